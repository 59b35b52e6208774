/*
 * Holds the parts of a loading placeholder whose root is a ShimmerFrameLayout: a RecyclerView and
 * a title view. bind is the only factory, so it works on an already-inflated view. It resolves
 * rv_shimmer and then view_title, and throws a NullPointerException naming the first absent id.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class RecyclerShimmerBinding implements ViewBinding {

  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView rvShimmer;

  /**
   * The root itself under another name, set by the same cast as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as a plain View, so nothing beyond View methods is available without a cast by the
   * caller.
   */
  @NonNull
  public final View viewTitle;

  public RecyclerShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RecyclerView rvShimmer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.rvShimmer = rvShimmer;
    this.shimmerLayout = shimmerLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rv_shimmer;
      RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmer == null) {
        break missingId;
      }

      // The cast comes after the rv_shimmer lookup. A non-shimmer root that has that child
      // therefore fails here with ClassCastException, before view_title is checked.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = ResourceIds.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new RecyclerShimmerBinding((ShimmerFrameLayout) rootView, rvShimmer, shimmerLayout,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
