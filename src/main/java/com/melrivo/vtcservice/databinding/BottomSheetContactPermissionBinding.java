/*
 * Gives typed, final references to the views of the contact-permission bottom sheet layout.
 * inflate creates the view tree and hands it to bind. bind looks up each required child by ID in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first missing view.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetContactPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintNotifications;

  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView txtLabelContactPermission;

  @NonNull
  public final TextView txtNotificationsEnabled;

  @NonNull
  public final TextView txtTitleContactPermission;

  /**
   * Stores the views exactly as passed, with no lookup or check, so bind is the path that ensures
   * every argument came from the same tree.
   */
  public BottomSheetContactPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout constraintNotifications,
      @NonNull AppCompatImageView imgGroup, @NonNull ImageView imgIllustration,
      @NonNull MaterialCardView materialCardView,
      @NonNull TextView txtLabelContactPermission, @NonNull TextView txtNotificationsEnabled,
      @NonNull TextView txtTitleContactPermission) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constraintNotifications = constraintNotifications;
    this.imgGroup = imgGroup;
    this.imgIllustration = imgIllustration;
    this.materialCardView = materialCardView;
    this.txtLabelContactPermission = txtLabelContactPermission;
    this.txtNotificationsEnabled = txtNotificationsEnabled;
    this.txtTitleContactPermission = txtTitleContactPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater has no container from which to build layout
    // params for the root, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(LayoutIds.bottom_sheet_contact_permission, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent, addView here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactPermissionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, falling through
    // to the error below. The order of lookups decides which missing view is reported when several
    // are absent.
    missingId: {
      id = ViewIds.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.constraintNotifications;
      ConstraintLayout constraintNotifications = ViewBindings.findChildViewById(rootView, id);
      if (constraintNotifications == null) {
        break missingId;
      }

      id = ViewIds.imgGroup;
      AppCompatImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = ViewIds.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      // The field materialCardView is bound from the ID materialCardView3, and
      // txtLabelContactPermission below from txtLabelContactPermission1, so renaming a field alone
      // does not change its lookup.
      id = ViewIds.materialCardView3;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = ViewIds.txtLabelContactPermission1;
      TextView txtLabelContactPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelContactPermission == null) {
        break missingId;
      }

      id = ViewIds.txtNotificationsEnabled;
      TextView txtNotificationsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationsEnabled == null) {
        break missingId;
      }

      id = ViewIds.txtTitleContactPermission;
      TextView txtTitleContactPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContactPermission == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so a tree whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new BottomSheetContactPermissionBinding((ConstraintLayout) rootView, btnContinue,
          constraintNotifications, imgGroup, imgIllustration, materialCardView,
          txtLabelContactPermission, txtNotificationsEnabled, txtTitleContactPermission);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
