/*
 * Wraps the navigation host layout, whose outermost view is a FragmentContainerView that serves as
 * both rootView and navHostFragment. Inflation goes through bind, which checks for null and casts,
 * with no child lookup.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.melrivo.loyalty.R;

public final class ActivityNavHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityNavHostBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavHostBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds. Without this check, a null view would yield a binding whose
    // @NonNull fields are null instead of failing here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated layout's root is a FragmentContainerView.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityNavHostBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
