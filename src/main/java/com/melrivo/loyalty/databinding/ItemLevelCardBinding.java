/*
 * Binds the item_level_card layout, whose root is a single PlanCard. The pcItem field and getRoot
 * return that same view. bind null-checks the root and casts it, with no child lookups.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.custom_views.PlanCard;

public final class ItemLevelCardBinding implements ViewBinding {
  @NonNull
  private final PlanCard rootView;

  @NonNull
  public final PlanCard pcItem;

  private ItemLevelCardBinding(@NonNull PlanCard rootView, @NonNull PlanCard pcItem) {
    this.rootView = rootView;
    this.pcItem = pcItem;
  }

  @Override
  @NonNull
  public PlanCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach happens separately so that root is the PlanCard and not parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlanCard throws ClassCastException here.
    PlanCard pcItem = (PlanCard) rootView;

    return new ItemLevelCardBinding((PlanCard) rootView, pcItem);
  }
}
