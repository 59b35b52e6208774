/*
 * Binds the mini_pickup_destination_view layout, rooted in a FrameLayout, to six required
 * children: an ImageView, a FloatingActionButton, a MaterialCardView, two TextViews and a
 * ConstraintLayout. The single inflate overload inflates with the given parent for layout params,
 * attaches only on request, and hands the tree to bind. bind resolves the children in a fixed
 * order and throws on the first missing one, naming it by resource name. The FrameLayout cast of
 * the root happens only after all six are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class MiniPickupDestinationViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FloatingActionButton miniDestinationViewBackButton;

  @NonNull
  public final MaterialCardView miniPickupCardView;

  @NonNull
  public final TextView miniPickupLeftText;

  /**
   * Declared and looked up as a ConstraintLayout, so the view with id miniPickupLinearLayout must
   * be a ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout miniPickupLinearLayout;

  @NonNull
  public final TextView miniPickupRightText;

  public MiniPickupDestinationViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImage, @NonNull FloatingActionButton miniDestinationViewBackButton,
      @NonNull MaterialCardView miniPickupCardView, @NonNull TextView miniPickupLeftText,
      @NonNull ConstraintLayout miniPickupLinearLayout, @NonNull TextView miniPickupRightText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.miniDestinationViewBackButton = miniDestinationViewBackButton;
    this.miniPickupCardView = miniPickupCardView;
    this.miniPickupLeftText = miniPickupLeftText;
    this.miniPickupLinearLayout = miniPickupLinearLayout;
    this.miniPickupRightText = miniPickupRightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPickupDestinationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so root is the layout's
    // FrameLayout, not parent.
    View root = inflater.inflate(LayoutIds.mini_pickup_destination_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPickupDestinationViewBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each assignment casts the found view to the declared type.
    // A view with the right id but the wrong type throws ClassCastException rather than the
    // missing-id error.
    missingId: {
      id = ViewIds.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = ViewIds.miniDestinationViewBackButton;
      FloatingActionButton miniDestinationViewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (miniDestinationViewBackButton == null) {
        break missingId;
      }
      id = ViewIds.miniPickupCardView;
      // The card is a child found by id; the root of this layout is the FrameLayout, not this
      // card.
      MaterialCardView miniPickupCardView = ViewBindings.findChildViewById(rootView, id);
      if (miniPickupCardView == null) {
        break missingId;
      }
      id = ViewIds.miniPickupLeftText;
      TextView miniPickupLeftText = ViewBindings.findChildViewById(rootView, id);
      if (miniPickupLeftText == null) {
        break missingId;
      }
      id = ViewIds.miniPickupLinearLayout;
      ConstraintLayout miniPickupLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniPickupLinearLayout == null) {
        break missingId;
      }
      id = ViewIds.miniPickupRightText;
      TextView miniPickupRightText = ViewBindings.findChildViewById(rootView, id);
      if (miniPickupRightText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child lookup
      // has succeeded.
      return new MiniPickupDestinationViewBinding((FrameLayout) rootView, arrowImage,
          miniDestinationViewBackButton, miniPickupCardView, miniPickupLeftText,
          miniPickupLinearLayout, miniPickupRightText);
    }
    // If arrowImage and the back button are present but miniPickupCardView is not, id still equals
    // ViewIds.miniPickupCardView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
