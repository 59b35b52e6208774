/*
 * Gives typed access to the custom_info_contents layout: a ConstraintLayout root, a nested
 * ConstraintLayout, an ImageView, a TextView and a plain View. Both inflate overloads inflate the
 * layout and delegate to bind. bind fetches the four children in order, stops at the first one not
 * found, and throws with that id's resource name. constraintLayoutMarker is a separate child found
 * by id, not the root cast again.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class CustomInfoContentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMarker;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView txtMarker;

  /**
   * Typed only as View, so no narrower cast is applied and any view type carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewMarker;

  public CustomInfoContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMarker, @NonNull ImageView imgMarker,
      @NonNull TextView txtMarker, @NonNull View viewMarker) {
    this.rootView = rootView;
    this.constraintLayoutMarker = constraintLayoutMarker;
    this.imgMarker = imgMarker;
    this.txtMarker = txtMarker;
    this.viewMarker = viewMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is detached when bind receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so root
    // stays the inflated view rather than the parent.
    View root = inflater.inflate(LayoutIds.custom_info_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoContentsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was absent.
    missingId: {
      id = ViewIds.constraintLayoutMarker;
      ConstraintLayout constraintLayoutMarker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMarker == null) {
        break missingId;
      }
      id = ViewIds.imgMarker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }
      id = ViewIds.txtMarker;
      TextView txtMarker = ViewBindings.findChildViewById(rootView, id);
      if (txtMarker == null) {
        break missingId;
      }
      id = ViewIds.viewMarker;
      View viewMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewMarker == null) {
        break missingId;
      }

      // The root cast runs only once all four children are present, so a missing child is reported
      // ahead of a wrong root type.
      return new CustomInfoContentsBinding((ConstraintLayout) rootView, constraintLayoutMarker,
          imgMarker, txtMarker, viewMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
