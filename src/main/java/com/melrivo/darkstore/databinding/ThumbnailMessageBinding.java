/*
 * Binds a message block of a thumbnail image, a title and a message text under a ConstraintLayout
 * root. bind finds them in that order and throws a NullPointerException naming the first missing
 * id. SearchFragmentBinding uses this bind for its placeholder section.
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

public final class ThumbnailMessageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  public ThumbnailMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnail, @NonNull MaterialTextView message,
      @NonNull MaterialTextView title) {
    this.root = rootView;
    this.thumbnail = thumbnail;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThumbnailMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that after a break it names the view not found; a
    // layout lacking only tv_message breaks there, the message names that resource, and tv_title
    // is never searched.
    missingId: {
      id = ResourceIds.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ResourceIds.tv_message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ThumbnailMessageBinding((ConstraintLayout) rootView, thumbnail, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
