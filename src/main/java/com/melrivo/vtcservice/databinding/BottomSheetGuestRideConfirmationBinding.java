/*
 * Binds the guest-ride-confirmation bottom sheet, which holds a single ComposeView inside a
 * ConstraintLayout root. bind fails with the missing ID's name if that ComposeView cannot be
 * found.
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

public final class BottomSheetGuestRideConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child bound here; this class sets no content on it, leaving that to callers.
   */
  @NonNull
  public final ComposeView composableRoot;

  public BottomSheetGuestRideConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composableRoot) {
    this.rootView = rootView;
    this.composableRoot = composableRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGuestRideConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGuestRideConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(LayoutIds.bottom_sheet_guest_ride_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGuestRideConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block has one exit each way: either the binding is
    // returned, or control falls to the error naming composable_root.
    missingId: {
      id = ViewIds.composable_root;
      ComposeView composableRoot = ViewBindings.findChildViewById(rootView, id);
      if (composableRoot == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a ConstraintLayout.
      return new BottomSheetGuestRideConfirmationBinding((ConstraintLayout) rootView,
          composableRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
