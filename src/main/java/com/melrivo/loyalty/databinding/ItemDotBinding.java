/*
 * Binds the item_dot layout, a lone CheckBox root with no looked-up children, so getRoot is the
 * only way to reach the view. Both inflate overloads lead into bind, which only null-checks and
 * casts.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivo.loyalty.R;

public final class ItemDotBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemDotBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach happens separately so that root is the CheckBox and not parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException.
    return new ItemDotBinding((CheckBox) rootView);
  }
}
