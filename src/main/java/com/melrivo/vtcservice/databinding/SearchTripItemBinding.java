/*
 * Wraps the search_trip_item layout, exposing its ConstraintLayout root, a TimelineView and a
 * location-name TextView. Inflation and binding both end in bind, which finds the timeline and
 * then the text view, and returns an instance only if both exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.melrivo.vtcservice.R;

public final class SearchTripItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView txtLocationName;

  private SearchTripItemBinding(@NonNull ConstraintLayout rootView, @NonNull TimelineView timeline,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item's own root; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.search_trip_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTripItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // If both views are absent, only timeline is reported, because its lookup runs first and
    // breaks out at once.
    missingId: {
      id = R.id.timeline;
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = rootView.findViewById(id);
      if (txtLocationName == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; a root of any class other than ConstraintLayout
      // fails this cast.
      return new SearchTripItemBinding((ConstraintLayout) rootView, timeline, txtLocationName);
    }
    // The message carries the full resource name, e.g. one ending in id/txtLocationName when the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
