/*
 * Binds the place_number_widget layout: a MaterialCardView root with minus and plus frames, their
 * images, and two texts. inflate creates the tree and passes the root to bind. bind finds six
 * required children in fixed order and throws naming the first one missing. A returned binding has
 * every field set, and the root is cast only at the end, after all lookups succeed.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class PlaceNumberWidgetBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FrameLayout minusLayout;

  @NonNull
  public final FrameLayout plusLayout;

  @NonNull
  public final ImageView minusImage;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final TextView placeCountText;

  @NonNull
  public final TextView placesText;

  public PlaceNumberWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout minusLayout, @NonNull FrameLayout plusLayout,
      @NonNull ImageView minusImage, @NonNull ImageView plusImage,
      @NonNull TextView placeCountText, @NonNull TextView placesText) {
    this.rootView = rootView;
    this.minusLayout = minusLayout;
    this.plusLayout = plusLayout;
    this.minusImage = minusImage;
    this.plusImage = plusImage;
    this.placeCountText = placeCountText;
    this.placesText = placesText;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceNumberWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(LayoutIds.place_number_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceNumberWidgetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Order matters for the message: frameLayoutMinus, frameLayoutPlus, imgMinus, imgPlus,
    // txtNbrePlace, txtNumberPlaces. For example, if both image ids are missing, only imgMinus is
    // reported, because the break happens before imgPlus is tried.
    missingId: {
      id = ViewIds.frameLayoutMinus;
      FrameLayout minusLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusLayout == null) {
        break missingId;
      }

      id = ViewIds.frameLayoutPlus;
      FrameLayout plusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusLayout == null) {
        break missingId;
      }

      id = ViewIds.imgMinus;
      ImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = ViewIds.imgPlus;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = ViewIds.txtNbrePlace;
      // txtNbrePlace is stored as placeCountText and txtNumberPlaces as placesText. Keep that
      // pairing when changing the layout ids.
      TextView placeCountText = ViewBindings.findChildViewById(rootView, id);
      if (placeCountText == null) {
        break missingId;
      }

      id = ViewIds.txtNumberPlaces;
      TextView placesText = ViewBindings.findChildViewById(rootView, id);
      if (placesText == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs last, so a wrong root type is detected only when every
      // child exists.
      return new PlaceNumberWidgetBinding((MaterialCardView) rootView, minusLayout, plusLayout,
          minusImage, plusImage, placeCountText, placesText);
    }
    // id holds whichever lookup failed. getResourceName throws Resources.NotFoundException if that
    // id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
