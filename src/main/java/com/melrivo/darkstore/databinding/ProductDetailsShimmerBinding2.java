/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout holding a content
 * ConstraintLayout and two placeholder views for title and description. Only bind is offered, so
 * callers pass an already inflated tree. bind resolves content, view_description and view_title in
 * order and throws naming the first one missing.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ProductDetailsShimmerBinding2 implements ViewBinding {
  /**
   * rootView and shimmer are the same object, because bind assigns the cast root to both.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View description;

  @NonNull
  public final View title;

  public ProductDetailsShimmerBinding2(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ShimmerFrameLayout shimmer,
      @NonNull View description, @NonNull View title) {
    this.rootView = rootView;
    this.content = content;
    this.shimmer = shimmer;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsShimmerBinding2 bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId:
    {
        id = ResourceIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast runs after content is found but before the other lookups. A root that is not a
      // ShimmerFrameLayout, with content present, therefore throws ClassCastException even if
      // view_title is also missing.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = ResourceIds.view_description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.view_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProductDetailsShimmerBinding2((ShimmerFrameLayout) rootView, content, shimmer,
          description, title);
    }
    // id holds the lookup that broke out, expanded by getResourceName into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
