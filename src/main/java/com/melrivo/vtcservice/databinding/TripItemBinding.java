/*
 * Binds the item_trip layout: a ConstraintLayout root holding a TimelineView and a TextView.
 * inflate passes the parent only for layout params and attaches on request. bind checks timeline
 * and then txtLocationName, and throws naming the first one missing.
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
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class TripItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView txtLocationName;

  public TripItemBinding(@NonNull ConstraintLayout rootView, @NonNull TimelineView timeline,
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
  public static TripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item's own ConstraintLayout; attaching is done below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with this id must be a TimelineView or a subclass, or the assignment throws
      // ClassCastException instead of the missing-id error.
      id = ViewIds.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }
      id = ViewIds.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a root of another type fails here.
      return new TripItemBinding((ConstraintLayout) rootView, timeline, txtLocationName);
    }
    // id is timeline if that lookup failed, otherwise txtLocationName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
