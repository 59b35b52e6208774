/*
 * Holds direct references to every view of the promo details bottom sheet, whose root is a
 * NestedScrollView. inflate builds the layout and hands its root to bind. bind looks up each
 * required view by id in a fixed order and either builds the binding from all of them or throws,
 * naming the first id it could not find. No data is bound here; callers read and set the public
 * view fields themselves.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrivo.notification_center.R;
import com.melrivo.notification_center.superapp.ui.widget.KeyValueTextView;

public final class BottomSheetPromoDetailsBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, held under its concrete type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton activationBtn;

  /**
   * Found through the copyBtn id, not through an id that matches the field name.
   */
  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton deactivationBtn;

  @NonNull
  public final KeyValueTextView discountTv;

  @NonNull
  public final View dragView;

  @NonNull
  public final KeyValueTextView expirationTv;

  @NonNull
  public final FrameLayout imgHolder;

  @NonNull
  public final KeyValueTextView maxDiscountTv;

  @NonNull
  public final KeyValueTextView minAmountTv;

  @NonNull
  public final MaterialButton promoAppliedTv;

  @NonNull
  public final ShapeableImageView promoImg;

  @NonNull
  public final MaterialButton serviceBtn;

  @NonNull
  public final AppCompatImageView serviceIc;

  @NonNull
  public final TextView serviceTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialButton useNowBtn;

  @NonNull
  public final KeyValueTextView usesTodayTv;

  /**
   * Takes views that are already resolved; bind is the path that checks that none of them is null.
   */
  public BottomSheetPromoDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton activationBtn, @NonNull MaterialButton btnCopy,
      @NonNull MaterialButton deactivationBtn, @NonNull KeyValueTextView discountTv,
      @NonNull View dragView, @NonNull KeyValueTextView expirationTv,
      @NonNull FrameLayout imgHolder, @NonNull KeyValueTextView maxDiscountTv,
      @NonNull KeyValueTextView minAmountTv, @NonNull MaterialButton promoAppliedTv,
      @NonNull ShapeableImageView promoImg, @NonNull MaterialButton serviceBtn,
      @NonNull AppCompatImageView serviceIc, @NonNull TextView serviceTitleTv,
      @NonNull TextView titleTv, @NonNull MaterialButton useNowBtn,
      @NonNull KeyValueTextView usesTodayTv) {
    this.rootView = rootView;
    this.activationBtn = activationBtn;
    this.btnCopy = btnCopy;
    this.deactivationBtn = deactivationBtn;
    this.discountTv = discountTv;
    this.dragView = dragView;
    this.expirationTv = expirationTv;
    this.imgHolder = imgHolder;
    this.maxDiscountTv = maxDiscountTv;
    this.minAmountTv = minAmountTv;
    this.promoAppliedTv = promoAppliedTv;
    this.promoImg = promoImg;
    this.serviceBtn = serviceBtn;
    this.serviceIc = serviceIc;
    this.serviceTitleTv = serviceTitleTv;
    this.titleTv = titleTv;
    this.useNowBtn = useNowBtn;
    this.usesTodayTv = usesTodayTv;
  }

  /**
   * Meets the ViewBinding contract by returning the NestedScrollView root, so callers can place it
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so a given parent only supplies layout parameters before any
    // attaching happens.
    View root = inflater.inflate(R.layout.bottom_sheet_promo_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPromoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error; if
    // every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.activationBtn;
      // Lookups run in this order, so if both this view and dragView are absent, the error names
      // activationBtn.
      MaterialButton activationBtn = ViewBindings.findChildViewById(rootView, id);
      if (activationBtn == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.deactivationBtn;
      MaterialButton deactivationBtn = ViewBindings.findChildViewById(rootView, id);
      if (deactivationBtn == null) {
        break missingId;
      }

      id = R.id.discountTv;
      KeyValueTextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.dragView;
      // Declared as a plain View, so a view of any type with this id passes.
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.expirationTv;
      KeyValueTextView expirationTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationTv == null) {
        break missingId;
      }

      id = R.id.imgHolder;
      FrameLayout imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.maxDiscountTv;
      KeyValueTextView maxDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (maxDiscountTv == null) {
        break missingId;
      }

      id = R.id.minAmountTv;
      KeyValueTextView minAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTv == null) {
        break missingId;
      }

      id = R.id.promoAppliedTv;
      MaterialButton promoAppliedTv = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedTv == null) {
        break missingId;
      }

      id = R.id.promoImg;
      ShapeableImageView promoImg = ViewBindings.findChildViewById(rootView, id);
      if (promoImg == null) {
        break missingId;
      }

      id = R.id.serviceBtn;
      MaterialButton serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.serviceIc;
      AppCompatImageView serviceIc = ViewBindings.findChildViewById(rootView, id);
      if (serviceIc == null) {
        break missingId;
      }

      id = R.id.serviceTitleTv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.useNowBtn;
      MaterialButton useNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (useNowBtn == null) {
        break missingId;
      }

      id = R.id.usesTodayTv;
      KeyValueTextView usesTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (usesTodayTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new BottomSheetPromoDetailsBinding((NestedScrollView) rootView, activationBtn, btnCopy,
          deactivationBtn, discountTv, dragView, expirationTv, imgHolder, maxDiscountTv, minAmountTv,
          promoAppliedTv, promoImg, serviceBtn, serviceIc, serviceTitleTv, titleTv, useNowBtn,
          usesTodayTv);
    }
    // Turns the failed id into its full resource name for the message; for example, if the first
    // four lookups succeed and dragView is absent, the message ends with the resource name of
    // R.id.dragView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
