/*
 * Wraps an already inflated empty-list placeholder whose root is a ConstraintLayout holding a
 * title, a message and a thumbnail. There is no inflate method. AddressSearchBinding calls bind on
 * the view it finds under searchPlaceholderLAY, and bind throws, naming the missing id, if any of
 * the three children is absent.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class EmptyListBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView emptyListMessage;

  public final ImageView emptyListThumbnail;

  public final AppCompatTextView emptyListTitle;

  public EmptyListBinding2(ConstraintLayout rootView, AppCompatTextView emptyListMessage,
      ImageView emptyListThumbnail, AppCompatTextView emptyListTitle) {
    this.rootView = rootView;
    this.emptyListMessage = emptyListMessage;
    this.emptyListThumbnail = emptyListThumbnail;
    this.emptyListTitle = emptyListTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order message, thumbnail, title, so with both message and title
   * missing, the error reports emptyList_message only. A root that is not a ConstraintLayout
   * passes the lookups and then fails at the cast below.
   */
  public static EmptyListBinding2 bind(View rootView) {
    // On the first missing view, break out to the error below with its id.
    int id;
    missingId: {
      id = AddressIds.emptyList_message;
      AppCompatTextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = AddressIds.emptyList_thumbnail;
      ImageView emptyListThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (emptyListThumbnail == null) {
        break missingId;
      }

      id = AddressIds.emptyList_title;
      AppCompatTextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      return new EmptyListBinding2((ConstraintLayout) rootView, emptyListMessage,
          emptyListThumbnail, emptyListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
