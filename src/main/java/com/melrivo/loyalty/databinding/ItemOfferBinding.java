/*
 * Binds the item_offer layout: a LinearLayout root holding a FrameLayout, a ShapeableImageView, a
 * badge ImageView and TextView, a ProgressBar, and title and secondary TextView views. The root
 * also serves as llOfferLayout, so only eight of the nine fields come from id lookups. Both
 * inflate overloads hand the new root to bind. bind fails on the first missing id, in the order
 * written, and builds the instance only when all eight are found.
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

public final class ItemOfferBinding implements ViewBinding {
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

  private ItemOfferBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOfferLayout,
      @NonNull ImageView ivIconBadge, @NonNull ShapeableImageView ivImgHolder,
      @NonNull LinearLayout llOfferLayout, @NonNull ProgressBar pbOffers,
      @NonNull TextView tvBadge, @NonNull AppCompatTextView tvTitlePrimary,
      @NonNull TextView tvTitleSecondary, @NonNull TextView tvTopSecondary) {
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
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's LinearLayout rather than parent;
    // attaching follows by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups run in sequence. If fl_offer_layout and iv_icon_badge resolve but
    // iv_img_holder does not, the block exits with id set to iv_img_holder and the remaining five
    // lookups are skipped.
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

      // llOfferLayout is the root itself, not a child found by id, so it can never be reported
      // missing. A non-LinearLayout root throws ClassCastException here, after the first three
      // lookups have already run.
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
      // findChildViewById is generic, so the cast happens at this assignment. A view of a
      // different type under this id throws ClassCastException instead of returning null.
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

      // The first argument and llOfferLayout are the same root object.
      return new ItemOfferBinding((LinearLayout) rootView, flOfferLayout, ivIconBadge, ivImgHolder,
          llOfferLayout, pbOffers, tvBadge, tvTitlePrimary, tvTitleSecondary, tvTopSecondary);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its full resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
