/*
 * Holds the references of the booking-finished screen. Its ConstraintLayout root contains three
 * MaterialButtons, a nested ConstraintLayout, a FrameLayout, a ConstraintLayout Group, three image
 * views, a MaterialCardView and six TextViews. Views come either from inflate, which inflates the
 * layout and passes its root on, or from bind on an existing root. bind checks the sixteen
 * children in a fixed order and throws a NullPointerException naming the first one absent, so a
 * returned binding has every field filled.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class FragmentBookingFinishedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton showReservationsButton;

  @NonNull
  public final ConstraintLayout notificationsLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, and this class does not set those referenced ids.
   */
  @NonNull
  public final Group notificationGroup;

  /**
   * Found by the id imageView13, so searches in the layout must use that id rather than the field
   * name.
   */
  @NonNull
  public final ImageView decorativeIcon;

  /**
   * Typed as AppCompatImageView, so the views under imgBell and imgCar must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView bellImage;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Looked up by textView15, and cardSubtitle below by textView7; layout edits must keep those ids
   * for bind to succeed.
   */
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView notificationExplain;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationsEnabled;

  @NonNull
  public final TextView reservationDate;

  /**
   * Stores the root and the sixteen views exactly as passed. Parameter order must match the call
   * at the end of bind, because several neighbouring parameters share a type and swapping them
   * would still compile.
   */
  public FragmentBookingFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activateButton, @NonNull MaterialButton doneButton,
      @NonNull MaterialButton showReservationsButton,
      @NonNull ConstraintLayout notificationsLayout, @NonNull FrameLayout frameLayout,
      @NonNull Group notificationGroup, @NonNull ImageView decorativeIcon,
      @NonNull AppCompatImageView bellImage, @NonNull AppCompatImageView carImage,
      @NonNull MaterialCardView cardView, @NonNull TextView cardTitle, @NonNull TextView cardSubtitle,
      @NonNull TextView notificationExplain, @NonNull TextView notificationTitle,
      @NonNull TextView notificationsEnabled, @NonNull TextView reservationDate) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.doneButton = doneButton;
    this.showReservationsButton = showReservationsButton;
    this.notificationsLayout = notificationsLayout;
    this.frameLayout = frameLayout;
    this.notificationGroup = notificationGroup;
    this.decorativeIcon = decorativeIcon;
    this.bellImage = bellImage;
    this.carImage = carImage;
    this.cardView = cardView;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.notificationExplain = notificationExplain;
    this.notificationTitle = notificationTitle;
    this.notificationsEnabled = notificationsEnabled;
    this.reservationDate = reservationDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it rather than parent. When
    // attachToParent is true it is added to parent explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.fragment_booking_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingFinishedBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // The sixteen lookups run top to bottom. If the buttons, notificationsLayout and frameLayout
    // are found but groupNotificationEnabled is missing, id keeps that value at the break and the
    // ten later lookups are skipped.
    missingId: {
      id = ViewIds.btnActivateNotification;
      MaterialButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = ViewIds.btnDone;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.btnShowReservations;
      MaterialButton showReservationsButton = ViewBindings.findChildViewById(rootView, id);
      if (showReservationsButton == null) {
        break missingId;
      }

      id = ViewIds.constraintNotifications;
      ConstraintLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = ViewIds.frameLayout2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.groupNotificationEnabled;
      Group notificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationGroup == null) {
        break missingId;
      }

      id = ViewIds.imageView13;
      ImageView decorativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorativeIcon == null) {
        break missingId;
      }

      id = ViewIds.imgBell;
      AppCompatImageView bellImage = ViewBindings.findChildViewById(rootView, id);
      if (bellImage == null) {
        break missingId;
      }

      id = ViewIds.imgCar;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      // findChildViewById searches everything below the root, so the card may sit at any depth
      // under it.
      id = ViewIds.materialCardView3;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.textView15;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = ViewIds.textView7;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = ViewIds.txtNotificationExplain;
      TextView notificationExplain = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplain == null) {
        break missingId;
      }

      id = ViewIds.txtNotificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = ViewIds.txtNotificationsEnabled;
      TextView notificationsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEnabled == null) {
        break missingId;
      }

      id = ViewIds.txtReservationDate;
      TextView reservationDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; none of the sixteen checks above tests the type
      // of the root itself.
      return new FragmentBookingFinishedBinding((ConstraintLayout) rootView, activateButton,
          doneButton, showReservationsButton, notificationsLayout, frameLayout, notificationGroup,
          decorativeIcon, bellImage, carImage, cardView, cardTitle, cardSubtitle,
          notificationExplain, notificationTitle, notificationsEnabled, reservationDate);
    }
    // getResourceName gives the package-qualified name in the form package:type/entry, so the
    // message identifies the missing id unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
