/*
 * Wraps the bottom_sheet_gender_selection layout in a holder of six typed child views plus the
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves the ids in
 * declaration order and returns a binding only if all six are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;

public final class BottomSheetGenderSelectionBinding
    implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseGender;

  @NonNull
  public final Button btnMan;

  @NonNull
  public final Button btnWoman;

  @NonNull
  public final ImageView checkMan;

  @NonNull
  public final ImageView checkWoman;

  /**
   * Filled from the id textView11, not from an id named title, so renaming this field does not
   * change which view bind picks.
   */
  @NonNull
  public final TextView title;

  public BottomSheetGenderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseGender, @NonNull Button btnMan, @NonNull Button btnWoman,
      @NonNull ImageView checkMan, @NonNull ImageView checkWoman, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCloseGender = btnCloseGender;
    this.btnMan = btnMan;
    this.btnWoman = btnWoman;
    this.checkMan = checkMan;
    this.checkWoman = checkWoman;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.bottom_sheet_gender_selection, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly; the
    // root was inflated unattached so it is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGenderSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, leaving id at the
    // failing lookup.
    missingId: {
      id = ViewIds.btnCloseGender;
      // The result is cast to ImageView on assignment; another view class under btnCloseGender
      // throws ClassCastException instead of reaching the missing-id message.
      ImageView btnCloseGender = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGender == null) {
        break missingId;
      }

      id = ViewIds.btnMan;
      Button btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }

      id = ViewIds.btnWoman;
      Button btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }

      id = ViewIds.checkMan;
      ImageView checkMan = ViewBindings.findChildViewById(rootView, id);
      if (checkMan == null) {
        break missingId;
      }

      id = ViewIds.checkWoman;
      ImageView checkWoman = ViewBindings.findChildViewById(rootView, id);
      if (checkWoman == null) {
        break missingId;
      }

      id = ViewIds.textView11;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeed.
      return new BottomSheetGenderSelectionBinding((ConstraintLayout) rootView, btnCloseGender,
          btnMan, btnWoman, checkMan, checkWoman, title);
    }
    // Example: if checkWoman is missing, the four lookups before it succeed, id is left at
    // checkWoman, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
