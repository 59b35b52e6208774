/*
 * Binds the payment_error_bottom_sheet layout, a ConstraintLayout root wrapping one ComposeView.
 * Either inflate variant creates the tree and passes its root to bind. bind returns a binding only
 * if the ComposeView is found and the root is a ConstraintLayout, and otherwise throws.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class PaymentErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public PaymentErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. Attachment, if requested, happens through addView,
    // which fails when parent is null.
    View root = inflater.inflate(LayoutIds.payment_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A single required child: a null lookup jumps straight to the error path with id set to
    // payment_error_compose_view.
    missingId: {
      id = ViewIds.payment_error_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast here, after the lookup succeeded; a different root type throws
      // ClassCastException.
      return new PaymentErrorBottomSheetBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
