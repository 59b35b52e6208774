/*
 * Binds the quantity stepper layout: add and minus icons around a quantity text, all under a
 * ConstraintLayout root. inflate builds the layout without attaching, optionally adds it to
 * parent, and passes it to bind. bind looks up img_add, img_minus and tv_quantity in that order
 * and builds the binding only when all three exist; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class QuantityStepperViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under img_add, which is checked first, so its absence is reported before any other.
   */
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final MaterialTextView quantity;

  public QuantityStepperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgMinus,
      @NonNull MaterialTextView quantity) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppLayouts.gse_module_quantity_stepper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityStepperViewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // If img_minus and tv_quantity are both missing, the break fires at img_minus and the message
    // names only that id.
    missingId:
    {
        id = ResourceIds.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

        id = ResourceIds.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

        id = ResourceIds.tv_quantity;
      MaterialTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the three lookups, so another root type throws
      // ClassCastException here.
      return new QuantityStepperViewBinding((ConstraintLayout) rootView, imgAdd, imgMinus,
          quantity);
    }
    // getResourceName turns the remaining id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
