/*
 * Binds the key_value_text_view layout: a ConstraintLayout root holding two TextViews. inflate
 * builds the tree, and bind looks up keyTv and then valueTv by id, stopping at the first one that
 * is missing.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.notification_center.LayoutRes;
import com.melrivo.notification_center.ViewIds;

/**
 * A view binding for {@link LayoutRes#key_value_text_view}.
 */
public final class KeyValueTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  public KeyValueTextViewBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView keyTv, @NonNull final TextView valueTv) {
    this.root = root;
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KeyValueTextViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. With attachToParent set to true, a
    // null parent is not allowed.
    final View root = inflater.inflate(LayoutRes.key_value_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueTextViewBinding bind(@NonNull final View rootView) {
    final TextView keyTv;
    final TextView valueTv;
    int id;
    final String missingId;

    // The shared id variable is set before each lookup, so a failure reports the resource name of
    // the view just searched. For example, a layout missing valueTv fails on the second check,
    // after keyTv was found.
    id = ViewIds.keyTv;
    keyTv = ViewBindings.findChildViewById(rootView, id);
    if (keyTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = ViewIds.valueTv;
    valueTv = ViewBindings.findChildViewById(rootView, id);
    if (valueTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so any root other than a ConstraintLayout throws
    // ClassCastException.
    return new KeyValueTextViewBinding((ConstraintLayout) rootView, keyTv, valueTv);
  }
}
