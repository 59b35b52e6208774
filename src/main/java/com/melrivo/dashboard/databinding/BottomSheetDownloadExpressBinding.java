/*
 * Binds the download-express bottom sheet: a NestedScrollView root with two buttons, a handle
 * view, and a ConstraintLayout holding an image, a message and a title. inflate creates the tree
 * from its layout and passes the root to bind. bind looks up seven children by id in a fixed order
 * and constructs the binding only when all of them are present. The first absent id stops the
 * lookups and becomes the name in the NullPointerException. Only the three-argument inflate
 * exists, so a caller wanting a detached view passes null and false.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;

public final class BottomSheetDownloadExpressBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton getExpressAppButton;

  /**
   * Typed as plain View, so any view class carrying the handle id satisfies bind.
   */
  @NonNull
  public final View handleView;

  @NonNull
  public final MaterialButton notNowButton;

  /**
   * A nested container found by id, unlike the root. Its image, message and title are also looked
   * up from rootView, so they resolve anywhere under the root, not only inside this container.
   */
  @NonNull
  public final ConstraintLayout requestLocationBs;

  @NonNull
  public final AppCompatImageView requestLocationBsImageView;

  @NonNull
  public final AppCompatTextView requestLocationBsMessage;

  @NonNull
  public final AppCompatTextView requestLocationBsTitle;

  public BottomSheetDownloadExpressBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton getExpressAppButton, @NonNull View handleView,
      @NonNull MaterialButton notNowButton, @NonNull ConstraintLayout requestLocationBs,
      @NonNull AppCompatImageView requestLocationBsImageView,
      @NonNull AppCompatTextView requestLocationBsMessage,
      @NonNull AppCompatTextView requestLocationBsTitle) {
    this.rootView = rootView;
    this.getExpressAppButton = getExpressAppButton;
    this.handleView = handleView;
    this.notNowButton = notNowButton;
    this.requestLocationBs = requestLocationBs;
    this.requestLocationBsImageView = requestLocationBsImageView;
    this.requestLocationBsMessage = requestLocationBsMessage;
    this.requestLocationBsTitle = requestLocationBsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDownloadExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent's layout params. Attaching happens only in the
    // addView step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_download_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDownloadExpressBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      // Order decides the error. If get_express_app is present but both handle and not_now_btn are
      // absent, id holds handle when the break runs, so handle is the name reported.
      id = ViewIds.get_express_app;
      MaterialButton getExpressAppButton = ViewBindings.findChildViewById(rootView, id);
      if (getExpressAppButton == null) {
        break missingId;
      }

      id = ViewIds.handle;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = ViewIds.not_now_btn;
      MaterialButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = ViewIds.requestLocationBs;
      ConstraintLayout requestLocationBs = ViewBindings.findChildViewById(rootView, id);
      if (requestLocationBs == null) {
        break missingId;
      }

      id = ViewIds.requestLocationBsImageView;
      AppCompatImageView requestLocationBsImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestLocationBsImageView == null) {
        break missingId;
      }

      id = ViewIds.requestLocationBsMessage;
      AppCompatTextView requestLocationBsMessage = ViewBindings.findChildViewById(rootView, id);
      if (requestLocationBsMessage == null) {
        break missingId;
      }

      id = ViewIds.requestLocationBsTitle;
      AppCompatTextView requestLocationBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestLocationBsTitle == null) {
        break missingId;
      }

      // Only here is the root cast to NestedScrollView, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new BottomSheetDownloadExpressBinding((NestedScrollView) rootView, getExpressAppButton,
          handleView, notNowButton, requestLocationBs, requestLocationBsImageView,
          requestLocationBsMessage, requestLocationBsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
