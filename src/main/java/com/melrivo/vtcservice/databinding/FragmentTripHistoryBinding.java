/*
 * Binds the fragment_trip_history layout's RecyclerView and SwipeRefreshLayout to typed fields
 * under a LinearLayout root. The inflate methods build the tree and pass its root to bind, which
 * fails with a NullPointerException naming the first id it cannot find.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class FragmentTripHistoryBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts its argument to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tripHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout tripHistoryRefreshLayout;

  private FragmentTripHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tripHistoryRecyclerView,
      @NonNull SwipeRefreshLayout tripHistoryRefreshLayout) {
    this.rootView = rootView;
    this.tripHistoryRecyclerView = tripHistoryRecyclerView;
    this.tripHistoryRefreshLayout = tripHistoryRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below so bind receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The recycler view is checked before the refresh layout; a break skips the constructor and
    // goes straight to the throw.
    missingId: {
      id = R.id.tripHistoryRecyclerView;
      RecyclerView tripHistoryRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tripHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tripHistoryRefreshLayout;
      SwipeRefreshLayout tripHistoryRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (tripHistoryRefreshLayout == null) {
        break missingId;
      }

      return new FragmentTripHistoryBinding((LinearLayout) rootView, tripHistoryRecyclerView,
          tripHistoryRefreshLayout);
    }
    // The message carries the full resource name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
