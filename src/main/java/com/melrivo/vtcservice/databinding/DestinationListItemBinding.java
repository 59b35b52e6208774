/*
 * Binds the destination_list_item layout: a ConstraintLayout root holding two text views, an image
 * view and a progress bar, all four required. inflate produces a detached root, adds it to the
 * parent if asked, and always hands it to bind. bind checks the four ids in a fixed order, and the
 * first lookup that returns null breaks out of the labelled block to the shared error path, which
 * reports that id.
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

import com.melrivo.vtcservice.R;

public final class DestinationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView destinationDescriptionTv;

  @NonNull
  public final TextView destinationTitleTv;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ProgressBar progressBarPDItem;

  private DestinationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinationDescriptionTv, @NonNull TextView destinationTitleTv,
      @NonNull ImageView imageView10, @NonNull ProgressBar progressBarPDItem) {
    this.rootView = rootView;
    this.destinationDescriptionTv = destinationDescriptionTv;
    this.destinationTitleTv = destinationTitleTv;
    this.imageView10 = imageView10;
    this.progressBarPDItem = progressBarPDItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards means bind gets the item root itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.destination_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed;
    // for example, if only the progress bar is missing, the first three lookups pass and the error
    // names progressBarPDItem.
    missingId: {
      id = R.id.destination_description_tv;
      TextView destinationDescriptionTv = rootView.findViewById(id);
      if (destinationDescriptionTv == null) {
        break missingId;
      }

      id = R.id.destination_title_tv;
      TextView destinationTitleTv = rootView.findViewById(id);
      if (destinationTitleTv == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.progressBarPDItem;
      ProgressBar progressBarPDItem = rootView.findViewById(id);
      if (progressBarPDItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new DestinationListItemBinding((ConstraintLayout) rootView, destinationDescriptionTv,
          destinationTitleTv, imageView10, progressBarPDItem);
    }
    // getResourceName turns the failing id into the text used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
