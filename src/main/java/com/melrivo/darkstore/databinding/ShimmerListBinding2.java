/*
 * Binds a ShimmerFrameLayout root holding a RecyclerView and a title view, the same children as
 * RecyclerShimmerBinding but without a second field for the root. bind is the sole factory. It
 * resolves rv_shimmer and then view_title, and throws a NullPointerException carrying the first
 * absent id's resource name.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ShimmerListBinding2 implements ViewBinding {

  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView rvShimmer;

  @NonNull
  public final View viewTitle;

  public ShimmerListBinding2(@NonNull ShimmerFrameLayout rootView, @NonNull RecyclerView rvShimmer,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.rvShimmer = rvShimmer;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rv_shimmer;
      RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmer == null) {
        break missingId;
      }

      id = ResourceIds.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a ClassCastException can only
      // follow a fully resolved child set.
      return new ShimmerListBinding2((ShimmerFrameLayout) rootView, rvShimmer, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
