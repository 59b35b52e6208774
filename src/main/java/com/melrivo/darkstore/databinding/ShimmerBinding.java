/*
 * Wraps a single ShimmerFrameLayout root with no child lookups, so bind only checks for null and
 * casts.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {

  @NonNull
  public final ShimmerFrameLayout root;

  public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not enforced at runtime, so this check turns a null argument into a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
