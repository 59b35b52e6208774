/*
 * Wraps the bottom_sheet_promo_code view tree, rooted at a NestedScrollView, in typed fields. The
 * fields cover a title, a message, a close image, a Material text input with its layout and a
 * submit button. inflate builds the tree and passes it to bind. bind looks up six views in a fixed
 * order and throws a NullPointerException naming the first missing id. It then reuses the root as
 * promoCodeNestScroll and constructs the binding.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.vtcservice.R;

public final class BottomSheetPromoCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot, and the same object as promoCodeNestScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView codePRomoMessage;

  @NonNull
  public final TextView codePRomoTitle;

  @NonNull
  public final ImageView codePromoCloseBtn;

  @NonNull
  public final TextInputEditText codePromoCode;

  @NonNull
  public final Button codePromoCodeBtn;

  @NonNull
  public final TextInputLayout codePromoCodeTil;

  /**
   * Filled by casting the root, not by an id lookup, so bind never checks it for absence.
   */
  @NonNull
  public final NestedScrollView promoCodeNestScroll;

  /**
   * Private, so instances come only through bind after all six lookups have returned non-null
   * views.
   */
  private BottomSheetPromoCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView codePRomoMessage, @NonNull TextView codePRomoTitle,
      @NonNull ImageView codePromoCloseBtn, @NonNull TextInputEditText codePromoCode,
      @NonNull Button codePromoCodeBtn, @NonNull TextInputLayout codePromoCodeTil,
      @NonNull NestedScrollView promoCodeNestScroll) {
    this.rootView = rootView;
    this.codePRomoMessage = codePRomoMessage;
    this.codePRomoTitle = codePRomoTitle;
    this.codePromoCloseBtn = codePromoCloseBtn;
    this.codePromoCode = codePromoCode;
    this.codePromoCodeBtn = codePromoCodeBtn;
    this.codePromoCodeTil = codePromoCodeTil;
    this.promoCodeNestScroll = promoCodeNestScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then attaches the root
   * manually when attachToParent is true. That call needs a non-null parent.
   */
  @NonNull
  public static BottomSheetPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPromoCodeBinding bind(@NonNull View rootView) {
    // After a break, id holds the identifier whose lookup failed; for example, a missing
    // codePromoCodeBtn leaves id at R.id.codePromoCodeBtn and skips the codePromoCodeTil lookup.
    int id;
    missingId: {
      id = R.id.codePRomoMessage;
      TextView codePRomoMessage = rootView.findViewById(id);
      if (codePRomoMessage == null) {
        break missingId;
      }

      id = R.id.codePRomoTitle;
      TextView codePRomoTitle = rootView.findViewById(id);
      if (codePRomoTitle == null) {
        break missingId;
      }

      id = R.id.codePromoCloseBtn;
      ImageView codePromoCloseBtn = rootView.findViewById(id);
      if (codePromoCloseBtn == null) {
        break missingId;
      }

      id = R.id.codePromoCode;
      TextInputEditText codePromoCode = rootView.findViewById(id);
      if (codePromoCode == null) {
        break missingId;
      }

      id = R.id.codePromoCodeBtn;
      Button codePromoCodeBtn = rootView.findViewById(id);
      if (codePromoCodeBtn == null) {
        break missingId;
      }

      id = R.id.codePromoCodeTil;
      TextInputLayout codePromoCodeTil = rootView.findViewById(id);
      if (codePromoCodeTil == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, which can only
      // happen after all six lookups succeed.
      NestedScrollView promoCodeNestScroll = (NestedScrollView) rootView;

      return new BottomSheetPromoCodeBinding((NestedScrollView) rootView, codePRomoMessage,
          codePRomoTitle, codePromoCloseBtn, codePromoCode, codePromoCodeBtn, codePromoCodeTil,
          promoCodeNestScroll);
    }
    // Reached only through a break; resolves the failed id to its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
