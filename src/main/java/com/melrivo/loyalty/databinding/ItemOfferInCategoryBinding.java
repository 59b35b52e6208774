/*
 * Binds the item_offer_in_category layout, exposing the same field names and types as
 * ItemOfferBinding but with a FrameLayout root. Here llOfferLayout is a child found by its own id
 * rather than the root, so bind performs nine lookups and any of them can be reported missing.
 * Both inflate overloads pass the fresh root to bind. bind returns an instance only when every
 * lookup succeeds and the root is a FrameLayout.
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

public final class ItemOfferInCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private ItemOfferInCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOfferLayout, @NonNull ImageView ivIconBadge,
      @NonNull ShapeableImageView ivImgHolder, @NonNull LinearLayout llOfferLayout,
      @NonNull ProgressBar pbOffers, @NonNull TextView tvBadge,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferInCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferInCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's FrameLayout rather than parent; attaching
    // follows by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_in_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferInCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in field order, and the first null result exits with id naming it. For
    // example, if the first eight succeed and tv_top_secondary is absent, the message names
    // tv_top_secondary.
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

      // Unlike ItemOfferBinding, llOfferLayout must exist as its own child with this id. A layout
      // without it stops here, and ll_offer_layout appears in the message.
      id = R.id.ll_offer_layout;
      LinearLayout llOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOfferLayout == null) {
        break missingId;
      }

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
      // The generic lookup is cast at this assignment, so a view of another type under this id
      // throws ClassCastException rather than returning null.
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

      // The root cast runs only after all nine lookups succeed. It throws ClassCastException if
      // the view is not a FrameLayout.
      return new ItemOfferInCategoryBinding((FrameLayout) rootView, flOfferLayout, ivIconBadge,
          ivImgHolder, llOfferLayout, pbOffers, tvBadge, tvTitlePrimary, tvTitleSecondary,
          tvTopSecondary);
    }
    // id still holds the failed lookup's id, which getResourceName resolves to its full name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
