/*
 * Binds a shimmer placeholder whose ShimmerFrameLayout root holds a RecyclerView and a title
 * placeholder view. Only bind is offered. It looks up rv_shimmer, casts the root, then looks up
 * view_title, and throws a NullPointerException that names the first missing id.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ShimmerRecyclerBinding2 implements ViewBinding {
  /**
   * rootView and shimmer are one object, because bind assigns the cast root to both.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View title;

  public ShimmerRecyclerBinding2(@NonNull ShimmerFrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull View title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRecyclerBinding2 bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
        id = ResourceIds.rv_shimmer;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException only after rv_shimmer is found, even if view_title is absent.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = ResourceIds.view_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShimmerRecyclerBinding2((ShimmerFrameLayout) rootView, recyclerView, shimmer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
