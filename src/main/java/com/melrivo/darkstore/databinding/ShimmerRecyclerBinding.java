/*
 * Wraps an existing view tree whose root is a ShimmerFrameLayout holding a RecyclerView. Only bind
 * is offered, so the tree must already be built, and bind throws a NullPointerException naming
 * rv_shimmer when that child is absent.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ShimmerRecyclerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final RecyclerView rvShimmer;

  public ShimmerRecyclerBinding(@NonNull ShimmerFrameLayout root,
      @NonNull RecyclerView rvShimmer) {
    this.root = root;
    this.rvShimmer = rvShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.rv_shimmer;
      RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmer == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout after the lookup. A view of another type therefore
      // fails with a ClassCastException only once rv_shimmer has been found.
      return new ShimmerRecyclerBinding((ShimmerFrameLayout) rootView, rvShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
