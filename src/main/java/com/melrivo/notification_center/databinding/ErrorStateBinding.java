/*
 * View binding for the error state layout: bind checks four required children of a
 * ConstraintLayout root in the order retry button, image, message, title, and throws naming the
 * first that is missing. The root also serves as contentLayout, so both fields refer to the same
 * view.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.notification_center.ViewIds;

public final class ErrorStateBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton retryButton;

  public final AppCompatImageView errorImage;

  /**
   * Same object as root, since bind passes the cast root for both.
   */
  public final ConstraintLayout contentLayout;

  public final AppCompatTextView errorMessageText;

  public final AppCompatTextView titleText;

  public ErrorStateBinding(ConstraintLayout root, MaterialButton retryButton,
      AppCompatImageView errorImage, ConstraintLayout contentLayout,
      AppCompatTextView errorMessageText, AppCompatTextView titleText) {
    this.root = root;
    this.retryButton = retryButton;
    this.errorImage = errorImage;
    this.contentLayout = contentLayout;
    this.errorMessageText = errorMessageText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.root;
  }

  public static ErrorStateBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = ViewIds.btnTryAgain;
      // A retry button found with the wrong view type would throw ClassCastException here instead
      // of the NullPointerException below.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.img;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not updated and this step cannot
      // trigger the missing-view report.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvErrorMsg;
      AppCompatTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, retryButton, errorImage,
          contentLayout, errorMessageText, titleText);
    }
    // id still holds whichever lookup failed; for example a missing message view reports the
    // resource name of tvErrorMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
