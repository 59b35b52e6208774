/*
 * Binds the nearest-driver estimation layout with plain view lookups instead of data binding.
 * inflate builds the view tree and passes it to bind, which finds three required children by id
 * and keeps them in final fields beside the ConstraintLayout root. Nothing is observed or rebound,
 * and a failed lookup ends binding with an exception that names the missing resource.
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

import com.melrivo.vtcservice.R;

public final class DriverNearestEstimationInfoContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMarker;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final View viewMarker;

  private DriverNearestEstimationInfoContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMarker, @NonNull TextView txtMin,
      @NonNull View viewMarker) {
    this.rootView = rootView;
    this.constraintLayoutMarker = constraintLayoutMarker;
    this.txtMin = txtMin;
    this.viewMarker = viewMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverNearestEstimationInfoContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverNearestEstimationInfoContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.driver_nearest_estimation_info_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverNearestEstimationInfoContentsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in field order and the block is left at the first null, so only that id is
    // reported even if later views are also absent.
    missingId: {
      id = R.id.constraintLayoutMarker;
      ConstraintLayout constraintLayoutMarker = rootView.findViewById(id);
      if (constraintLayoutMarker == null) {
        break missingId;
      }

      id = R.id.txtMin;
      TextView txtMin = rootView.findViewById(id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.viewMarker;
      View viewMarker = rootView.findViewById(id);
      if (viewMarker == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DriverNearestEstimationInfoContentsBinding((ConstraintLayout) rootView,
          constraintLayoutMarker, txtMin, viewMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
