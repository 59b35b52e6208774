/*
 * Wraps a trip sharing sheet rooted at a MaterialCardView with a share container, a stop text, an
 * info icon, a progress bar, a separator and two text views. Both inflate overloads inflate the
 * layout without attaching, optionally add it to the parent, and pass it to bind. bind checks each
 * id in a fixed order and either returns a complete binding or throws, naming the first id
 * missing. The fields are public and final, so the references stay fixed for the binding's
 * lifetime.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class TripSharingSheetBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout btnShareWithMore;

  @NonNull
  public final TextView btnstopSharing;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView title;

  /**
   * Assigns without checks; only bind ensures the arguments are non-null views of the right
   * layout.
   */
  public TripSharingSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout btnShareWithMore, @NonNull TextView btnstopSharing,
      @NonNull ImageView iconInfo, @NonNull ProgressBar progressBar, @NonNull View separatorOne,
      @NonNull TextView textDetails, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnShareWithMore = btnShareWithMore;
    this.btnstopSharing = btnstopSharing;
    this.iconInfo = iconInfo;
    this.progressBar = progressBar;
    this.separatorOne = separatorOne;
    this.textDetails = textDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSharingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSharingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the MaterialCardView that bind casts; when
    // attachToParent is true the view is added to the parent right after.
    View root = inflater.inflate(LayoutIds.bottom_sheet_trip_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSharingSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order; if btnstopSharing and title are both absent, the message names
      // btnstopSharing because its check breaks first.
      id = ViewIds.btnShareWithMore;
      ConstraintLayout btnShareWithMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithMore == null) {
        break missingId;
      }

      id = ViewIds.btnstopSharing;
      TextView btnstopSharing = ViewBindings.findChildViewById(rootView, id);
      if (btnstopSharing == null) {
        break missingId;
      }

      id = ViewIds.iconInfo;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // separator_one is also looked up by TripDetailsBinding; each lookup searches only the tree
      // it is given, so the shared id does not clash.
      id = ViewIds.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = ViewIds.text_details;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a MaterialCardView fails with
      // ClassCastException.
      return new TripSharingSheetBinding((MaterialCardView) rootView, btnShareWithMore,
          btnstopSharing, iconInfo, progressBar, separatorOne, textDetails, title);
    }
    // The message carries the full resource name, in the form "package:id/entry", of the id that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
