/*
 * Binds an already inflated review form whose root is a NestedScrollView: a submit button, a text
 * input inside its layout, two images, a progress bar, a title, and back and exit frames. bind
 * finds nine required children in a fixed order and casts the root between them. It returns a
 * binding only if all are present, and otherwise throws naming the first missing id. There is no
 * inflate method, so callers inflate the layout themselves.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.vtcservice.ViewIds;

public final class ReviewCommentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final FrameLayout exitLayout;

  public ReviewCommentBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton,
      @NonNull TextInputEditText commentInput, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout commentLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull FrameLayout backLayout,
      @NonNull FrameLayout exitLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.progressBar = progressBar;
    this.commentLayout = commentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.backLayout = backLayout;
    this.exitLayout = exitLayout;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The first failed lookup breaks out immediately, so later ids are never searched and only
      // one missing view is reported.
      id = ViewIds.btnSubmitReviewWithComment;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.editReviewComment;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      // imageView2 is stored as imageOne and imageView3 as imageTwo.
      id = ViewIds.imageView2;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.progressBarManuelInput;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.reviewTxtInput;
      // commentLayout and commentInput come from separate lookups; both must be present even
      // though one wraps the other in the layout.
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The root is cast midway through the sequence. If any of the six earlier lookups fails, no
      // cast happens. A non-NestedScrollView root throws ClassCastException only once those six
      // views were found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = ViewIds.textView5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.viewBack;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = ViewIds.viewExit;
      FrameLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      // scrollView is passed both as rootView and as scrollView, so the two fields are the same
      // object and getRoot returns that scroll view.
      return new ReviewCommentBinding(scrollView, submitButton, commentInput,
          imageOne, imageTwo, progressBar, commentLayout, scrollView, titleText, backLayout,
          exitLayout);
    }
    // Example: if viewBack is missing, id was last set to viewBack before the break. The message
    // names it, and viewExit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
