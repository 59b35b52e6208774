/*
 * Wraps the inflated dashboard layout, whose root is a ConstraintLayout, and gives typed access to
 * its fragment container. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or calls bind on a view tree that already exists. bind looks up the one required
 * child and builds the binding, or throws if that child is absent.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself and passes it for both arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.layout = layout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. The view is attached by the addView step below, and only when asked, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view exception.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((ConstraintLayout) rootView, layout, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
