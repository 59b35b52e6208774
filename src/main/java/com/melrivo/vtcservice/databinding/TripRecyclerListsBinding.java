/*
 * Binds an already inflated tree rooted in a ConstraintLayout that contains three RecyclerViews;
 * there is no inflate method. bind looks up loadingRecyclerView, multiStopsRecyclerView and
 * timeLinesRecyclerView in that order. The root cast happens only after all three are found.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

public final class TripRecyclerListsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loadingRecyclerView;

  @NonNull
  public final RecyclerView multiStopsRecyclerView;

  @NonNull
  public final RecyclerView timeLinesRecyclerView;

  public TripRecyclerListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loadingRecyclerView, @NonNull RecyclerView multiStopsRecyclerView,
      @NonNull RecyclerView timeLinesRecyclerView) {
    this.rootView = rootView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.multiStopsRecyclerView = multiStopsRecyclerView;
    this.timeLinesRecyclerView = timeLinesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripRecyclerListsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, so the message below
    // names that view.
    missingId: {
      id = ViewIds.loadingRecyclerView;
      // The found view must be a RecyclerView or a subclass, or this assignment throws
      // ClassCastException.
      RecyclerView loadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.multiStopsRecyclerView;
      RecyclerView multiStopsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiStopsRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.timeLinesRecyclerView;
      RecyclerView timeLinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeLinesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new TripRecyclerListsBinding((ConstraintLayout) rootView, loadingRecyclerView,
          multiStopsRecyclerView, timeLinesRecyclerView);
    }
    // For example, if loadingRecyclerView exists but multiStopsRecyclerView does not, the lookup
    // for timeLinesRecyclerView never runs and the message names multiStopsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
