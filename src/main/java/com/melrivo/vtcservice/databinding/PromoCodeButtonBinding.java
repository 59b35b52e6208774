/*
 * Binds an already inflated tree whose root is a MaterialCardView; no inflate method is provided,
 * so the caller supplies the root. bind looks up btnPromoCodeClose first, then casts the root into
 * promoCodeBtnButtonCardView, then finds the container, icon and text. It throws with the missing
 * id's resource name at the first gap.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.ViewIds;

public final class PromoCodeButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnPromoCodeClose;

  /**
   * Same object as rootView; it is the root cast, not a separate card found by id.
   */
  @NonNull
  public final MaterialCardView promoCodeBtnButtonCardView;

  @NonNull
  public final ConstraintLayout promoCodeBtnContainer;

  @NonNull
  public final AppCompatImageView promoCodeBtnIcn;

  @NonNull
  public final AppCompatTextView promoCodeBtnText;

  public PromoCodeButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnPromoCodeClose,
      @NonNull MaterialCardView promoCodeBtnButtonCardView,
      @NonNull ConstraintLayout promoCodeBtnContainer, @NonNull AppCompatImageView promoCodeBtnIcn,
      @NonNull AppCompatTextView promoCodeBtnText) {
    this.rootView = rootView;
    this.btnPromoCodeClose = btnPromoCodeClose;
    this.promoCodeBtnButtonCardView = promoCodeBtnButtonCardView;
    this.promoCodeBtnContainer = promoCodeBtnContainer;
    this.promoCodeBtnIcn = promoCodeBtnIcn;
    this.promoCodeBtnText = promoCodeBtnText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnPromoCodeClose;
      AppCompatImageView btnPromoCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeClose == null) {
        break missingId;
      }
      // This cast follows the first lookup, so a missing btnPromoCodeClose is reported before a
      // wrong root type, while a wrong root type is reported before any later missing child.
      MaterialCardView promoCodeBtnButtonCardView = (MaterialCardView) rootView;
      id = ViewIds.promoCodeBtnContainer;
      ConstraintLayout promoCodeBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBtnContainer == null) {
        break missingId;
      }
      id = ViewIds.promoCodeBtnIcn;
      AppCompatImageView promoCodeBtnIcn = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBtnIcn == null) {
        break missingId;
      }
      id = ViewIds.promoCodeBtnText;
      // The view with this id must be an AppCompatTextView or a subclass, or this assignment
      // throws ClassCastException.
      AppCompatTextView promoCodeBtnText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBtnText == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through promoCodeBtnButtonCardView, as a second
      // field.
      return new PromoCodeButtonBinding((MaterialCardView) rootView, btnPromoCodeClose,
          promoCodeBtnButtonCardView, promoCodeBtnContainer, promoCodeBtnIcn, promoCodeBtnText);
    }
    // id is the first of btnPromoCodeClose, promoCodeBtnContainer, promoCodeBtnIcn and
    // promoCodeBtnText that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
