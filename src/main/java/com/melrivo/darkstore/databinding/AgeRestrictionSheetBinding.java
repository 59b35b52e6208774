/*
 * Inflates an age restriction sheet layout and keeps its root, two texts and two choice buttons in
 * final fields. inflate builds the view tree and hands it to bind. bind checks the four children
 * in a fixed order and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class AgeRestrictionSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ageVerific;

  @NonNull
  public final Button btnLegalAge;

  @NonNull
  public final Button btnNotLegalAge;

  @NonNull
  public final MaterialTextView tvLegalAgeNotice;

  public AgeRestrictionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView ageVerific, @NonNull Button btnLegalAge,
      @NonNull Button btnNotLegalAge, @NonNull MaterialTextView tvLegalAgeNotice) {
    this.rootView = rootView;
    this.ageVerific = ageVerific;
    this.btnLegalAge = btnLegalAge;
    this.btnNotLegalAge = btnNotLegalAge;
    this.tvLegalAgeNotice = tvLegalAgeNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeRestrictionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done by addView below, so bind always receives the
    // inflated root rather than parent.
    View root = inflater.inflate(AppLayouts.gse_module_bottom_sheet_age_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeRestrictionSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first null ends the block. For example, if btn_legal_age
    // is absent, id still holds that constant, and btn_not_legal_age and tv_legal_age_notice are
    // never searched.
    missingId: {
      id = ResourceIds.age_verific;
      MaterialTextView ageVerific = ViewBindings.findChildViewById(rootView, id);
      if (ageVerific == null) {
        break missingId;
      }

      id = ResourceIds.btn_legal_age;
      Button btnLegalAge = ViewBindings.findChildViewById(rootView, id);
      if (btnLegalAge == null) {
        break missingId;
      }

      id = ResourceIds.btn_not_legal_age;
      Button btnNotLegalAge = ViewBindings.findChildViewById(rootView, id);
      if (btnNotLegalAge == null) {
        break missingId;
      }

      id = ResourceIds.tv_legal_age_notice;
      MaterialTextView tvLegalAgeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalAgeNotice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown here even though every child was found.
      return new AgeRestrictionSheetBinding((ConstraintLayout) rootView, ageVerific, btnLegalAge,
          btnNotLegalAge, tvLegalAgeNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
