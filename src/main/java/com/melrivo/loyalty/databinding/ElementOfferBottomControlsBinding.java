/*
 * Wraps the element_offer_bottom_controls layout in typed fields: the two inflate overloads create
 * the views and pass the root to bind, which finds the divider, the image and the three text views
 * by id and fails fast if one is absent. The resulting object holds no state beyond these
 * references and the root LinearLayout.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrivo.loyalty.R;

/**
 * Written by hand in place of the view binding of element_offer_bottom_controls.xml (no binding was generated for it).
 */
public final class ElementOfferBottomControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider3 id satisfies bind.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView tvOfferConditions;

  @NonNull
  public final TextView tvOfferMoreInfo;

  @NonNull
  public final TextView tvOfferShare;

  /**
   * Reached only from bind, which passes views already checked for null.
   */
  private ElementOfferBottomControlsBinding(@NonNull LinearLayout rootView, @NonNull View divider3, @NonNull ImageView imageView9, @NonNull TextView tvOfferConditions, @NonNull TextView tvOfferMoreInfo, @NonNull TextView tvOfferShare) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.imageView9 = imageView9;
    this.tvOfferConditions = tvOfferConditions;
    this.tvOfferMoreInfo = tvOfferMoreInfo;
    this.tvOfferShare = tvOfferShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOfferBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and the caller must
    // attach and size the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementOfferBottomControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by adding the root after inflation rather than through the
    // inflater; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.element_offer_bottom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOfferBottomControlsBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing id stops bind with a
    // NullPointerException that names it, and later ids are not checked.
    View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
    if (divider3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.divider3)));
    }
    // findChildViewById is generic, so if imageView9 names a view that is not an ImageView, this
    // assignment throws ClassCastException.
    ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
    if (imageView9 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView9)));
    }
    TextView tvOfferConditions = ViewBindings.findChildViewById(rootView, R.id.tv_offer_conditions);
    if (tvOfferConditions == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_offer_conditions)));
    }
    TextView tvOfferMoreInfo = ViewBindings.findChildViewById(rootView, R.id.tv_offer_more_info);
    if (tvOfferMoreInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_offer_more_info)));
    }
    TextView tvOfferShare = ViewBindings.findChildViewById(rootView, R.id.tv_offer_share);
    if (tvOfferShare == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_offer_share)));
    }
    // Casting rootView requires the layout's root element to be a LinearLayout.
    return new ElementOfferBottomControlsBinding((LinearLayout) rootView, divider3, imageView9, tvOfferConditions, tvOfferMoreInfo, tvOfferShare);
  }
}
