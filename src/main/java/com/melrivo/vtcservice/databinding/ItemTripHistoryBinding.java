/*
 * Binds one trip-history row: a divider view, a TimelineView and header and body text views. The
 * inflate methods build the row and pass its root to bind, which looks up the four ids in order
 * and throws a NullPointerException naming the first one missing.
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

public final class ItemTripHistoryBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the row layout must have that root.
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

  private ItemTripHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a RecyclerView as parent, this yields row layout params without attaching, and the
    // adapter attaches the row itself.
    View root = inflater.inflate(R.layout.item_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rideDetailHorizontalShapelShape;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View rideDetailHorizontalShapelShape = rootView.findViewById(id);
      if (rideDetailHorizontalShapelShape == null) {
        break missingId;
      }

      id = R.id.timeline2;
      // Cast to the timeline library's view type; a different type under this id throws
      // ClassCastException.
      TimelineView timeline2 = (TimelineView) rootView.findViewById(id);
      if (timeline2 == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = (TextView) rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = (TextView) rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every field is non-null.
      return new ItemTripHistoryBinding((ConstraintLayout) rootView, rideDetailHorizontalShapelShape,
          timeline2, txtBody, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
