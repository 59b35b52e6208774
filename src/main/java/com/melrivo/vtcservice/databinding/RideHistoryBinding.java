/*
 * Binds a ride-history view from an existing ConstraintLayout root holding a RecyclerView found by
 * recylcerTripHistory and a TextView found by rideDetailTitle. There is no inflate method, so
 * callers must inflate or obtain the view themselves and pass it to bind. bind throws a
 * NullPointerException naming the first missing id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

public final class RideHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tripHistoryList;

  @NonNull
  public final TextView rideDetailTitle;

  public RideHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tripHistoryList, @NonNull TextView rideDetailTitle) {
    this.rootView = rootView;
    this.tripHistoryList = tripHistoryList;
    this.rideDetailTitle = rideDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // If the RecyclerView is missing, id still holds recylcerTripHistory at the break, and the
    // title lookup never runs.
    missingId: {
      id = ViewIds.recylcerTripHistory;
      RecyclerView tripHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryList == null) {
        break missingId;
      }

      id = ViewIds.rideDetailTitle;
      TextView rideDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new RideHistoryBinding((ConstraintLayout) rootView, tripHistoryList, rideDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
