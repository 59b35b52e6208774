/*
 * Wraps an error dialog layout rooted at a RelativeLayout with two MaterialButtons, an image and
 * two text views. The inflate overloads build the tree and hand it to bind, which checks each
 * child id in a fixed order. It either returns a binding holding every view or throws, naming the
 * first id it could not find. Callers then reach the widgets through public final fields that
 * never change after construction.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class TimingSlotsErrorDialogBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSelectNewTime;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatTextView subtitleTimingSlotsErrorDialog;

  @NonNull
  public final AppCompatTextView titleTimingSlotsErrorDialog;

  /**
   * Stores the views as given without checks; the NonNull annotations are not enforced at run
   * time, so only views obtained through bind are guaranteed non-null.
   */
  public TimingSlotsErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSelectNewTime,
      @NonNull AppCompatImageView errorImage,
      @NonNull AppCompatTextView subtitleTimingSlotsErrorDialog,
      @NonNull AppCompatTextView titleTimingSlotsErrorDialog) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSelectNewTime = buttonSelectNewTime;
    this.errorImage = errorImage;
    this.subtitleTimingSlotsErrorDialog = subtitleTimingSlotsErrorDialog;
    this.titleTimingSlotsErrorDialog = titleTimingSlotsErrorDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingSlotsErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingSlotsErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the view is added afterwards, so root
    // stays the RelativeLayout that bind casts, not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(LayoutIds.fragment_timing_slots_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingSlotsErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported: if both error_image and
      // title_timing_slots_error_dialog are missing, the break happens while id still holds
      // error_image.
      id = ViewIds.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIds.button_select_new_time;
      MaterialButton buttonSelectNewTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectNewTime == null) {
        break missingId;
      }

      id = ViewIds.error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.subtitle_timing_slots_error_dialog;
      AppCompatTextView subtitleTimingSlotsErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTimingSlotsErrorDialog == null) {
        break missingId;
      }

      id = ViewIds.title_timing_slots_error_dialog;
      AppCompatTextView titleTimingSlotsErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleTimingSlotsErrorDialog == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a RelativeLayout fails with
      // ClassCastException.
      return new TimingSlotsErrorDialogBinding((RelativeLayout) rootView, buttonCancel,
          buttonSelectNewTime, errorImage, subtitleTimingSlotsErrorDialog,
          titleTimingSlotsErrorDialog);
    }
    // getResourceName gives the full "package:id/entry" form, so the case above reads "Missing
    // required view with ID: <package>:id/error_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
