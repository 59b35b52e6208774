/*
 * Gives typed access to three ShapeableImageView children of a MaterialCardView root. It offers
 * bind only, with no inflate methods, so the caller supplies a card view that is already inflated.
 * bind checks the three images in order and either builds the binding or throws for the first one
 * it cannot find.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrivo.vtcservice.ViewIds;

public final class MaterialCardImagesBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * image1 to image3 come from the ids shapeableImageView1 to shapeableImageView3, in that order.
   */
  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ShapeableImageView image3;

  public MaterialCardImagesBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image1, @NonNull ShapeableImageView image2,
      @NonNull ShapeableImageView image3) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCardImagesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ViewIds.shapeableImageView1;
      ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // If shapeableImageView2 is missing, id still holds its value at the break. The message then
      // names it, and shapeableImageView3 is never looked up.
      id = ViewIds.shapeableImageView2;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ViewIds.shapeableImageView3;
      ShapeableImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws.
      return new MaterialCardImagesBinding((MaterialCardView) rootView, image1, image2, image3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
