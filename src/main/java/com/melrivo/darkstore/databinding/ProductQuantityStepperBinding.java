/*
 * Binds the quantity stepper layout. inflate builds it and bind finds the actions layout, the
 * minus and plus buttons, two progress bars and the quantity text by id. All six lookups must
 * succeed, and the first one that returns null stops binding with an exception naming that id. The
 * fields are final, so callers keep the same view references for the life of the binding.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ProductQuantityStepperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final AppCompatImageView minusBtn;

  @NonNull
  public final AppCompatImageView plusBtn;

  @NonNull
  public final ProgressBar progressPrimary;

  @NonNull
  public final ProgressBar progressWhite;

  @NonNull
  public final MaterialTextView tvQuantity;

  public ProductQuantityStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsLayout, @NonNull AppCompatImageView minusBtn,
      @NonNull AppCompatImageView plusBtn, @NonNull ProgressBar progressPrimary,
      @NonNull ProgressBar progressWhite, @NonNull MaterialTextView tvQuantity) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.progressPrimary = progressPrimary;
    this.progressWhite = progressWhite;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is a separate step, so the same
    // bind path runs whether or not the root is added to parent.
    View root = inflater.inflate(AppLayouts.gse_module_view_product_quantity_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuantityStepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. actions_layout is
      // checked first and tv_quantity last, so a layout lacking both minus_btn and tv_quantity
      // reports minus_btn.
      id = ResourceIds.actions_layout;
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.minus_btn;
      AppCompatImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = ResourceIds.plus_btn;
      AppCompatImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = ResourceIds.progress_primary;
      ProgressBar progressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (progressPrimary == null) {
        break missingId;
      }

      id = ResourceIds.progress_white;
      ProgressBar progressWhite = ViewBindings.findChildViewById(rootView, id);
      if (progressWhite == null) {
        break missingId;
      }

      id = ResourceIds.tv_quantity;
      MaterialTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A non-ConstraintLayout root fails
      // with a ClassCastException instead of the missing-id message.
      return new ProductQuantityStepperBinding((ConstraintLayout) rootView, actionsLayout, minusBtn,
          plusBtn, progressPrimary, progressWhite, tvQuantity);
    }
    // getResourceName turns the integer id left from the failed lookup into its resource name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
