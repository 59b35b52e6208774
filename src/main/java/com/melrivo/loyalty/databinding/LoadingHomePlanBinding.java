/*
 * Wraps the views of the loading_home_plan layout, whose root must be a FrameLayout. The inflate
 * methods build the tree and pass its root to bind. bind casts the root, then looks up six
 * required children by id in order and throws on the first one that is absent, naming it. The
 * private constructor runs only when all six are found.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.loyalty.R;

public final class LoadingHomePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final FrameLayout flLoadingPlan;

  @NonNull
  public final ImageView imageView15;

  /**
   * Here the shimmer view is found by id below the root, unlike the offers bindings, where the
   * shimmer view is the root itself.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View v6212;

  @NonNull
  public final View v62124;

  @NonNull
  public final View v8412;

  @NonNull
  public final View v84122;

  private LoadingHomePlanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoadingPlan,
      @NonNull ImageView imageView15, @NonNull ShimmerFrameLayout shimmer, @NonNull View v6212,
      @NonNull View v62124, @NonNull View v8412, @NonNull View v84122) {
    this.rootView = rootView;
    this.flLoadingPlan = flLoadingPlan;
    this.imageView15 = imageView15;
    this.shimmer = shimmer;
    this.v6212 = v6212;
    this.v62124 = v62124;
    this.v8412 = v8412;
    this.v84122 = v84122;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingHomePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingHomePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's root instead of parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_home_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingHomePlanBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException even when every child id exists.
    FrameLayout flLoadingPlan = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.v_62_12;
      View v6212 = ViewBindings.findChildViewById(rootView, id);
      if (v6212 == null) {
        break missingId;
      }

      id = R.id.v_62_124;
      View v62124 = ViewBindings.findChildViewById(rootView, id);
      if (v62124 == null) {
        break missingId;
      }

      id = R.id.v_84_12;
      View v8412 = ViewBindings.findChildViewById(rootView, id);
      if (v8412 == null) {
        break missingId;
      }

      id = R.id.v_84_12_2;
      View v84122 = ViewBindings.findChildViewById(rootView, id);
      if (v84122 == null) {
        break missingId;
      }

      return new LoadingHomePlanBinding((FrameLayout) rootView, flLoadingPlan, imageView15, shimmer,
          v6212, v62124, v8412, v84122);
    }
    // id still holds the failed lookup. For example, a layout that lacks v_62_124 breaks with id
    // equal to R.id.v_62_124, so the message names it and v_84_12 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
