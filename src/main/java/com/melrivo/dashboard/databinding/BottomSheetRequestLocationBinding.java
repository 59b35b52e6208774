/*
 * Binds the request-location bottom sheet, whose ConstraintLayout root holds a drag handle, an
 * action button, an image, a message, a title and a skip text. inflate builds the tree and hands
 * it to bind, and bind can also wrap a tree built elsewhere. bind looks up six children in order
 * and treats the root itself as the container. It either returns a binding with every field set or
 * throws NullPointerException naming the first id it could not find.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;

public final class BottomSheetRequestLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dragView;

  /**
   * The same object as rootView, not a separate child: bind casts the root into this slot.
   */
  @NonNull
  public final ConstraintLayout requestLocationBsContainer;

  @NonNull
  public final MaterialButton requestLocationBsButton;

  @NonNull
  public final AppCompatImageView requestLocationBsImageView;

  @NonNull
  public final AppCompatTextView requestLocationBsMessage;

  @NonNull
  public final AppCompatTextView requestLocationBsTitle;

  /**
   * Declared as a plain TextView, so a view of any TextView subclass carrying the tvSkip id is
   * accepted.
   */
  @NonNull
  public final TextView skipText;

  public BottomSheetRequestLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dragView, @NonNull ConstraintLayout requestLocationBsContainer,
      @NonNull MaterialButton requestLocationBsButton,
      @NonNull AppCompatImageView requestLocationBsImageView,
      @NonNull AppCompatTextView requestLocationBsMessage,
      @NonNull AppCompatTextView requestLocationBsTitle, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.requestLocationBsContainer = requestLocationBsContainer;
    this.requestLocationBsButton = requestLocationBsButton;
    this.requestLocationBsImageView = requestLocationBsImageView;
    this.requestLocationBsMessage = requestLocationBsMessage;
    this.requestLocationBsTitle = requestLocationBsTitle;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater still uses parent for layout params. The addView
    // below then attaches the view, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestLocationBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.dragView;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      // This cast comes after the dragView lookup. A missing dragView is therefore reported before
      // a wrong root type, while a wrong root with dragView present fails here with
      // ClassCastException.
      ConstraintLayout requestLocationBsContainer = (ConstraintLayout) rootView;

      // The id is requestLocationBsBtn while the field is requestLocationBsButton, so a missing
      // button is reported under requestLocationBsBtn.
      id = ViewIds.requestLocationBsBtn;
      MaterialButton requestLocationBsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestLocationBsButton == null) {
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

      // This is the last lookup: if every other child exists and tvSkip does not, the exception
      // names tvSkip.
      id = ViewIds.tvSkip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      return new BottomSheetRequestLocationBinding((ConstraintLayout) rootView, dragView,
          requestLocationBsContainer, requestLocationBsButton, requestLocationBsImageView,
          requestLocationBsMessage, requestLocationBsTitle, skipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
