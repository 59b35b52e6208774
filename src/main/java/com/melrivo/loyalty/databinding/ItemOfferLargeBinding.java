/*
 * Inflates the large offer item layout and keeps typed references to its views, so callers need no
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by ID, casts the root, and stores everything in final fields. bind also
 * accepts a view tree inflated elsewhere, and it throws a NullPointerException naming the first
 * required child it cannot find.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrivo.loyalty.R;

public final class ItemOfferLargeBinding implements ViewBinding {
  /**
   * The same object as llOfferLayout; getRoot returns it through this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOfferLayout;

  @NonNull
  public final ImageView ivIconBadge;

  @NonNull
  public final ShapeableImageView ivImgHolder;

  @NonNull
  public final LinearLayout llOfferLayout;

  @NonNull
  public final ProgressBar pbOffers;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final AppCompatTextView tvTitlePrimary;

  @NonNull
  public final TextView tvTitleSecondary;

  @NonNull
  public final TextView tvTopSecondary;

  /**
   * Private, so instances come only from bind, after it has checked that every lookup is non-null.
   */
  private ItemOfferLargeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOfferLayout,
      @NonNull ImageView ivIconBadge, @NonNull ShapeableImageView ivImgHolder,
      @NonNull LinearLayout llOfferLayout, @NonNull ProgressBar pbOffers, @NonNull TextView tvBadge,
      @NonNull AppCompatTextView tvTitlePrimary, @NonNull TextView tvTitleSecondary,
      @NonNull TextView tvTopSecondary) {
    this.rootView = rootView;
    this.flOfferLayout = flOfferLayout;
    this.ivIconBadge = ivIconBadge;
    this.ivImgHolder = ivImgHolder;
    this.llOfferLayout = llOfferLayout;
    this.pbOffers = pbOffers;
    this.tvBadge = tvBadge;
    this.tvTitlePrimary = tvTitlePrimary;
    this.tvTitleSecondary = tvTitleSecondary;
    this.tvTopSecondary = tvTopSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, and false stops
    // it from attaching. Attaching is done below, so one path serves both cases.
    View root = inflater.inflate(R.layout.item_offer_large, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block ends either in a return of the finished binding or in a break. A break
    // leaves id holding the view that failed, so lookup order decides which ID is reported. For
    // example, if both iv_icon_badge and tv_badge are absent, the break comes at iv_icon_badge and
    // the message names only that one.
    missingId: {
      id = R.id.fl_offer_layout;
      FrameLayout flOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (flOfferLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_badge;
      ImageView ivIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBadge == null) {
        break missingId;
      }

      id = R.id.iv_img_holder;
      ShapeableImageView ivImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivImgHolder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llOfferLayout = (LinearLayout) rootView;

      id = R.id.pb_offers;
      ProgressBar pbOffers = ViewBindings.findChildViewById(rootView, id);
      if (pbOffers == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_title_primary;
      AppCompatTextView tvTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrimary == null) {
        break missingId;
      }

      id = R.id.tv_title_secondary;
      TextView tvTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondary == null) {
        break missingId;
      }

      id = R.id.tv_top_secondary;
      TextView tvTopSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSecondary == null) {
        break missingId;
      }

      // This repeats the cast above, so rootView and llOfferLayout hold the same instance.
      return new ItemOfferLargeBinding((LinearLayout) rootView, flOfferLayout, ivIconBadge,
          ivImgHolder, llOfferLayout, pbOffers, tvBadge, tvTitlePrimary, tvTitleSecondary,
          tvTopSecondary);
    }
    // The numeric ID becomes a readable name for the message, such as
    // "com.melrivo.loyalty:id/fl_offer_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets this exception with the resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
