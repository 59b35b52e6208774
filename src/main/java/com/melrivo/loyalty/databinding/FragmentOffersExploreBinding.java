/*
 * Binds a layout whose root is itself the RecyclerView, so bind needs no child lookups and cannot
 * fail on a missing id.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.loyalty.R;

public final class FragmentOffersExploreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the layout has no separate child for the list.
   */
  @NonNull
  public final RecyclerView rvExploreList;

  private FragmentOffersExploreBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvExploreList) {
    this.rootView = rootView;
    this.rvExploreList = rvExploreList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offers_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersExploreBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input bind rejects, and the message is the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvExploreList = (RecyclerView) rootView;

    return new FragmentOffersExploreBinding((RecyclerView) rootView, rvExploreList);
  }
}
