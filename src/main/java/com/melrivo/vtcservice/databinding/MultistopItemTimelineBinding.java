/*
 * Binds the multistop_item_timeline layout: a ConstraintLayout root holding one TimelineView. Only
 * the three-argument inflate exists, so callers must always pass a parent (or null) and the attach
 * flag. inflate hands the new root to bind, which finds the timeline and throws naming its id if
 * it is absent.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class MultistopItemTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TimelineView timeline;

  public MultistopItemTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.timeline = timeline;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultistopItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only shapes layout params. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.multistop_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultistopItemTimelineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // With a single lookup, reaching the error path always means the timeline id was missing.
    missingId: {
      id = ViewIds.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The root is cast only after the timeline is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MultistopItemTimelineBinding((ConstraintLayout) rootView, timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
