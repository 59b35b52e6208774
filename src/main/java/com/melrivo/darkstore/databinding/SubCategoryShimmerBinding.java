/*
 * Binds an existing loading block whose root is a ShimmerFrameLayout containing a RecyclerView and
 * one more placeholder view. Only bind is offered. SubcategoriesProductsBinding calls it on the
 * view it finds for inc_view_products_list_shimmer_loader, and a missing child here throws a
 * NullPointerException that names it.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class SubCategoryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final RecyclerView rvShimmer;

  @NonNull
  public final View viewSubCategoryShimmer;

  public SubCategoryShimmerBinding(@NonNull ShimmerFrameLayout root,
      @NonNull RecyclerView rvShimmer, @NonNull View viewSubCategoryShimmer) {
    this.root = root;
    this.rvShimmer = rvShimmer;
    this.viewSubCategoryShimmer = viewSubCategoryShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubCategoryShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.rv_shimmer;
      // The search runs only below the view passed in, so rv_shimmer resolves inside this block
      // even if an enclosing layout uses the same id elsewhere.
      RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmer == null) {
        break missingId;
      }

      id = ResourceIds.view_sub_category_shimmer;
      View viewSubCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubCategoryShimmer == null) {
        break missingId;
      }

      return new SubCategoryShimmerBinding((ShimmerFrameLayout) rootView, rvShimmer,
          viewSubCategoryShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
