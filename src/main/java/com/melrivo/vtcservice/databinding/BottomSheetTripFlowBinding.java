/*
 * Wraps the inflated bottom_sheet_trip_flow layout so callers reach its progress bar, pager, tab
 * strip, tab container and divider through typed final fields instead of repeated lookups. Both
 * inflate methods end in bind, which resolves every child once and builds the instance through the
 * private constructor. The root must be a NestedScrollView, and it also serves as the tripFlow
 * field.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.components.BottomSheetViewPager;

public final class BottomSheetTripFlowBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progressBarFamily;

  @NonNull
  public final NestedScrollView tripFlow;

  @NonNull
  public final BottomSheetViewPager tripFlowPager;

  @NonNull
  public final TabLayout tripFlowTabs;

  @NonNull
  public final LinearLayout tripFlowTabsLl;

  @NonNull
  public final View viewSplitTripFlow;

  private BottomSheetTripFlowBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar progressBarFamily, @NonNull NestedScrollView tripFlow,
      @NonNull BottomSheetViewPager tripFlowPager, @NonNull TabLayout tripFlowTabs,
      @NonNull LinearLayout tripFlowTabsLl, @NonNull View viewSplitTripFlow) {
    this.rootView = rootView;
    this.progressBarFamily = progressBarFamily;
    this.tripFlow = tripFlow;
    this.tripFlowPager = tripFlowPager;
    this.tripFlowTabs = tripFlowTabs;
    this.tripFlowTabsLl = tripFlowTabsLl;
    this.viewSplitTripFlow = viewSplitTripFlow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTripFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTripFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, while
    // still passing parent so layout params are built; the root is then added by hand. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_trip_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTripFlowBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so a break out of the block reports exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.progressBarFamily;
      ProgressBar progressBarFamily = rootView.findViewById(id);
      if (progressBarFamily == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so a root that isn't a NestedScrollView
      // throws ClassCastException rather than the missing-view error.
      NestedScrollView tripFlow = (NestedScrollView) rootView;

      id = R.id.tripFlowPager;
      BottomSheetViewPager tripFlowPager = rootView.findViewById(id);
      if (tripFlowPager == null) {
        break missingId;
      }

      id = R.id.tripFlowTabs;
      TabLayout tripFlowTabs = rootView.findViewById(id);
      if (tripFlowTabs == null) {
        break missingId;
      }

      id = R.id.trip_flow_tabs_ll;
      LinearLayout tripFlowTabsLl = rootView.findViewById(id);
      if (tripFlowTabsLl == null) {
        break missingId;
      }

      id = R.id.viewSplitTripFlow;
      View viewSplitTripFlow = rootView.findViewById(id);
      if (viewSplitTripFlow == null) {
        break missingId;
      }

      return new BottomSheetTripFlowBinding((NestedScrollView) rootView, progressBarFamily,
          tripFlow, tripFlowPager, tripFlowTabs, tripFlowTabsLl, viewSplitTripFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
