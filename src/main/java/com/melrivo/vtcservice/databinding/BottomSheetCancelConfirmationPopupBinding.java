/*
 * Binds the bottom_sheet_cancel_confirmation_popup layout to its two buttons, a progress bar, a
 * text view and an inner ConstraintLayout. An instance is created through inflate, which hands the
 * new root to bind, or straight through bind for a root inflated elsewhere. bind checks the five
 * ids in a fixed order and builds the instance only when all of them resolve. Otherwise it throws
 * a NullPointerException with the resource name of the first missing one.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class BottomSheetCancelConfirmationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGiveUpTrip;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final ProgressBar progressBarConfirmationPopup;

  @NonNull
  public final TextView textView2;

  /**
   * A child found by id, distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout viewCancelConfirmation;

  private BottomSheetCancelConfirmationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGiveUpTrip, @NonNull Button btnGoBack,
      @NonNull ProgressBar progressBarConfirmationPopup, @NonNull TextView textView2,
      @NonNull ConstraintLayout viewCancelConfirmation) {
    this.rootView = rootView;
    this.btnGiveUpTrip = btnGiveUpTrip;
    this.btnGoBack = btnGoBack;
    this.progressBarConfirmationPopup = progressBarConfirmationPopup;
    this.textView2 = textView2;
    this.viewCancelConfirmation = viewCancelConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not viewCancelConfirmation.
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so the returned view is the
    // layout root, which bind needs, and attaching happens in the next step if asked.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_confirmation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelConfirmationPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id first, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.btnGiveUpTrip;
      Button btnGiveUpTrip = (Button) rootView.findViewById(id);
      if (btnGiveUpTrip == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      Button btnGoBack = (Button) rootView.findViewById(id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.progressBarConfirmationPopup;
      ProgressBar progressBarConfirmationPopup = (ProgressBar) rootView.findViewById(id);
      if (progressBarConfirmationPopup == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.viewCancelConfirmation;
      ConstraintLayout viewCancelConfirmation = (ConstraintLayout) rootView.findViewById(id);
      if (viewCancelConfirmation == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; casting the root here throws
      // ClassCastException if it is not a ConstraintLayout.
      return new BottomSheetCancelConfirmationPopupBinding((ConstraintLayout) rootView, btnGiveUpTrip,
          btnGoBack, progressBarConfirmationPopup, textView2, viewCancelConfirmation);
    }
    // With btnGiveUpTrip present and btnGoBack missing, id equals R.id.btnGoBack and the message
    // ends with its name in package:id/btnGoBack form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
