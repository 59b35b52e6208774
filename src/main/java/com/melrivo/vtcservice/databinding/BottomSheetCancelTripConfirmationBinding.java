/*
 * Holds the views of the trip-cancellation confirmation sheet, rooted at a ConstraintLayout: two
 * buttons, an info icon, a progress bar, a message text and an inner ConstraintLayout. inflate
 * builds the layout and passes its root to bind. bind finds the six children by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetCancelTripConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button giveUpButton;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cancelMessage;

  /**
   * A second ConstraintLayout, found by viewCancelConfirmation. It is distinct from rootView,
   * because findChildViewById searches only below the root and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout cancelConfirmationLayout;

  public BottomSheetCancelTripConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button giveUpButton, @NonNull Button goBackButton, @NonNull ImageView infoIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView cancelMessage,
      @NonNull ConstraintLayout cancelConfirmationLayout) {
    this.rootView = rootView;
    this.giveUpButton = giveUpButton;
    this.goBackButton = goBackButton;
    this.infoIcon = infoIcon;
    this.progressBar = progressBar;
    this.cancelMessage = cancelMessage;
    this.cancelConfirmationLayout = cancelConfirmationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelTripConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelTripConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root instead of parent.
    // Adding the root to parent is done below and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_cancel_trip_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelTripConfirmationBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // When all lookups pass, control returns from inside the block. If iconInfo is missing, for
    // instance, id keeps that value after both buttons were found, and execution drops to the
    // message below.
    missingId: {
      id = ViewIds.btnGiveUpTrip;
      Button giveUpButton = ViewBindings.findChildViewById(rootView, id);
      if (giveUpButton == null) {
        break missingId;
      }

      id = ViewIds.btnGoBack;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = ViewIds.iconInfo;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView cancelMessage = ViewBindings.findChildViewById(rootView, id);
      if (cancelMessage == null) {
        break missingId;
      }

      id = ViewIds.viewCancelConfirmation;
      ConstraintLayout cancelConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationLayout == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout for this cast; its type is not checked
      // beforehand.
      return new BottomSheetCancelTripConfirmationBinding((ConstraintLayout) rootView, giveUpButton,
          goBackButton, infoIcon, progressBar, cancelMessage, cancelConfirmationLayout);
    }
    // getResourceName resolves the id through the root view's Resources, so the message uses the
    // resources that view was created with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
