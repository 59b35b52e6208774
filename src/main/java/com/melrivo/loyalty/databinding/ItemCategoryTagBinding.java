/*
 * Binds the item_category_tag layout, which is a single Chip. The chip field and getRoot both
 * refer to that one view. bind rejects a null root with a NullPointerException whose message is
 * "rootView", then casts it.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melrivo.loyalty.R;

public final class ItemCategoryTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ItemCategoryTagBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach happens separately so that root is the Chip itself and not parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_category_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Chip throws ClassCastException here.
    Chip chip = (Chip) rootView;

    return new ItemCategoryTagBinding((Chip) rootView, chip);
  }
}
