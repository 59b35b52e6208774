/*
 * Binds the item_promo layout: inflate builds the view tree, and bind looks up each required child
 * by id, failing on the first one that is absent. It then wraps the views in a holder with final
 * fields. The root is a MaterialCardView that doubles as promoCard. The holder exposes three
 * buttons, four text views and two icons for an item to fill and wire up.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrivo.notification_center.LayoutRes;
import com.melrivo.notification_center.ViewIds;

/**
 * A view binding for {@link LayoutRes#item_promo}.
 */
public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialButton activationBtn;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final MaterialButton deactivationBtn;

  @NonNull
  public final TextView promoCodeTv;

  /**
   * Same object as root, because bind casts the root view rather than searching for a child.
   */
  @NonNull
  public final MaterialCardView promoCard;

  @NonNull
  public final TextView promoDescTv;

  @NonNull
  public final AppCompatImageView promoInfoIc;

  @NonNull
  public final TextView promoRemainingTimeTv;

  @NonNull
  public final TextView promoServiceTypeTv;

  @NonNull
  public final AppCompatImageView sharePromoIc;

  public ItemPromoBinding(@NonNull final MaterialCardView root,
      @NonNull final MaterialButton activationBtn, @NonNull final MaterialButton copyBtn,
      @NonNull final MaterialButton deactivationBtn, @NonNull final TextView promoCodeTv,
      @NonNull final MaterialCardView promoCard, @NonNull final TextView promoDescTv,
      @NonNull final AppCompatImageView promoInfoIc,
      @NonNull final TextView promoRemainingTimeTv, @NonNull final TextView promoServiceTypeTv,
      @NonNull final AppCompatImageView sharePromoIc) {
    this.root = root;
    this.activationBtn = activationBtn;
    this.copyBtn = copyBtn;
    this.deactivationBtn = deactivationBtn;
    this.promoCodeTv = promoCodeTv;
    this.promoCard = promoCard;
    this.promoDescTv = promoDescTv;
    this.promoInfoIc = promoInfoIc;
    this.promoRemainingTimeTv = promoRemainingTimeTv;
    this.promoServiceTypeTv = promoServiceTypeTv;
    this.sharePromoIc = sharePromoIc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while this method does
    // the add. Passing attachToParent as true requires a non-null parent.
    final View root = inflater.inflate(LayoutRes.item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from activationBtn first to sharePromoIc last. id is reassigned
   * before each lookup, so the error names exactly the view that was missing. For example, a
   * layout lacking copyBtn fails with that id's resource name after activationBtn has been found.
   * missingId can be final because each branch that sets it throws at once.
   */
  @NonNull
  public static ItemPromoBinding bind(@NonNull final View rootView) {
    final MaterialButton activationBtn;
    final MaterialButton copyBtn;
    final MaterialButton deactivationBtn;
    int id;
    final String missingId;

    id = ViewIds.activationBtn;
    // findChildViewById searches beneath rootView, not rootView itself. Its result type is
    // inferred from the target variable, so a view of another class causes a ClassCastException at
    // this assignment.
    activationBtn = ViewBindings.findChildViewById(rootView, id);
    if (activationBtn == null) {
      // getResourceName turns the numeric id into its package:type/entry name, giving a readable
      // message instead of a bare number.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.copyBtn;
    copyBtn = ViewBindings.findChildViewById(rootView, id);
    if (copyBtn == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.deactivationBtn;
    deactivationBtn = ViewBindings.findChildViewById(rootView, id);
    if (deactivationBtn == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.promoCodeTv;
    final TextView promoCodeTv = ViewBindings.findChildViewById(rootView, id);
    if (promoCodeTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because the card is the root view itself. A root that is not a
    // MaterialCardView throws ClassCastException here.
    final MaterialCardView promoCard = (MaterialCardView) rootView;

    id = ViewIds.promoDescTv;
    final TextView promoDescTv = ViewBindings.findChildViewById(rootView, id);
    if (promoDescTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.promoInfoIc;
    final AppCompatImageView promoInfoIc = ViewBindings.findChildViewById(rootView, id);
    if (promoInfoIc == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.promoRemainingTimeTv;
    final TextView promoRemainingTimeTv = ViewBindings.findChildViewById(rootView, id);
    if (promoRemainingTimeTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.promoServiceTypeTv;
    final TextView promoServiceTypeTv = ViewBindings.findChildViewById(rootView, id);
    if (promoServiceTypeTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.sharePromoIc;
    final AppCompatImageView sharePromoIc = ViewBindings.findChildViewById(rootView, id);
    if (sharePromoIc == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as root and once as promoCard, so both fields point to one
    // view.
    return new ItemPromoBinding((MaterialCardView) rootView, activationBtn, copyBtn,
        deactivationBtn, promoCodeTv, promoCard, promoDescTv, promoInfoIc, promoRemainingTimeTv,
        promoServiceTypeTv, sharePromoIc);
  }
}
