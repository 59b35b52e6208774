/*
 * Ties the cart summary layout to typed references for its icon and five text views. A caller
 * either uses inflate, which builds AppLayouts.gse_module_cart_info_view and passes it to bind, or
 * calls bind on a view tree that already exists. bind looks up each child by its ResourceIds id in
 * a fixed order. It builds the binding only when all six are found, and the first absent one ends
 * the lookup with a NullPointerException that names it. The fields are final and set once in the
 * constructor, so a binding keeps pointing at the tree it was bound to.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class CartInfoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final MaterialTextView tvCartCount;

  @NonNull
  public final MaterialTextView tvCartDelivery;

  @NonNull
  public final MaterialTextView tvCartMinimum;

  @NonNull
  public final MaterialTextView tvCartTotal;

  @NonNull
  public final MaterialTextView tvViewCart;

  public CartInfoViewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imgIcon,
      @NonNull MaterialTextView tvCartCount, @NonNull MaterialTextView tvCartDelivery,
      @NonNull MaterialTextView tvCartMinimum, @NonNull MaterialTextView tvCartTotal,
      @NonNull MaterialTextView tvViewCart) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.tvCartCount = tvCartCount;
    this.tvCartDelivery = tvCartDelivery;
    this.tvCartMinimum = tvCartMinimum;
    this.tvCartTotal = tvCartTotal;
    this.tvViewCart = tvViewCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new layout root rather than
    // parent, while parent still supplies its layout params. The root is then added by hand, so
    // bind receives the right view. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(AppLayouts.gse_module_cart_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if tv_cart_delivery is absent, the icon and count lookups have already succeeded,
      // the other three are skipped, and the message names tv_cart_delivery.
      id = ResourceIds.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ResourceIds.tv_cart_count;
      MaterialTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = ResourceIds.tv_cart_delivery;
      MaterialTextView tvCartDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDelivery == null) {
        break missingId;
      }

      id = ResourceIds.tv_cart_minimum;
      MaterialTextView tvCartMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartMinimum == null) {
        break missingId;
      }

      id = ResourceIds.tv_cart_total;
      MaterialTextView tvCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTotal == null) {
        break missingId;
      }

      id = ResourceIds.tv_view_cart;
      MaterialTextView tvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCart == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. A root of any other type ends
      // in a ClassCastException here, after every child was found, rather than in the missing-view
      // error.
      return new CartInfoViewBinding((ConstraintLayout) rootView, imgIcon, tvCartCount,
          tvCartDelivery, tvCartMinimum, tvCartTotal, tvViewCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
