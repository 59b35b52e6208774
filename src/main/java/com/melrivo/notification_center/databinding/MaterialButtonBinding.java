/*
 * Wraps a view that is itself a MaterialButton and exposes it as both root and button. Only bind
 * is offered, so callers must already hold the inflated view.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton root;

  @NonNull
  public final MaterialButton button;

  public MaterialButtonBinding(@NonNull final MaterialButton root,
      @NonNull final MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return root;
  }

  @NonNull
  public static MaterialButtonBinding bind(@NonNull final View rootView) {
    // Throws NullPointerException naming rootView before the cast; a view that is not a
    // MaterialButton throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final MaterialButton button = (MaterialButton) rootView;
    return new MaterialButtonBinding((MaterialButton) rootView, button);
  }
}
