/*
 * Binds an already inflated driver panel whose root is a ConstraintLayout. bind casts the root,
 * then finds nine required children in a fixed order: call and chat icons, a progress bar, the
 * driver image, rating bar and text, the name text, and two clickable layouts. Each found view is
 * stored in a final field. The first lookup that returns null stops the sequence and makes bind
 * throw, so a returned binding never has a null field. There is no inflate method; callers must
 * inflate the layout themselves.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DriverInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final ProgressBar chargingBar;

  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final ConstraintLayout chatLayout;

  public DriverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView callIcon,
      @NonNull AppCompatImageView chatIcon, @NonNull ProgressBar chargingBar,
      @NonNull CircleImageView driverImage, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingText, @NonNull TextView driverName,
      @NonNull ConstraintLayout callLayout, @NonNull ConstraintLayout chatLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.callIcon = callIcon;
    this.chatIcon = chatIcon;
    this.chargingBar = chargingBar;
    this.driverImage = driverImage;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.driverName = driverName;
    this.callLayout = callLayout;
    this.chatLayout = chatLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root doubles as the constraintLayout field, so it is cast, not searched for. A wrong
      // root type throws ClassCastException before any lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.iconCall;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = ViewIds.iconChat;
      AppCompatImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      // The ProgressBar under iconChatCharging is stored as chargingBar. Its declared local type
      // drives the generic cast, so a different widget under that id throws ClassCastException.
      id = ViewIds.iconChatCharging;
      ProgressBar chargingBar = ViewBindings.findChildViewById(rootView, id);
      if (chargingBar == null) {
        break missingId;
      }

      id = ViewIds.imgDriver;
      // CircleImageView comes from an outside library; the layout must declare that exact class
      // (or a subclass) under imgDriver, or the assignment cast fails.
      CircleImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = ViewIds.ratingBarDriver;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.textRating;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ViewIds.txtDriverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = ViewIds.viewCallDriver;
      ConstraintLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = ViewIds.viewChatDriver;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // rootView and constraintLayout are the same object. Both are passed so that either field
      // can be used.
      return new DriverInfoBinding((ConstraintLayout) rootView, constraintLayout, callIcon, chatIcon,
          chargingBar, driverImage, ratingBar, ratingText, driverName, callLayout, chatLayout);
    }
    // Example: if imgDriver is absent while callIcon, chatIcon and chargingBar were found, id was
    // last set to imgDriver. The message then names that resource, and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
