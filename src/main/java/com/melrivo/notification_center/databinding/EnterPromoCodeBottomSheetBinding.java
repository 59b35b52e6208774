/*
 * View binding for the enter-promo-code bottom sheet: inflate builds the layout and bind collects
 * its seven required children under a NestedScrollView root. Lookups run in a fixed order, so when
 * several views are missing only the first, starting with closeIc, is named in the
 * NullPointerException.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.notification_center.LayoutRes;
import com.melrivo.notification_center.ViewIds;
import com.melrivo.notification_center.superapp.ui.widget.PromoCodeInputView;

public final class EnterPromoCodeBottomSheetBinding implements ViewBinding {
  public final NestedScrollView root;

  public final AppCompatImageView closeIcon;

  public final View dragView;

  public final TextView enterCodeTitleText;

  public final View lineSpacer;

  public final PromoCodeInputView promoCodeInput;

  public final TextView referFriendText;

  public final TextView titleText;

  public EnterPromoCodeBottomSheetBinding(NestedScrollView root, AppCompatImageView closeIcon,
      View dragView, TextView enterCodeTitleText, View lineSpacer,
      PromoCodeInputView promoCodeInput, TextView referFriendText, TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.dragView = dragView;
    this.enterCodeTitleText = enterCodeTitleText;
    this.lineSpacer = lineSpacer;
    this.promoCodeInput = promoCodeInput;
    this.referFriendText = referFriendText;
    this.titleText = titleText;
  }

  @Override
  public NestedScrollView getRoot() {
    return this.root;
  }

  public static EnterPromoCodeBottomSheetBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    // Every lookup must succeed before the constructor runs; one break skips all later lookups and
    // goes straight to the error report.
    missingId: {
      id = ViewIds.closeIc;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.dragView;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = ViewIds.enterCodeTitleTv;
      TextView enterCodeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTitleText == null) {
        break missingId;
      }

      id = ViewIds.lineSpacer;
      View lineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacer == null) {
        break missingId;
      }

      id = ViewIds.promoCodeInputView;
      // findChildViewById returns the view typed to the declared variable, so a view with this id
      // but another type would fail here with ClassCastException.
      PromoCodeInputView promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = ViewIds.referFriendTv;
      TextView referFriendText = ViewBindings.findChildViewById(rootView, id);
      if (referFriendText == null) {
        break missingId;
      }

      id = ViewIds.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast to NestedScrollView, which the layout's top-level view must be.
      return new EnterPromoCodeBottomSheetBinding((NestedScrollView) rootView, closeIcon, dragView,
          enterCodeTitleText, lineSpacer, promoCodeInput, referFriendText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EnterPromoCodeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated view rather than the
    // parent, so bind receives the sheet's own root; attaching is then done by hand.
    View root = inflater.inflate(LayoutRes.bottom_sheet_enter_promo_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
