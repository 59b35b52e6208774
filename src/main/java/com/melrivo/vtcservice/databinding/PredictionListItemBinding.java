/*
 * Binds one row of a prediction list: a ConstraintLayout root holding description and title texts,
 * a map-pin icon, a progress bar and a save-star icon. Only the three-argument inflate exists, so
 * callers supply the parent and the attach flag themselves. bind checks the five children in order
 * and throws a NullPointerException naming the first missing id.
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

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class PredictionListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView destinationDescription;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final ImageView mapPinIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView saveStarIcon;

  public PredictionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinationDescription, @NonNull TextView destinationTitle,
      @NonNull ImageView mapPinIcon, @NonNull ProgressBar progressBar,
      @NonNull ImageView saveStarIcon) {
    this.rootView = rootView;
    this.destinationDescription = destinationDescription;
    this.destinationTitle = destinationTitle;
    this.mapPinIcon = mapPinIcon;
    this.progressBar = progressBar;
    this.saveStarIcon = saveStarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent false keeps the row detached while its layout params still come from
   * parent. Passing true adds the row to parent immediately and requires parent to be non-null.
   */
  @NonNull
  public static PredictionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.prediction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionListItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each lookup overwrites id first. If save_star_icon is absent after the other four succeed,
    // id holds that value at the break, and the message names it.
    missingId: {
      id = ViewIds.destination_description_tv;
      TextView destinationDescription = ViewBindings.findChildViewById(rootView, id);
      if (destinationDescription == null) {
        break missingId;
      }

      id = ViewIds.destination_title_tv;
      TextView destinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitle == null) {
        break missingId;
      }

      id = ViewIds.mapPinIcon;
      ImageView mapPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapPinIcon == null) {
        break missingId;
      }

      id = ViewIds.progressBarPDItem;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.save_star_icon;
      ImageView saveStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveStarIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. destinationDescription comes from
      // destination_description_tv and destinationTitle from destination_title_tv, so the
      // constructor argument order must keep them apart.
      return new PredictionListItemBinding((ConstraintLayout) rootView, destinationDescription,
          destinationTitle, mapPinIcon, progressBar, saveStarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
