/*
 * Binds the custom_search_marker layout, a ConstraintLayout root with a nested ConstraintLayout, a
 * TextView and a plain View. inflate passes a fresh root to bind. bind either returns a binding
 * with all four fields set or throws, so no field is ever left null.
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

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class CustomSearchMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view;

  public CustomSearchMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.text = text;
    this.view = view;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually instead of through the inflater, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.custom_search_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchMarkerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups go in order constraintLayoutMarker, txtMarker, viewMarker. If constraintLayoutMarker
    // is found but txtMarker is not, the break leaves id at txtMarker, and that name goes into the
    // message.
    missingId: {
      id = ViewIds.constraintLayoutMarker;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.txtMarker;
      // findChildViewById is generic, so the found view is cast to TextView on assignment; a view
      // of another type under that id throws ClassCastException.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.viewMarker;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CustomSearchMarkerBinding((ConstraintLayout) rootView, constraintLayout, text,
          view);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
