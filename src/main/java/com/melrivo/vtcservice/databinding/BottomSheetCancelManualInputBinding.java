/*
 * Binds the bottom_sheet_cancel_manual_input layout, rooted in a NestedScrollView, to a submit
 * button, a text input field and its wrapping layout, two image views, a progress bar, a text view
 * and two FrameLayouts. inflate creates the layout and passes the root to bind, and bind can also
 * be called on a root inflated elsewhere. bind resolves nine ids in a fixed order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. Instances hold view references only.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.vtcservice.R;

public final class BottomSheetCancelManualInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmitReviewWithComment;

  /**
   * Typed as the Material TextInputEditText, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editReviewComment;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBarManuelInput;

  /**
   * Looked up by its own id, separately from editReviewComment; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final TextInputLayout reviewTxtInput;

  @NonNull
  public final TextView textView5;

  /**
   * Held as FrameLayout references; bind only checks that they exist and attaches no listeners.
   */
  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final FrameLayout viewExit;

  private BottomSheetCancelManualInputBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmitReviewWithComment, @NonNull TextInputEditText editReviewComment,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ProgressBar progressBarManuelInput, @NonNull TextInputLayout reviewTxtInput,
      @NonNull TextView textView5, @NonNull FrameLayout viewBack, @NonNull FrameLayout viewExit) {
    this.rootView = rootView;
    this.btnSubmitReviewWithComment = btnSubmitReviewWithComment;
    this.editReviewComment = editReviewComment;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBarManuelInput = progressBarManuelInput;
    this.reviewTxtInput = reviewTxtInput;
    this.textView5 = textView5;
    this.viewBack = viewBack;
    this.viewExit = viewExit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The NestedScrollView passed to bind; callers attach or show this, not an inner view.
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it to build layout params for the root.
    // attachToRoot stays false so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_manual_input, parent, false);
    // addView is called on parent when attachToParent is true, so that combination requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelManualInputBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block via break skips the constructor and goes to the error path below.
    missingId: {
      id = R.id.btnSubmitReviewWithComment;
      Button btnSubmitReviewWithComment = (Button) rootView.findViewById(id);
      if (btnSubmitReviewWithComment == null) {
        break missingId;
      }

      id = R.id.editReviewComment;
      TextInputEditText editReviewComment = (TextInputEditText) rootView.findViewById(id);
      if (editReviewComment == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.progressBarManuelInput;
      ProgressBar progressBarManuelInput = (ProgressBar) rootView.findViewById(id);
      if (progressBarManuelInput == null) {
        break missingId;
      }

      id = R.id.reviewTxtInput;
      TextInputLayout reviewTxtInput = (TextInputLayout) rootView.findViewById(id);
      if (reviewTxtInput == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FrameLayout viewBack = (FrameLayout) rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewExit;
      FrameLayout viewExit = (FrameLayout) rootView.findViewById(id);
      if (viewExit == null) {
        break missingId;
      }

      // All nine lookups succeeded. The unchecked cast means a root of another class throws
      // ClassCastException here instead of a missing-view error.
      return new BottomSheetCancelManualInputBinding((NestedScrollView) rootView,
          btnSubmitReviewWithComment, editReviewComment, imageView2, imageView3,
          progressBarManuelInput, reviewTxtInput, textView5, viewBack, viewExit);
    }
    // For example, if viewBack is found but viewExit is not, id holds R.id.viewExit and the
    // exception message ends with its package:id/viewExit name. Later ids are never checked once
    // one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
