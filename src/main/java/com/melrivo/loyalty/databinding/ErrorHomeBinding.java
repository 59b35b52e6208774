/*
 * Gives typed access to the views of the error_home layout, whose root is a LinearLayout. The
 * inflate overloads create the layout and hand its root to bind. bind looks up the button, the
 * icon and the two message texts in order, stops at the first one absent and throws a
 * NullPointerException naming that id; otherwise it returns the binding. llError is the root
 * itself, so it and getRoot return the same view.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ErrorHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnErrorAction;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvErrorMessagePrimary;

  @NonNull
  public final TextView tvErrorMessageSecondary;

  /**
   * Private, so bind is the only way to build an instance, and every field then holds a view that
   * was found.
   */
  private ErrorHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnErrorAction,
      @NonNull ImageView ivErrorIcon, @NonNull LinearLayout llError,
      @NonNull TextView tvErrorMessagePrimary, @NonNull TextView tvErrorMessageSecondary) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.ivErrorIcon = ivErrorIcon;
    this.llError = llError;
    this.tvErrorMessagePrimary = tvErrorMessagePrimary;
    this.tvErrorMessageSecondary = tvErrorMessageSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own LinearLayout. Adding it to parent
    // happens afterward, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.error_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still set
    // to the view that was searched for.
    missingId: {
      id = R.id.btn_error_action;
      Button btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast throws ClassCastException for
      // a non-LinearLayout root, but only after the button and icon have been found.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.tv_error_message_primary;
      TextView tvErrorMessagePrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessagePrimary == null) {
        break missingId;
      }

      id = R.id.tv_error_message_secondary;
      TextView tvErrorMessageSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageSecondary == null) {
        break missingId;
      }

      return new ErrorHomeBinding((LinearLayout) rootView, btnErrorAction, ivErrorIcon, llError,
          tvErrorMessagePrimary, tvErrorMessageSecondary);
    }
    // For example, if the button exists but the icon is absent, the message ends in
    // ":id/iv_error_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
