/*
 * Binds a product list item. inflate builds the item and calls bind, which takes the root itself
 * as the container and finds the quantity stepper, its surrounding layout and the product card by
 * id. rootView and container end up as the same ConstraintLayout object, so a change made through
 * either field affects that one view.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.ProductCardView;
import com.melrivo.darkstore.customeView.ProductQuantityStepper;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProductQuantityStepper productQuantityStepper;

  @NonNull
  public final ConstraintLayout stepperContainer;

  @NonNull
  public final ProductCardView viewProductCard;

  public ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ProductQuantityStepper productQuantityStepper,
      @NonNull ConstraintLayout stepperContainer, @NonNull ProductCardView viewProductCard) {
    this.rootView = rootView;
    this.container = container;
    this.productQuantityStepper = productQuantityStepper;
    this.stepperContainer = stepperContainer;
    this.viewProductCard = viewProductCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is a separate step below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(AppLayouts.gse_module_view_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws a ClassCastException
      // here, so no missing-id message can follow.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.product_quantity_stepper;
      ProductQuantityStepper productQuantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityStepper == null) {
        break missingId;
      }

      id = ResourceIds.stepper_container;
      ConstraintLayout stepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepperContainer == null) {
        break missingId;
      }

      id = ResourceIds.view_product_card;
      // The product card is the last required child. Once it is found, every id has resolved and
      // the binding is built.
      ProductCardView viewProductCard = ViewBindings.findChildViewById(rootView, id);
      if (viewProductCard == null) {
        break missingId;
      }

      return new ProductItemBinding((ConstraintLayout) rootView, container, productQuantityStepper,
          stepperContainer, viewProductCard);
    }
    // id names whichever of product_quantity_stepper, stepper_container or view_product_card was
    // missing first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
