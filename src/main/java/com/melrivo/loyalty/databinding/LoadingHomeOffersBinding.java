/*
 * Gives typed access to the views of the loading_home_offers layout, whose root must be a
 * ShimmerFrameLayout. Both inflate methods build the view tree and hand its root to bind. bind
 * looks up 22 required children by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The private constructor runs only after every lookup
 * succeeds, so each instance holds every view non-null, in final fields that never change.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.loyalty.R;

public final class LoadingHomeOffersBinding implements ViewBinding {
  /**
   * This is the same object as shimmer, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLoadingHomeOffer;

  /**
   * This is not looked up by id but is the root itself, so anything done to it is done to the view
   * getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * This field and every View field after it is a required child of the root, and bind throws
   * instead of constructing if any of them is absent.
   */
  @NonNull
  public final View v8412;

  @NonNull
  public final View v84122;

  @NonNull
  public final View v84123;

  @NonNull
  public final View v84124;

  @NonNull
  public final View v84125;

  @NonNull
  public final View v84126;

  @NonNull
  public final View v84127;

  @NonNull
  public final View v84128;

  @NonNull
  public final View v84129;

  @NonNull
  public final View vv;

  @NonNull
  public final View vv23;

  @NonNull
  public final View vv25;

  @NonNull
  public final View vv257;

  @NonNull
  public final View vv258;

  @NonNull
  public final View vv26;

  @NonNull
  public final View vv267;

  @NonNull
  public final View vv273;

  @NonNull
  public final View vv276;

  @NonNull
  public final View vv2796;

  @NonNull
  public final View vv285;

  @NonNull
  public final View vv7;

  /**
   * Only bind calls this, after every lookup has returned non-null. It stores the 24 arguments
   * unchanged.
   */
  private LoadingHomeOffersBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clLoadingHomeOffer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull View v8412, @NonNull View v84122, @NonNull View v84123, @NonNull View v84124,
      @NonNull View v84125, @NonNull View v84126, @NonNull View v84127, @NonNull View v84128,
      @NonNull View v84129, @NonNull View vv, @NonNull View vv23, @NonNull View vv25,
      @NonNull View vv257, @NonNull View vv258, @NonNull View vv26, @NonNull View vv267,
      @NonNull View vv273, @NonNull View vv276, @NonNull View vv2796, @NonNull View vv285,
      @NonNull View vv7) {
    this.rootView = rootView;
    this.clLoadingHomeOffer = clLoadingHomeOffer;
    this.shimmer = shimmer;
    this.v8412 = v8412;
    this.v84122 = v84122;
    this.v84123 = v84123;
    this.v84124 = v84124;
    this.v84125 = v84125;
    this.v84126 = v84126;
    this.v84127 = v84127;
    this.v84128 = v84128;
    this.v84129 = v84129;
    this.vv = vv;
    this.vv23 = vv23;
    this.vv25 = vv25;
    this.vv257 = vv257;
    this.vv258 = vv258;
    this.vv26 = vv26;
    this.vv267 = vv267;
    this.vv273 = vv273;
    this.vv276 = vv276;
    this.vv2796 = vv2796;
    this.vv285 = vv285;
    this.vv7 = vv7;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root comes back detached and the caller must add getRoot to
   * a container.
   */
  @NonNull
  public static LoadingHomeOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingHomeOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's root rather than parent,
    // and bind needs that root. parent only supplies layout params, and it must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.loading_home_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingHomeOffersBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so after a break it names exactly the view that
    // was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cl_loading_home_offer;
      ConstraintLayout clLoadingHomeOffer = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingHomeOffer == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A layout that lacks cl_loading_home_offer therefore
      // reports that id before a wrong root type can raise a ClassCastException.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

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

      id = R.id.v_84_12_3;
      View v84123 = ViewBindings.findChildViewById(rootView, id);
      if (v84123 == null) {
        break missingId;
      }

      id = R.id.v_84_12_4;
      View v84124 = ViewBindings.findChildViewById(rootView, id);
      if (v84124 == null) {
        break missingId;
      }

      id = R.id.v_84_12_5;
      View v84125 = ViewBindings.findChildViewById(rootView, id);
      if (v84125 == null) {
        break missingId;
      }

      id = R.id.v_84_12_6;
      View v84126 = ViewBindings.findChildViewById(rootView, id);
      if (v84126 == null) {
        break missingId;
      }

      id = R.id.v_84_12_7;
      View v84127 = ViewBindings.findChildViewById(rootView, id);
      if (v84127 == null) {
        break missingId;
      }

      id = R.id.v_84_12_8;
      View v84128 = ViewBindings.findChildViewById(rootView, id);
      if (v84128 == null) {
        break missingId;
      }

      id = R.id.v_84_12_9;
      View v84129 = ViewBindings.findChildViewById(rootView, id);
      if (v84129 == null) {
        break missingId;
      }

      // Lookups run in the order written. If both vv25 and vv7 were absent, id would equal
      // R.id.vv25 at the break, so only vv25 is named and later ids are never searched.
      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      id = R.id.vv23;
      View vv23 = ViewBindings.findChildViewById(rootView, id);
      if (vv23 == null) {
        break missingId;
      }

      id = R.id.vv25;
      View vv25 = ViewBindings.findChildViewById(rootView, id);
      if (vv25 == null) {
        break missingId;
      }

      id = R.id.vv257;
      View vv257 = ViewBindings.findChildViewById(rootView, id);
      if (vv257 == null) {
        break missingId;
      }

      id = R.id.vv258;
      View vv258 = ViewBindings.findChildViewById(rootView, id);
      if (vv258 == null) {
        break missingId;
      }

      id = R.id.vv26;
      View vv26 = ViewBindings.findChildViewById(rootView, id);
      if (vv26 == null) {
        break missingId;
      }

      id = R.id.vv267;
      View vv267 = ViewBindings.findChildViewById(rootView, id);
      if (vv267 == null) {
        break missingId;
      }

      id = R.id.vv273;
      View vv273 = ViewBindings.findChildViewById(rootView, id);
      if (vv273 == null) {
        break missingId;
      }

      id = R.id.vv276;
      View vv276 = ViewBindings.findChildViewById(rootView, id);
      if (vv276 == null) {
        break missingId;
      }

      id = R.id.vv2796;
      View vv2796 = ViewBindings.findChildViewById(rootView, id);
      if (vv2796 == null) {
        break missingId;
      }

      id = R.id.vv285;
      View vv285 = ViewBindings.findChildViewById(rootView, id);
      if (vv285 == null) {
        break missingId;
      }

      id = R.id.vv7;
      View vv7 = ViewBindings.findChildViewById(rootView, id);
      if (vv7 == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so the root field and shimmer receive one
      // shared instance.
      return new LoadingHomeOffersBinding((ShimmerFrameLayout) rootView, clLoadingHomeOffer,
          shimmer, v8412, v84122, v84123, v84124, v84125, v84126, v84127, v84128, v84129, vv, vv23,
          vv25, vv257, vv258, vv26, vv267, vv273, vv276, vv2796, vv285, vv7);
    }
    // getResourceName turns the int id into a readable type/entry name for the message, and it
    // throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
