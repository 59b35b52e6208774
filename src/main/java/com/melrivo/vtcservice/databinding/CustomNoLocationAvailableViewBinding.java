/*
 * Binds the custom_no_location_available_view layout. inflate builds the view tree and passes its
 * root to bind. bind looks up three required children by id and stores them, with the root, in
 * final fields. A binding is returned only when every child is found; otherwise bind throws a
 * NullPointerException naming the first id that is missing.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class CustomNoLocationAvailableViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View view;

  public CustomNoLocationAvailableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.view = view;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoLocationAvailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoLocationAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while parent still provides layout params.
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(LayoutIds.custom_no_location_available_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoLocationAvailableViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The labeled block works as an early exit. Any failed lookup jumps to the error path below,
    // and id still holds that lookup's id. Lookups run in a fixed order, so when several views are
    // absent only the first one is reported.
    missingId: {
      id = ViewIds.constraintLayoutMarker;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.imgMarker;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.viewMarker;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      return new CustomNoLocationAvailableViewBinding((ConstraintLayout) rootView, constraintLayout,
          img, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
