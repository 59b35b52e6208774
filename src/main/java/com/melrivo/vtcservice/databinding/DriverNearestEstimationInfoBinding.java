/*
 * Binds the contents of a nearest-driver estimate marker: a ConstraintLayout root with an inner
 * ConstraintLayout, a TextView found by txtMin and a plain View found by viewMarker. inflate
 * creates the layout and delegates to bind. bind checks the three children in order and either
 * returns a binding or throws a NullPointerException naming the first missing id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class DriverNearestEstimationInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView minLabel;

  /**
   * Typed only as View, so a view of any class under viewMarker satisfies the lookup.
   */
  @NonNull
  public final View markerView;

  public DriverNearestEstimationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView minLabel, @NonNull View markerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.minLabel = minLabel;
    this.markerView = markerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverNearestEstimationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverNearestEstimationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. It is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.driver_nearest_estimation_info_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverNearestEstimationInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // If constraintLayoutMarker is found but txtMin is not, the break leaves id equal to txtMin,
    // and viewMarker is never looked up.
    missingId: {
      id = ViewIds.constraintLayoutMarker;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.txtMin;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = ViewIds.viewMarker;
      View markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new DriverNearestEstimationInfoBinding((ConstraintLayout) rootView, layout, minLabel,
          markerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
