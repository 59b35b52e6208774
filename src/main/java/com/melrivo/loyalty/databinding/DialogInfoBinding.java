/*
 * Binds the info dialog layout: a ConstraintLayout with a title text, a message text, and a
 * positive and a negative button. inflate builds the views and calls bind. bind finds the four
 * children in order and returns a binding with all of them set, or throws NullPointerException
 * naming the first missing id.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogInfoMessageTextView;

  /**
   * Held as a plain Button; the positive button below is found and checked the same way.
   */
  @NonNull
  public final Button dialogInfoNegativeButton;

  @NonNull
  public final Button dialogInfoPositiveButton;

  @NonNull
  public final TextView dialogInfoTitleTextView;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogInfoMessageTextView, @NonNull Button dialogInfoNegativeButton,
      @NonNull Button dialogInfoPositiveButton, @NonNull TextView dialogInfoTitleTextView) {
    this.rootView = rootView;
    this.dialogInfoMessageTextView = dialogInfoMessageTextView;
    this.dialogInfoNegativeButton = dialogInfoNegativeButton;
    this.dialogInfoPositiveButton = dialogInfoPositiveButton;
    this.dialogInfoTitleTextView = dialogInfoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the dialog's root layout params for that
    // parent without adding it. Adding happens only when attachToParent is true and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run message, negative button, positive button, title. id is updated first each time,
    // so on a break it names the view that was not found.
    missingId: {
      id = R.id.dialogInfoMessageTextView;
      TextView dialogInfoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoMessageTextView == null) {
        break missingId;
      }

      id = R.id.dialogInfoNegativeButton;
      // The generic lookup casts the found view to the variable's type. If the view under this id
      // is not a Button, a ClassCastException is thrown here rather than the missing-view error.
      Button dialogInfoNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogInfoPositiveButton;
      Button dialogInfoPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogInfoTitleTextView;
      TextView dialogInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoTitleTextView == null) {
        break missingId;
      }

      // Only reached after all four children are found. The root must be a ConstraintLayout, or
      // the cast throws.
      return new DialogInfoBinding((ConstraintLayout) rootView, dialogInfoMessageTextView,
          dialogInfoNegativeButton, dialogInfoPositiveButton, dialogInfoTitleTextView);
    }
    // Example: with the message text present but dialogInfoNegativeButton absent, id equals
    // R.id.dialogInfoNegativeButton at the break. The positive button and title are then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
