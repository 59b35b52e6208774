/*
 * Maps the activity_update_profile layout onto twenty final fields so screen code can reach its
 * views without repeated id lookups. inflate produces the tree and passes the root to bind, which
 * resolves nineteen ids one after another, wraps the toolbar include in a ToolbarBinding, and
 * finally casts the root to LinearLayout. The first id that resolves to nothing aborts bind with a
 * NullPointerException carrying that id's resource name, and no instance is created. The
 * constructor only stores references, so it can also be called with views obtained elsewhere.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class ActivityUpdateProfileBinding
    implements ViewBinding {
  /**
   * The layout root; bind casts the inflated root to LinearLayout without a check, so changing the
   * root tag in the layout also requires changing this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from the id appbar, not app_bar as in ActivityCompleteSignUpBinding, so the two
   * layouts do not share one id constant for their app bars.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatImageView iconDropdown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectorGender;

  @NonNull
  public final TextView textBirthdayHeader;

  @NonNull
  public final TextView textEmailHeader;

  @NonNull
  public final TextView textFirstNameHeader;

  @NonNull
  public final TextView textGenderHeader;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextView textLastNameHeader;

  @NonNull
  public final TextView textNameInitial;

  /**
   * Not a raw view: the view found under toolbar is passed to ToolbarBinding.bind, and callers
   * reach the toolbar's children through this nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtGender;

  public ActivityUpdateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSave,
      @NonNull AppCompatImageView iconDropdown, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout selectorGender,
      @NonNull TextView textBirthdayHeader, @NonNull TextView textEmailHeader,
      @NonNull TextView textFirstNameHeader, @NonNull TextView textGenderHeader,
      @NonNull TextView textInformation, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName, @NonNull TextView textLastNameHeader,
      @NonNull TextView textNameInitial, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtBirthday, @NonNull TextView txtGender) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.iconDropdown = iconDropdown;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.selectorGender = selectorGender;
    this.textBirthdayHeader = textBirthdayHeader;
    this.textEmailHeader = textEmailHeader;
    this.textFirstNameHeader = textFirstNameHeader;
    this.textGenderHeader = textGenderHeader;
    this.textInformation = textInformation;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textLastNameHeader = textLastNameHeader;
    this.textNameInitial = textNameInitial;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtGender = txtGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_update_profile, parent, false);
    // The root was inflated unattached, so it is added here exactly once; attachToParent true with
    // a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so the error code
    // below runs only with id set to the view that was missing.
    missingId: {
      id = ViewIds.appbar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than taking the
      // missing-view path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIds.icon_dropdown;
      AppCompatImageView iconDropdown = ViewBindings.findChildViewById(rootView, id);
      if (iconDropdown == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.selector_gender;
      ConstraintLayout selectorGender = ViewBindings.findChildViewById(rootView, id);
      if (selectorGender == null) {
        break missingId;
      }

      id = ViewIds.text_birthday_header;
      TextView textBirthdayHeader = ViewBindings.findChildViewById(rootView, id);
      if (textBirthdayHeader == null) {
        break missingId;
      }

      id = ViewIds.text_email_header;
      TextView textEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (textEmailHeader == null) {
        break missingId;
      }

      id = ViewIds.text_first_name_header;
      TextView textFirstNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameHeader == null) {
        break missingId;
      }

      id = ViewIds.text_gender_header;
      TextView textGenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (textGenderHeader == null) {
        break missingId;
      }

      id = ViewIds.text_information;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = ViewIds.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = ViewIds.text_input_layout_first_name;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = ViewIds.text_input_layout_last_name;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = ViewIds.text_last_name_header;
      TextView textLastNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (textLastNameHeader == null) {
        break missingId;
      }

      id = ViewIds.text_name_initial;
      TextView textNameInitial = ViewBindings.findChildViewById(rootView, id);
      if (textNameInitial == null) {
        break missingId;
      }

      // toolbar is the seventeenth of nineteen lookups; if it is absent, the sixteen views already
      // found are discarded along with the thrown exception.
      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = ViewIds.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; swapping two TextViews
      // such as txtBirthday and txtGender would still compile and mislabel the fields.
      return new ActivityUpdateProfileBinding((LinearLayout) rootView, appBar, btnSave,
          iconDropdown, progressBar, scrollView, selectorGender, textBirthdayHeader,
          textEmailHeader, textFirstNameHeader, textGenderHeader, textInformation,
          textInputLayoutEmail, textInputLayoutFirstName, textInputLayoutLastName,
          textLastNameHeader, textNameInitial, binding_toolbar, txtBirthday, txtGender);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; e.g.
    // a layout lacking txtGender yields a message naming the txtGender entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
