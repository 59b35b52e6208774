/*
 * Binds the search result loading row: a thumbnail plus placeholders for the description, price
 * and title, each typed as ImageView, under a ConstraintLayout root. inflate builds
 * AppLayouts.gse_module_search_result_shimmer_itemview and passes it to bind. bind checks the four
 * children in order and throws a NullPointerException that names the first missing one.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class SearchResultShimmerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView productThumbnail;

  @NonNull
  public final ImageView tvDescription;

  @NonNull
  public final ImageView tvPrice;

  @NonNull
  public final ImageView tvTitle;

  public SearchResultShimmerItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView productThumbnail, @NonNull ImageView tvDescription,
      @NonNull ImageView tvPrice, @NonNull ImageView tvTitle) {
    this.root = root;
    this.productThumbnail = productThumbnail;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attachToRoot is false. The root is attached by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(AppLayouts.gse_module_search_result_shimmer_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultShimmerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.product_thumbnail;
      // findChildViewById is generic in its return type, so assigning it to ImageView inserts a
      // cast. A view with this id but of another type fails with a ClassCastException at this line
      // instead of being reported as missing.
      ImageView productThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (productThumbnail == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      ImageView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.tv_price;
      ImageView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_title is the last lookup, so reaching the constructor means all four placeholders
      // exist.
      id = ResourceIds.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchResultShimmerItemBinding((ConstraintLayout) rootView, productThumbnail,
          tvDescription, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
