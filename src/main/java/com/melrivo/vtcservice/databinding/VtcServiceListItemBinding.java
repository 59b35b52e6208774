/*
 * Binds one service list item layout, rooted at a ConstraintLayout, to typed fields for its image,
 * text, ComposeView and SubIconsLayout children. inflate takes the parent and attach flag from the
 * caller and passes the new tree to bind. bind checks eleven child IDs in order and exposes the
 * root a second time as rootLayout. Each inflate call builds a separate tree and binding, so one
 * binding matches one item view.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;
import com.melrivo.vtcservice.ui.common.customViews.subIcons.SubIconsLayout;

public final class VtcServiceListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID under the root; distinct from rootLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout containerServiceDetails;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageServiceIcon;

  @NonNull
  public final ImageView imageServiceInformation;

  @NonNull
  public final ComposeView listServiceTypes;

  /**
   * SubIconsLayout is a custom view class; the view under subIconsLayout must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubIconsLayout subIconsLayout;

  @NonNull
  public final TextView textServiceCurrency;

  @NonNull
  public final TextView textServiceName;

  @NonNull
  public final TextView textServiceOldPrice;

  @NonNull
  public final TextView textServicePrice;

  @NonNull
  public final TextView textServiceTipAmount;

  @NonNull
  public final TextView textView13;

  /**
   * Stores the thirteen references unchecked, in the order bind passes them; adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  public VtcServiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerServiceDetails, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageServiceIcon, @NonNull ImageView imageServiceInformation,
      @NonNull ComposeView listServiceTypes, @NonNull SubIconsLayout subIconsLayout,
      @NonNull TextView textServiceCurrency, @NonNull TextView textServiceName,
      @NonNull TextView textServiceOldPrice, @NonNull TextView textServicePrice,
      @NonNull TextView textServiceTipAmount, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.containerServiceDetails = containerServiceDetails;
    this.rootLayout = rootLayout;
    this.imageServiceIcon = imageServiceIcon;
    this.imageServiceInformation = imageServiceInformation;
    this.listServiceTypes = listServiceTypes;
    this.subIconsLayout = subIconsLayout;
    this.textServiceCurrency = textServiceCurrency;
    this.textServiceName = textServiceName;
    this.textServiceOldPrice = textServiceOldPrice;
    this.textServicePrice = textServicePrice;
    this.textServiceTipAmount = textServiceTipAmount;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate here takes parent and attachToParent. Passing the parent without attaching
   * lets the root get layout params from it, and attachToParent true needs a non-null parent for
   * the addView below.
   */
  @NonNull
  public static VtcServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.vtc_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtcServiceListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // container_service_details is checked first, so it is the ID reported whenever it is
      // missing, even if later views are missing too.
      id = ViewIds.container_service_details;
      ConstraintLayout containerServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerServiceDetails == null) {
        break missingId;
      }

      // Cast after only container_service_details was checked; a root of another class fails with
      // ClassCastException before the image lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.image_service_icon;
      ImageView imageServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageServiceIcon == null) {
        break missingId;
      }

      id = ViewIds.image_service_information;
      ImageView imageServiceInformation = ViewBindings.findChildViewById(rootView, id);
      if (imageServiceInformation == null) {
        break missingId;
      }

      id = ViewIds.listServiceTypes;
      // ComposeView is the declared type, so a view of another class under listServiceTypes throws
      // ClassCastException at this assignment.
      ComposeView listServiceTypes = ViewBindings.findChildViewById(rootView, id);
      if (listServiceTypes == null) {
        break missingId;
      }

      id = ViewIds.subIconsLayout;
      SubIconsLayout subIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subIconsLayout == null) {
        break missingId;
      }

      id = ViewIds.text_service_currency;
      TextView textServiceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textServiceCurrency == null) {
        break missingId;
      }

      id = ViewIds.text_service_name;
      TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      id = ViewIds.text_service_old_price;
      TextView textServiceOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textServiceOldPrice == null) {
        break missingId;
      }

      id = ViewIds.text_service_price;
      TextView textServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (textServicePrice == null) {
        break missingId;
      }

      id = ViewIds.text_service_tip_amount;
      TextView textServiceTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipAmount == null) {
        break missingId;
      }

      id = ViewIds.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and rootLayout, matching the constructor's
      // parameter order.
      return new VtcServiceListItemBinding((ConstraintLayout) rootView, containerServiceDetails,
          rootLayout, imageServiceIcon, imageServiceInformation, listServiceTypes, subIconsLayout,
          textServiceCurrency, textServiceName, textServiceOldPrice, textServicePrice,
          textServiceTipAmount, textView13);
    }
    // Reached only through a break; getResourceName expands id to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so the caller gets no binding at all rather than one with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
