/*
 * Binds the activity_failure_result layout. The inflate overloads build the view tree, and bind
 * resolves its thirteen required children before the constructor stores them along with the root.
 * The toolbar include becomes a nested ToolbarBinding instead of a plain view. Each lookup goes
 * through ViewBindings.findChildViewById, which searches below the root view, and the first child
 * not found ends binding with a NullPointerException naming its ID resource. Since every lookup
 * must succeed, an instance returned by bind has all fields set, and callers can use the buttons
 * and error text views directly.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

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

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.ViewIds;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class FailureResultBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout because bind casts the root view to that type; getRoot returns this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnUpdatePaymentMethod;

  /**
   * Found by ID among the root's descendants, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialCardView errorMsgCardView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgSupport;

  /**
   * Wraps the included toolbar view, so the toolbar's children are reached through this nested
   * binding rather than looked up again.
   */
  @NonNull
  public final ToolbarBinding paymentModeCustomToolbar;

  @NonNull
  public final MaterialCardView toolbarCard;

  @NonNull
  public final TextView txtErrorCode;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtPhoneSupport;

  @NonNull
  public final View view7;

  public FailureResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRetry, @NonNull Button btnUpdatePaymentMethod,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView errorMsgCardView,
      @NonNull ImageView imageView6, @NonNull ImageView imgSupport,
      @NonNull ToolbarBinding paymentModeCustomToolbar, @NonNull MaterialCardView toolbarCard,
      @NonNull TextView txtErrorCode, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtPhoneSupport, @NonNull View view7) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnUpdatePaymentMethod = btnUpdatePaymentMethod;
    this.constraintLayout = constraintLayout;
    this.errorMsgCardView = errorMsgCardView;
    this.imageView6 = imageView6;
    this.imgSupport = imgSupport;
    this.paymentModeCustomToolbar = paymentModeCustomToolbar;
    this.toolbarCard = toolbarCard;
    this.txtErrorCode = txtErrorCode;
    this.txtErrorMessage = txtErrorMessage;
    this.txtPhoneSupport = txtPhoneSupport;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create suitable layout params, while false keeps it
    // from attaching; attachment, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_failure_result, parent, false);
    // When attachToParent is true, the caller must also supply a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it still names the ID that
    // failed.
    int id;
    missingId: {
      id = ViewIds.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = ViewIds.btnUpdatePaymentMethod;
      Button btnUpdatePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePaymentMethod == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.errorMsgCardView;
      MaterialCardView errorMsgCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgCardView == null) {
        break missingId;
      }

      id = ViewIds.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = ViewIds.imgSupport;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = ViewIds.paymentModeCustomToolbar;
      View paymentModeCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeCustomToolbar == null) {
        break missingId;
      }
      // Reached only after the include's view has been found, so ToolbarBinding.bind is never
      // handed null from here.
      ToolbarBinding binding_paymentModeCustomToolbar = ToolbarBinding.bind(paymentModeCustomToolbar);

      id = ViewIds.toolbarCard;
      MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = ViewIds.txtErrorCode;
      TextView txtErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCode == null) {
        break missingId;
      }

      id = ViewIds.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      // The field txtPhoneSupport is filled from the ID txtPhoneSupportMelrivo. A missing-view
      // error reports the ID name, not the field name.
      id = ViewIds.txtPhoneSupportMelrivo;
      TextView txtPhoneSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSupport == null) {
        break missingId;
      }

      id = ViewIds.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FailureResultBinding((ConstraintLayout) rootView, btnCancel, btnRetry,
          btnUpdatePaymentMethod, constraintLayout, errorMsgCardView, imageView6, imgSupport,
          binding_paymentModeCustomToolbar, toolbarCard, txtErrorCode, txtErrorMessage,
          txtPhoneSupport, view7);
    }
    // Only the first missing view in lookup order is reported. If btnRetry and view7 were both
    // absent, the message would name only btnRetry's resource, and resolving that name requires
    // the ID to exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
