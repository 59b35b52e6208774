/*
 * Holds typed references to the error-state views: a details text, an image, a retry button and a
 * title under a ConstraintLayout root. Only bind is offered, so the caller supplies an already
 * inflated view. bind resolves each child by id in a fixed order and stops at the first one
 * missing.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Looked up under the id retry.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialTextView title;

  public ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView details,
      @NonNull AppCompatImageView image, @NonNull MaterialButton retryButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.image = image;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // Lookups run details, image, retry, title in that order; if both image and title are absent,
    // the error names image because the first failure breaks out.
    missingId:
    {
      id = ResourceIds.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = ResourceIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.retry;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a wrong root type with a
      // missing child reports the missing id rather than a ClassCastException.
      return new ErrorStateBinding((ConstraintLayout) rootView, details, image, retryButton, title);
    }
    // id still holds the failing lookup's value, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
