/*
 * Binds the message, thumbnail and title of the empty-search placeholder to typed final fields,
 * using AppCompatTextView for both texts. Like the empty-list binding it has no inflate method:
 * SearchBinding finds the included placeholder root and passes it to bind, which resolves the
 * three children by id.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class EmptySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptySearchMessage;

  @NonNull
  public final ImageView emptySearchThumbnail;

  @NonNull
  public final AppCompatTextView emptySearchTitle;

  public EmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptySearchMessage, @NonNull ImageView emptySearchThumbnail,
      @NonNull AppCompatTextView emptySearchTitle) {
    this.rootView = rootView;
    this.emptySearchMessage = emptySearchMessage;
    this.emptySearchThumbnail = emptySearchThumbnail;
    this.emptySearchTitle = emptySearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static EmptySearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure path: any null lookup breaks out with id still
    // holding the id that failed, and the code after the block turns it into the error.
    missingId: {
      id = AddressIds.emptySearch_message;
      AppCompatTextView emptySearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchMessage == null) {
        break missingId;
      }

      id = AddressIds.emptySearch_thumbnail;
      ImageView emptySearchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchThumbnail == null) {
        break missingId;
      }

      id = AddressIds.emptySearch_title;
      AppCompatTextView emptySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTitle == null) {
        break missingId;
      }

      return new EmptySearchBinding((ConstraintLayout) rootView, emptySearchMessage,
          emptySearchThumbnail, emptySearchTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, and the error
    // is thrown as a NullPointerException, so a layout missing any of the three views fails at
    // bind time rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
