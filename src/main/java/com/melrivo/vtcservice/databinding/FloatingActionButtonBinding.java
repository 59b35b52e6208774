/*
 * Binds a layout that is nothing but a FloatingActionButton. The root is cast once and stored
 * twice, as rootView and as button.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FloatingActionButtonBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton button;

  public FloatingActionButtonBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  @Override
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionButtonBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a NullPointerException named "rootView"
    // even though the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a FloatingActionButton throws ClassCastException here.
    FloatingActionButton button = (FloatingActionButton) rootView;

    return new FloatingActionButtonBinding((FloatingActionButton) rootView, button);
  }
}
