/*
 * Wraps the activity_trip_history view tree in three typed fields: a toolbar view, a TabLayout and
 * a ViewPager under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks
 * up the three views in order and throws a NullPointerException naming the first missing id, or
 * else casts the root and constructs the binding.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrivo.vtcservice.R;

public final class ActivityTripHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as plain View, so callers needing a toolbar type must cast it.
   */
  @NonNull
  public final View tripHistoryCustomToolbar;

  @NonNull
  public final TabLayout tripHistoryTabs;

  @NonNull
  public final ViewPager tripHistoryViewPager;

  private ActivityTripHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View tripHistoryCustomToolbar, @NonNull TabLayout tripHistoryTabs,
      @NonNull ViewPager tripHistoryViewPager) {
    this.rootView = rootView;
    this.tripHistoryCustomToolbar = tripHistoryCustomToolbar;
    this.tripHistoryTabs = tripHistoryTabs;
    this.tripHistoryViewPager = tripHistoryViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when attachToParent is true;
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if tripHistoryTabs is missing, id still holds
    // R.id.tripHistoryTabs when the exception is built.
    int id;
    missingId: {
      id = R.id.tripHistoryCustomToolbar;
      View tripHistoryCustomToolbar = rootView.findViewById(id);
      if (tripHistoryCustomToolbar == null) {
        break missingId;
      }

      id = R.id.tripHistoryTabs;
      TabLayout tripHistoryTabs = rootView.findViewById(id);
      if (tripHistoryTabs == null) {
        break missingId;
      }

      id = R.id.tripHistoryViewPager;
      ViewPager tripHistoryViewPager = rootView.findViewById(id);
      if (tripHistoryViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed; a different root type
      // throws ClassCastException here.
      return new ActivityTripHistoryBinding((LinearLayout) rootView, tripHistoryCustomToolbar,
          tripHistoryTabs, tripHistoryViewPager);
    }
    // Reached only through a break; turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
