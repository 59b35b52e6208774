/*
 * Binds a titled list under a ConstraintLayout root: a RecyclerView and a title text. bind looks
 * up the recycler and then the title, throws naming the first missing one, and otherwise returns a
 * binding in which root and layout are the same view.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class RecyclerTitleBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView title;

  public RecyclerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recycler,
      @NonNull MaterialTextView title) {
    this.root = rootView;
    this.layout = layout;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layout; the cast runs before any lookup, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // layout is passed for both rootView and layout, so root and layout refer to one object.
      return new RecyclerTitleBinding(layout, layout, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
