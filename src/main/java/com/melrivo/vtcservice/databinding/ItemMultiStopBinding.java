/*
 * Gives typed, null-checked access to the four child views of one multi-stop item row, looked up
 * by id under a ConstraintLayout root. Inflation first creates the view detached and optionally
 * adds it to the parent, then bind checks each required view in turn. If any lookup fails, the
 * resource name of that id is reported in a NullPointerException, so a layout that lacks a view
 * fails at once.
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

public final class ItemMultiStopBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns the ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rideDetailHorizontalShapelShape;

  @NonNull
  public final TimelineView timeline2;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private so instances come only from bind, which has already checked that no view is null.
   */
  private ItemMultiStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rideDetailHorizontalShapelShape, @NonNull TimelineView timeline2,
      @NonNull TextView txtBody, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.rideDetailHorizontalShapelShape = rideDetailHorizontalShapelShape;
    this.timeline2 = timeline2;
    this.txtBody = txtBody;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view manually, so the returned root is
    // the item itself, never the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multi_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiStopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed check it still names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this block to the error path below; success returns from
    // inside it.
    missingId: {
      id = R.id.rideDetailHorizontalShapelShape;
      View rideDetailHorizontalShapelShape = rootView.findViewById(id);
      if (rideDetailHorizontalShapelShape == null) {
        break missingId;
      }

      id = R.id.timeline2;
      TimelineView timeline2 = rootView.findViewById(id);
      if (timeline2 == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemMultiStopBinding((ConstraintLayout) rootView, rideDetailHorizontalShapelShape,
          timeline2, txtBody, txtHeader);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
