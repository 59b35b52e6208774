/*
 * Binds a search bar whose root is a ShimmerFrameLayout and which holds five children typed only
 * as View. bind is the sole factory and works on an existing tree, such as the one
 * LoadingContentBinding finds under inc_loading. It resolves et_search, icn_search,
 * tv_estimation_time, tv_search and tv_store_name in that order, and throws a NullPointerException
 * naming the first absent id.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class SearchBarBinding2 implements ViewBinding {

  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, like the other children, so any widget-specific call needs a cast by the
   * caller; bind casts only the root.
   */
  @NonNull
  public final View etSearch;

  /**
   * Resolved from the id icn_search, whose spelling differs from the field name.
   */
  @NonNull
  public final View iconSearch;

  /**
   * The same object as rootView, assigned from the same root cast.
   */
  @NonNull
  public final ShimmerFrameLayout searchShimmer;

  @NonNull
  public final View tvEstimationTime;

  @NonNull
  public final View tvSearch;

  @NonNull
  public final View tvStoreName;

  public SearchBarBinding2(@NonNull ShimmerFrameLayout rootView, @NonNull View etSearch,
      @NonNull View iconSearch, @NonNull ShimmerFrameLayout searchShimmer,
      @NonNull View tvEstimationTime, @NonNull View tvSearch, @NonNull View tvStoreName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.searchShimmer = searchShimmer;
    this.tvEstimationTime = tvEstimationTime;
    this.tvSearch = tvSearch;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.et_search;
      View etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.icn_search;
      View iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      // The cast follows two lookups, so a wrong root type throws ClassCastException only once
      // et_search and icn_search were found.
      ShimmerFrameLayout searchShimmer = (ShimmerFrameLayout) rootView;

      id = ResourceIds.tv_estimation_time;
      View tvEstimationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimationTime == null) {
        break missingId;
      }

      id = ResourceIds.tv_search;
      View tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ResourceIds.tv_store_name;
      View tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new SearchBarBinding2((ShimmerFrameLayout) rootView, etSearch, iconSearch,
          searchShimmer, tvEstimationTime, tvSearch, tvStoreName);
    }
    // id names whichever of the five child ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
