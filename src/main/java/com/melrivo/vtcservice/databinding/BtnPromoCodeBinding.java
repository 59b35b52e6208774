/*
 * Binds the btn_promo_code layout, whose MaterialCardView root holds a close icon, a leading icon,
 * a ConstraintLayout and a text label. inflate always finishes in bind. bind resolves each child
 * by ID and aborts on the first missing one with a NullPointerException naming it; otherwise it
 * fills the final fields through the private constructor.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

public final class BtnPromoCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnPromoCodeClose;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child card.
   */
  @NonNull
  public final MaterialCardView promoCodeBtnCV;

  @NonNull
  public final AppCompatImageView promoCodeBtnIcn;

  @NonNull
  public final ConstraintLayout promoCodeBtnLL;

  @NonNull
  public final TextView promoCodeBtnText;

  private BtnPromoCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnPromoCodeClose, @NonNull MaterialCardView promoCodeBtnCV,
      @NonNull AppCompatImageView promoCodeBtnIcn, @NonNull ConstraintLayout promoCodeBtnLL,
      @NonNull TextView promoCodeBtnText) {
    this.rootView = rootView;
    this.btnPromoCodeClose = btnPromoCodeClose;
    this.promoCodeBtnCV = promoCodeBtnCV;
    this.promoCodeBtnIcn = promoCodeBtnIcn;
    this.promoCodeBtnLL = promoCodeBtnLL;
    this.promoCodeBtnText = promoCodeBtnText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at inflation so the card, not the parent, comes back; when asked, the
    // card is added to the parent right after.
    View root = inflater.inflate(R.layout.btn_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnPromoCodeBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can name the absent view, for example
    // R.id.promoCodeBtnIcn when the close icon was found but the icon was not.
    int id;
    missingId: {
      id = R.id.btnPromoCodeClose;
      AppCompatImageView btnPromoCodeClose = rootView.findViewById(id);
      if (btnPromoCodeClose == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by ID, so it never triggers the missing-view
      // branch.
      MaterialCardView promoCodeBtnCV = (MaterialCardView) rootView;

      id = R.id.promoCodeBtnIcn;
      AppCompatImageView promoCodeBtnIcn = rootView.findViewById(id);
      if (promoCodeBtnIcn == null) {
        break missingId;
      }

      id = R.id.promoCodeBtnLL;
      ConstraintLayout promoCodeBtnLL = rootView.findViewById(id);
      if (promoCodeBtnLL == null) {
        break missingId;
      }

      id = R.id.promoCodeBtnText;
      TextView promoCodeBtnText = rootView.findViewById(id);
      if (promoCodeBtnText == null) {
        break missingId;
      }

      return new BtnPromoCodeBinding((MaterialCardView) rootView, btnPromoCodeClose,
          promoCodeBtnCV, promoCodeBtnIcn, promoCodeBtnLL, promoCodeBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
