/*
 * Holds typed references to the views of a card with an image and three text views under a
 * ConstraintLayout root. The static bind method looks up each child by id in a fixed order and, on
 * the first miss, throws with that id's resource name. Otherwise it builds the binding, whose
 * fields are then read directly and whose getRoot returns the root passed in.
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

public final class ImageMoreCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout looked up among the root's children by id, so it is a separate view from
   * root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView shortDescription;

  public ImageMoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView image,
      @NonNull MaterialTextView description, @NonNull MaterialTextView name,
      @NonNull MaterialTextView shortDescription) {
    this.root = rootView;
    this.layout = layout;
    this.image = image;
    this.description = description;
    this.name = name;
    this.shortDescription = shortDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageMoreCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id holding the view that was not
    // found and the code after the block can name it; because lookups run in this order, only the
    // first missing view is reported.
    missingId: {
      id = ResourceIds.cl_image_more_view;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.img_more;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.tv_short_description;
      MaterialTextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ImageMoreCardBinding((ConstraintLayout) rootView, layout, image, description, name,
          shortDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
