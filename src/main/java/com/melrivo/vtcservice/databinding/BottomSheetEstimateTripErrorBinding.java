/*
 * Binds the estimate-trip error bottom sheet, whose root is a CoordinatorLayout, to typed fields.
 * These include a nested binding for an included header. Lookups run in order, and the first
 * missing ID is reported through the exception at the end of bind.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetEstimateTripErrorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the header's own views through it.
   */
  @NonNull
  public final ServiceChooserHeaderBinding header;

  @NonNull
  public final AppCompatImageView imageError;

  @NonNull
  public final AppCompatTextView textErrorDescription;

  @NonNull
  public final AppCompatTextView textErrorTitle;

  public BottomSheetEstimateTripErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ServiceChooserHeaderBinding header, @NonNull AppCompatImageView imageError,
      @NonNull AppCompatTextView textErrorDescription, @NonNull AppCompatTextView textErrorTitle) {
    this.rootView = rootView;
    this.header = header;
    this.imageError = imageError;
    this.textErrorDescription = textErrorDescription;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEstimateTripErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEstimateTripErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params. Attaching happens in the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_estimate_trip_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEstimateTripErrorBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the message after the block names the first view that was
    // missing. For example, if the header exists but image_error does not, the message names
    // image_error.
    int id;
    missingId: {
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the found header view with ServiceChooserHeaderBinding.bind before the remaining
      // lookups; the header field stores that nested binding, not the raw view.
      ServiceChooserHeaderBinding binding_header = ServiceChooserHeaderBinding.bind(header);

      id = ViewIds.image_error;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = ViewIds.text_error_description;
      AppCompatTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = ViewIds.text_error_title;
      AppCompatTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the tree is not a CoordinatorLayout.
      return new BottomSheetEstimateTripErrorBinding((CoordinatorLayout) rootView, binding_header,
          imageError, textErrorDescription, textErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
