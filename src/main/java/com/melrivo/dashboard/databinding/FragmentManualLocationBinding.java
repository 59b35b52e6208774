/*
 * Gives typed access to the child views of a manual-location layout rooted in a ConstraintLayout.
 * bind checks three children by id in order and throws NullPointerException with the resource name
 * of the first one missing. Otherwise it builds the binding with the root serving as both rootView
 * and container.
 */
package com.melrivo.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentManualLocationBinding implements ViewBinding {

  // casing matches xml id
  public final AppCompatImageView ivManualLocationIcon;
  
  public final AppCompatImageView ivMore;
  
  public final ConstraintLayout container;

  public final ConstraintLayout rootView;
  
  public final AppCompatTextView tvSelectLocation;

  /**
   * container comes fourth, before tvSelectLocation, so arguments must follow this list rather
   * than the field order.
   */
  public FragmentManualLocationBinding(
      ConstraintLayout rootView,
      AppCompatImageView ivManualLocationIcon2,
      AppCompatImageView ivMore,
      ConstraintLayout container,
      AppCompatTextView tvSelectLocation
  ) {
    this.rootView = rootView;
    this.ivManualLocationIcon = ivManualLocationIcon2;
    this.ivMore = ivMore;
    this.container = container;
    this.tvSelectLocation = tvSelectLocation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentManualLocationBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.melrivo.dashboard.ViewIds.ivManualLocationIcon;
      AppCompatImageView ivManualLocationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivManualLocationIcon2 == null) {
        break missingId;
      }

      id = com.melrivo.dashboard.ViewIds.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that isn't a ConstraintLayout throws
      // ClassCastException before tvSelectLocation is ever checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.melrivo.dashboard.ViewIds.tvSelectLocation;
      AppCompatTextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      return new FragmentManualLocationBinding((ConstraintLayout) rootView, ivManualLocationIcon2,
          ivMore, container, tvSelectLocation);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
