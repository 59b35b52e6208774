/*
 * Binds the start payment bottom sheet layout to a typed object. Its ConstraintLayout root
 * contains title and message texts, a price block, driver and padlock images, close, continue and
 * change method controls, a drag handle and a separator. inflate builds the tree and calls bind,
 * which looks the children up by id in a fixed order and builds the object only when all are
 * found. The first missing child becomes a NullPointerException naming its id. The container field
 * is not looked up but taken from the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class StartPaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView driverImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dragViewTop;

  @NonNull
  public final Button changeMethodButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button continueButton;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so both
   * fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message1;

  @NonNull
  public final ImageView padlockIcon;

  @NonNull
  public final TextView priceAmount;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  public StartPaymentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView driverImage, @NonNull View dragViewTop, @NonNull Button changeMethodButton,
      @NonNull ImageView closeIcon, @NonNull Button continueButton,
      @NonNull ConstraintLayout container, @NonNull TextView message1,
      @NonNull ImageView padlockIcon, @NonNull TextView priceAmount,
      @NonNull ConstraintLayout priceLayout, @NonNull TextView priceTitle, @NonNull View separator,
      @NonNull TextView subMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.driverImage = driverImage;
    this.dragViewTop = dragViewTop;
    this.changeMethodButton = changeMethodButton;
    this.closeIcon = closeIcon;
    this.continueButton = continueButton;
    this.container = container;
    this.message1 = message1;
    this.padlockIcon = padlockIcon;
    this.priceAmount = priceAmount;
    this.priceLayout = priceLayout;
    this.priceTitle = priceTitle;
    this.separator = separator;
    this.subMessage = subMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned. Attaching happens only through
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_start_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPaymentBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Several field names differ from their ids: driverImage is imgDriver2, dragViewTop is
      // indirectPaymentdragViewTop, and the fields drop the startPaymentBS prefix of their ids. A
      // failure message names the id, not the field.
      id = ViewIds.imgDriver2;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = ViewIds.indirectPaymentdragViewTop;
      View dragViewTop = ViewBindings.findChildViewById(rootView, id);
      if (dragViewTop == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSChangeMethodBtn;
      Button changeMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMethodButton == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSCloseIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSContinueBtn;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // No id is assigned and nothing can be missing at this step. The cast makes container the
      // root itself and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.startPaymentBSMessage1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSPadlockIcon;
      ImageView padlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (padlockIcon == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSPriceAmount;
      TextView priceAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceAmount == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSPriceCL;
      // findChildViewById searches only descendants of rootView, so this inner ConstraintLayout is
      // a separate view from the root that container refers to.
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSPriceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSSeperator;
      // Typed as View like dragViewTop; its id is startPaymentBSSeperator, and that is the name a
      // failure reports for this field.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSSubMessage;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = ViewIds.startPaymentBSTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must track the constructor's parameters. Many neighbours share a type
      // (TextView, ImageView, Button), so a swap would still compile but bind views to the wrong
      // fields.
      return new StartPaymentBottomSheetBinding((ConstraintLayout) rootView, driverImage,
          dragViewTop, changeMethodButton, closeIcon, continueButton, container, message1,
          padlockIcon, priceAmount, priceLayout, priceTitle, separator, subMessage, title);
    }
    // Reached only by a break. id still holds the lookup that failed, and getResourceName expands
    // it to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
