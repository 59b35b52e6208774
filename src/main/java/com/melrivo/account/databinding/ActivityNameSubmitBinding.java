/*
 * Binds the activity_name_submit layout to a holder of typed view references: inflate creates the
 * tree, and bind walks eight required ids in a fixed order, storing each found view. The
 * back-button container is not stored as a raw view but handed to
 * IncludeToolbarLayoutBinding.bind, so callers get that nested binding. Lookups stop at the first
 * missing id, which is reported by resource name in a NullPointerException; only when every lookup
 * succeeds is the root cast and the binding built.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;

public final class ActivityNameSubmitBinding
    implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under back_button_container; its container field
   * points at that same view.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding backButtonContainer;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final AppCompatEditText editFirstName;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final AppCompatTextView textEnterYourName;

  @NonNull
  public final AppCompatTextView textFirstNameUsage;

  @NonNull
  public final AppCompatTextView textYourNameTitle;

  public ActivityNameSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding backButtonContainer,
      @NonNull MaterialButton buttonSubmit, @NonNull AppCompatEditText editFirstName,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout nameContainer,
      @NonNull AppCompatTextView textEnterYourName, @NonNull AppCompatTextView textFirstNameUsage,
      @NonNull AppCompatTextView textYourNameTitle) {
    this.rootView = rootView;
    this.backButtonContainer = backButtonContainer;
    this.buttonSubmit = buttonSubmit;
    this.editFirstName = editFirstName;
    this.layoutContainer = layoutContainer;
    this.nameContainer = nameContainer;
    this.textEnterYourName = textEnterYourName;
    this.textFirstNameUsage = textFirstNameUsage;
    this.textYourNameTitle = textYourNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since with true parent.addView is
    // called directly; the inflater still gets parent so the root can take layout params from it.
    View root = inflater.inflate(LayoutRes.activity_name_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameSubmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Labeled block: every failed lookup breaks out of it to the error path below, skipping the
    // return.
    missingId: {
      id = ViewIds.back_button_container;
      View backButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonContainer == null) {
        break missingId;
      }
      // IncludeToolbarLayoutBinding.bind casts the found view to ConstraintLayout, so if this id
      // sits on another view type this step throws ClassCastException rather than the missing-view
      // error.
      IncludeToolbarLayoutBinding binding_backButtonContainer = IncludeToolbarLayoutBinding.bind(backButtonContainer);

      id = ViewIds.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = ViewIds.editFirstName;
      AppCompatEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = ViewIds.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ViewIds.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = ViewIds.text_enter_your_name;
      AppCompatTextView textEnterYourName = ViewBindings.findChildViewById(rootView, id);
      if (textEnterYourName == null) {
        break missingId;
      }

      id = ViewIds.text_first_name_usage;
      AppCompatTextView textFirstNameUsage = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameUsage == null) {
        break missingId;
      }

      id = ViewIds.text_your_name_title;
      AppCompatTextView textYourNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textYourNameTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups pass; a root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, not as a missing-id error.
      return new ActivityNameSubmitBinding((ConstraintLayout) rootView, binding_backButtonContainer,
          buttonSubmit, editFirstName, layoutContainer, nameContainer, textEnterYourName,
          textFirstNameUsage, textYourNameTitle);
    }
    // id still holds the last id assigned before the break, e.g. text_first_name_usage when the
    // six lookups before it all found their views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
