/*
 * Binds the main fragment layout, whose CoordinatorLayout root holds a map view, a fragment
 * container, a floating home button, and a top toast card with its status text. bind resolves
 * seven children by ID in order and reuses the root itself for rootContainer, so rootView and
 * rootContainer are the same object. A missing child stops the lookup and raises an exception
 * naming its resource.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as a plain View, like myMap, so callers get only View methods on it.
   */
  @NonNull
  public final View bgParentView;

  @NonNull
  public final MaterialCardView cardTopToast;

  @NonNull
  public final FloatingActionButton fabHomeButton;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final View myMap;

  /**
   * The same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  /**
   * Bound from the ID txtToastStatusTrip, not from an ID named after this field.
   */
  @NonNull
  public final TextView txtToastStatus;

  public FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgParentView,
      @NonNull MaterialCardView cardTopToast, @NonNull FloatingActionButton fabHomeButton,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull View myMap,
      @NonNull CoordinatorLayout rootContainer, @NonNull TextView txtToastStatus) {
    this.rootView = rootView;
    this.bgParentView = bgParentView;
    this.cardTopToast = cardTopToast;
    this.fabHomeButton = fabHomeButton;
    this.fragmentContainerView = fragmentContainerView;
    this.mainRelativeLayout = mainRelativeLayout;
    this.myMap = myMap;
    this.rootContainer = rootContainer;
    this.txtToastStatus = txtToastStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up in turn. For example, if fabHomeButton is absent, id holds
    // ViewIds.fabHomeButton at the break and the message names that resource.
    missingId: {
      id = ViewIds.bgParentView;
      View bgParentView = ViewBindings.findChildViewById(rootView, id);
      if (bgParentView == null) {
        break missingId;
      }

      id = ViewIds.cardTopToast;
      MaterialCardView cardTopToast = ViewBindings.findChildViewById(rootView, id);
      if (cardTopToast == null) {
        break missingId;
      }

      id = ViewIds.fabHomeButton;
      FloatingActionButton fabHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeButton == null) {
        break missingId;
      }

      id = ViewIds.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = ViewIds.mainRelativeLayout;
      RelativeLayout mainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      id = ViewIds.myMap;
      View myMap = ViewBindings.findChildViewById(rootView, id);
      if (myMap == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail because a view is
      // missing, only with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = ViewIds.txtToastStatusTrip;
      TextView txtToastStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtToastStatus == null) {
        break missingId;
      }

      // rootContainer and the first argument are the same cast root, so both fields refer to one
      // view.
      return new FragmentMainBinding((CoordinatorLayout) rootView, bgParentView, cardTopToast,
          fabHomeButton, fragmentContainerView, mainRelativeLayout, myMap, rootContainer,
          txtToastStatus);
    }
    // Reached only by a break, so id is the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
