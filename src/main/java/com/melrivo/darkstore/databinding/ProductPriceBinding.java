/*
 * Binds a price row under a ConstraintLayout root: a Group for offer views, final price,
 * percentage and price texts, and an AddButtonQuantityStepper. bind finds the five children by id
 * in declared order and stops at the first one missing with a NullPointerException naming it.
 * Otherwise it builds the binding from the root and the found views.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.AddButtonQuantityStepper;

public final class ProductPriceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies visibility to the views it references, so toggling this one
   * shows or hides those views together; which views they are is set in the layout.
   */
  @NonNull
  public final Group grpOffer;

  @NonNull
  public final MaterialTextView finalPrice;

  @NonNull
  public final MaterialTextView percentage;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final AddButtonQuantityStepper stepper;

  public ProductPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpOffer,
      @NonNull MaterialTextView finalPrice, @NonNull MaterialTextView percentage,
      @NonNull MaterialTextView price, @NonNull AddButtonQuantityStepper stepper) {
    this.root = rootView;
    this.grpOffer = grpOffer;
    this.finalPrice = finalPrice;
    this.percentage = percentage;
    this.price = price;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.grp_offer;
      Group grpOffer = ViewBindings.findChildViewById(rootView, id);
      if (grpOffer == null) {
        break missingId;
      }

      id = ResourceIds.tv_final_price;
      MaterialTextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = ResourceIds.tv_percentage;
      MaterialTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = ResourceIds.tv_price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ResourceIds.view_quantity_stepper;
      // findChildViewById is generic, so the result is cast to AddButtonQuantityStepper on
      // assignment; a view with this id but of another type throws ClassCastException instead of
      // breaking out.
      AddButtonQuantityStepper stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      return new ProductPriceBinding((ConstraintLayout) rootView, grpOffer, finalPrice,
          percentage, price, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
