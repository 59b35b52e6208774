/*
 * Binds the home fragment layout: a ConstraintLayout root with an app bar, a LocationView and a
 * fragment container for the home content. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and returns the binding, or throws NullPointerException
 * naming the first id that is absent.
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

import com.google.android.material.appbar.AppBarLayout;
import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;
import com.melrivo.home.presentation.home.customView.LocationView;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under the component_location id rather than an id named after the field.
   */
  @NonNull
  public final LocationView locationView;

  @NonNull
  public final FragmentContainerView fragmentHomeContent;

  public FragmentHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LocationView locationView,
      @NonNull FragmentContainerView fragmentHomeContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.locationView = locationView;
    this.fragmentHomeContent = fragmentHomeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.component_location;
      // The looked-up view is assigned to a LocationView variable. A view of another class
      // carrying this id therefore throws ClassCastException here instead of being reported as
      // missing.
      LocationView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = ViewIds.fragment_home_content;
      FragmentContainerView fragmentHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeContent == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentHomeLayoutBinding((ConstraintLayout) rootView, appBar, locationView,
          fragmentHomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
