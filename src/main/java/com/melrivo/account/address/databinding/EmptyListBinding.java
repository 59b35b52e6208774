/*
 * Holds typed references to the message text, thumbnail image and title text inside a
 * ConstraintLayout root. There is no inflate method, so an instance only comes from bind on a view
 * tree that already exists, as SearchBinding does for its search placeholder. bind looks up each
 * child by id and fails at once if any is absent.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListMessage;

  @NonNull
  public final ImageView emptyListThumbnail;

  @NonNull
  public final TextView emptyListTitle;

  public EmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListMessage, @NonNull ImageView emptyListThumbnail,
      @NonNull TextView emptyListTitle) {
    this.rootView = rootView;
    this.emptyListMessage = emptyListMessage;
    this.emptyListThumbnail = emptyListThumbnail;
    this.emptyListTitle = emptyListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found, in the order message, thumbnail, title.
    missingId: {
      id = AddressIds.emptyList_message;
      TextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = AddressIds.emptyList_thumbnail;
      ImageView emptyListThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (emptyListThumbnail == null) {
        break missingId;
      }

      id = AddressIds.emptyList_title;
      TextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException instead of the missing-view error.
      return new EmptyListBinding((ConstraintLayout) rootView, emptyListMessage, emptyListThumbnail,
          emptyListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
