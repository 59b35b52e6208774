/*
 * Binds the verification bottom sheet, whose root is a NestedScrollView holding a title, a message
 * and a progress bar. The root is also stored as the scrollView field, so rootView and scrollView
 * refer to the same object. inflate loads bottom_sheet_verification and passes the result to bind,
 * which throws NullPointerException naming the first child id it cannot find.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.payment.ViewIds;

public final class BottomSheetVerificationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView verificationMessage;

  @NonNull
  public final ProgressBar verificationProgressBar;

  @NonNull
  public final TextView verificationTitle;

  public BottomSheetVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView verificationMessage,
      @NonNull ProgressBar verificationProgressBar, @NonNull TextView verificationTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.verificationMessage = verificationMessage;
    this.verificationProgressBar = verificationProgressBar;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself for bind to cast;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing child can be reported.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The field names leave out the BS part of the ids: verificationBSMessage binds to
      // verificationMessage, and the progress bar and title follow the same pattern.
      id = ViewIds.verificationBSMessage;
      TextView verificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (verificationMessage == null) {
        break missingId;
      }

      id = ViewIds.verificationBSProgressBar;
      ProgressBar verificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (verificationProgressBar == null) {
        break missingId;
      }

      id = ViewIds.verificationBSTitle;
      TextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as scrollView.
      return new BottomSheetVerificationBinding((NestedScrollView) rootView, scrollView,
          verificationMessage, verificationProgressBar, verificationTitle);
    }
    // id holds whichever of the three ids was checked last, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
