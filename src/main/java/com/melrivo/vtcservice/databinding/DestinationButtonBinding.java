/*
 * Wraps an already inflated MaterialCardView and exposes its two required children, a ComposeView
 * and a LinearLayout. It offers only bind, and in this document it is created by
 * BottomSheetStartBinding.bind from the child_success view.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.ViewIds;

public final class DestinationButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ComposeView destinationButtonCompose;

  @NonNull
  public final LinearLayout startBottomSheetLL;

  public DestinationButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ComposeView destinationButtonCompose,
      @NonNull LinearLayout startBottomSheetLL) {
    this.rootView = rootView;
    this.destinationButtonCompose = destinationButtonCompose;
    this.startBottomSheetLL = startBottomSheetLL;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Fails with NullPointerException naming destinationButtonCompose or startBottomSheetLL,
   * whichever is first not found, and with ClassCastException if rootView is not a
   * MaterialCardView.
   */
  @NonNull
  public static DestinationButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = ViewIds.destinationButtonCompose;
      ComposeView destinationButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (destinationButtonCompose == null) {
        break missingId;
      }

      id = ViewIds.startBottomSheetLL;
      LinearLayout startBottomSheetLL = ViewBindings.findChildViewById(rootView, id);
      if (startBottomSheetLL == null) {
        break missingId;
      }

      // The cast of the root comes last, after both children were found.
      return new DestinationButtonBinding((MaterialCardView) rootView, destinationButtonCompose,
          startBottomSheetLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
