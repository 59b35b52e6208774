/*
 * Gives typed access to the child views of a current-location layout whose root is a
 * ConstraintLayout. The static bind method looks up four children by id in a fixed order. It stops
 * at the first one it can't find and throws a NullPointerException carrying that id's resource
 * name. When all four are found, it casts the root once and passes it as both rootView and
 * container, so those two fields hold the same object, which getRoot returns.
 */
package com.melrivo.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCurrentLocationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  // casing matches xml id
  public final AppCompatImageView ivCurrentLocationIcon;

  // casing matches xml id
  public final AppCompatImageView ivSelectedTick;

  public final ConstraintLayout container;

  public final AppCompatTextView tvCurrentLocation;

  public final AppCompatTextView tvLocationDesc;

  /**
   * The parameter order differs from the field order: container comes last here, so callers must
   * pass it after the two text views.
   */
  public FragmentCurrentLocationBinding(
      ConstraintLayout rootView,
      AppCompatImageView ivCurrentLocationIcon2,
      AppCompatImageView ivSelectedTick,
      AppCompatTextView tvCurrentLocation,
      AppCompatTextView tvLocationDesc,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.ivCurrentLocationIcon = ivCurrentLocationIcon2;
    this.ivSelectedTick = ivSelectedTick;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCurrentLocationBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, which lets the code after the block name the missing view.
    missingId: {
      id = com.melrivo.dashboard.ViewIds.ivCurrentLocationIcon;
      AppCompatImageView ivCurrentLocationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocationIcon2 == null) {
        break missingId;
      }

      id = com.melrivo.dashboard.ViewIds.ivSelectedTick;
      AppCompatImageView ivSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTick == null) {
        break missingId;
      }

      id = com.melrivo.dashboard.ViewIds.tvCurrentLocation;
      AppCompatTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = com.melrivo.dashboard.ViewIds.tvLocationDesc;
      AppCompatTextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-id error below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FragmentCurrentLocationBinding((ConstraintLayout) rootView,
          ivCurrentLocationIcon2, ivSelectedTick, tvCurrentLocation, tvLocationDesc, container);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
