/*
 * Binds the fragment_profile_levels layout, whose root is itself the RecyclerView exposed as
 * rvLevelsPlans, so getRoot and that field return the same object. bind needs no child lookups: it
 * only null-checks and casts the root.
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

public final class FragmentProfileLevelsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLevelsPlans;

  private FragmentProfileLevelsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLevelsPlans) {
    this.rootView = rootView;
    this.rvLevelsPlans = rvLevelsPlans;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so that root is the inflated RecyclerView, not parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLevelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so this cast both type-checks the view and fills the field. A root of
    // any other type throws ClassCastException.
    RecyclerView rvLevelsPlans = (RecyclerView) rootView;

    return new FragmentProfileLevelsBinding((RecyclerView) rootView, rvLevelsPlans);
  }
}
