/*
 * Binds one trip item row by locating its TimelineView and location-name TextView under a
 * ConstraintLayout root. inflate creates the row detached and adds it to the parent only when
 * asked, then bind checks each view in turn and returns the binding or fails with the missing
 * view's resource name.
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

import com.github.vipulasri.timelineview.TimelineView;
import com.melrivo.vtcservice.R;

public final class ItemTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView txtLocationName;

  /**
   * Private so every instance is built by bind after both views were found.
   */
  private ItemTripBinding(@NonNull ConstraintLayout rootView, @NonNull TimelineView timeline,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name the view that failed.
    int id;
    // A failed check jumps past the return to the exception below.
    missingId: {
      id = R.id.timeline;
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = rootView.findViewById(id);
      if (txtLocationName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTripBinding((ConstraintLayout) rootView, timeline, txtLocationName);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
