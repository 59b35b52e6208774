/*
 * Binds the trip-history layout. inflate builds the view tree, and bind checks three required
 * children in order (tabLayout, toolbar, then tripHistoryViewPager), stopping at the first missing
 * one and reporting its resource name in a NullPointerException. The root must be a LinearLayout
 * and is stored as both rootLayout and contentLayout.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class ActivityTripHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding from package com.melrivo.uicommon, built from the view with id toolbar rather
   * than that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityTripHistoryBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbarBinding, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, which bind needs, rather than parent;
    // attaching happens below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(com.melrivo.triphistory.LayoutIds.activity_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before id is ever set.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = com.melrivo.triphistory.ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.melrivo.triphistory.ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbar);

      id = com.melrivo.triphistory.ResourceIds.tripHistoryViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root is passed twice, as rootLayout and as contentLayout.
      return new ActivityTripHistoryBinding((LinearLayout) rootView, contentLayout, tabLayout,
          binding_toolbarBinding, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
