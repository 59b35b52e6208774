/*
 * Binds the ride-hailing screen layout, a FrameLayout root holding one fragment container. inflate
 * creates the tree and passes it to bind. bind finds the container by id and returns the binding,
 * or throws NullPointerException naming that id when the child is absent.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;

public final class ActivityRideHailingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView mainFragment;

  public ActivityRideHailingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView mainFragment) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideHailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideHailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the view is not added. The
    // addView below attaches it afterwards, and that step requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_ride_hailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideHailingBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.mainFragment;
      FragmentContainerView mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        // Jumps past the return to the throw below, with id still set to the container's id.
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new ActivityRideHailingBinding((FrameLayout) rootView, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
