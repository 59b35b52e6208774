/*
 * Holds typed references to an action bar layout's root, its back image and its header title.
 * There is no inflate method here, so bind must be given a view tree that already exists. bind
 * casts the root, looks up the two children in a fixed order, and either returns a filled binding
 * or throws with the first id it could not find.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView cvBack;

  @NonNull
  public final MaterialTextView headerTitle;

  public ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView cvBack, @NonNull MaterialTextView headerTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.cvBack = cvBack;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // layout is the root itself cast, so layout and rootView always refer to the same object. A
      // root that is not a ConstraintLayout fails here with ClassCastException before any child is
      // searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.cv_back;
      ImageView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = ResourceIds.tv_header_title;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ActionBarBinding((ConstraintLayout) rootView, layout, cvBack, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
