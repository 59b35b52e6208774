/*
 * Abstract data-binding base for the booking-finished screen. It holds fifteen views, which the
 * subclass that inflates the layout passes into the protected constructor; each is stored in a
 * public final field so callers reach views directly instead of looking them up. It declares no
 * binding variables and no setters. Anything the screen shows must therefore be set on these view
 * fields by the code that holds the binding.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base of FragmentBookingFinishedBindingImpl (written by hand from it):
 * fragment_booking_finished's binding here is the view binding FragmentBookingFinishedBinding, of
 * another version of the layout, so this base holds the views and variables that the Impl binds
 * under its own name.
 */
public abstract class FragmentBookingFinishedDataBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton btnActivateNotification;
  public final com.google.android.material.button.MaterialButton btnDone;
  public final com.google.android.material.button.MaterialButton btnShowReservations;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintNotifications;
  public final android.widget.FrameLayout frameLayout2;
  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references. A whole set of notification views can be shown or hidden with one call.
   */
  public final androidx.constraintlayout.widget.Group groupNotificationEnabled;
  public final android.widget.ImageView imageView13;
  public final androidx.appcompat.widget.AppCompatImageView imgBell;
  public final com.google.android.material.card.MaterialCardView materialCardView3;
  public final android.widget.TextView textView15;
  public final android.widget.TextView textView7;
  public final android.widget.TextView txtNotificationExplain;
  public final android.widget.TextView txtNotificationTitle;
  public final android.widget.TextView txtNotificationsEnabled;
  public final android.widget.TextView txtReservationDate;

  protected FragmentBookingFinishedDataBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnActivateNotification,
      com.google.android.material.button.MaterialButton btnDone,
      com.google.android.material.button.MaterialButton btnShowReservations,
      androidx.constraintlayout.widget.ConstraintLayout constraintNotifications,
      android.widget.FrameLayout frameLayout2,
      androidx.constraintlayout.widget.Group groupNotificationEnabled,
      android.widget.ImageView imageView13,
      androidx.appcompat.widget.AppCompatImageView imgBell,
      com.google.android.material.card.MaterialCardView materialCardView3,
      android.widget.TextView textView15,
      android.widget.TextView textView7,
      android.widget.TextView txtNotificationExplain,
      android.widget.TextView txtNotificationTitle,
      android.widget.TextView txtNotificationsEnabled,
      android.widget.TextView txtReservationDate) {
    // The root view and local field count go to ViewDataBinding before any view field is set. The
    // order of the constructor parameters must match the order in which the subclass passes the
    // views. The three MaterialButtons share a type, and so do the several TextViews, so a swapped
    // pair would still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateNotification = btnActivateNotification;
    this.btnDone = btnDone;
    this.btnShowReservations = btnShowReservations;
    this.constraintNotifications = constraintNotifications;
    this.frameLayout2 = frameLayout2;
    this.groupNotificationEnabled = groupNotificationEnabled;
    this.imageView13 = imageView13;
    this.imgBell = imgBell;
    this.materialCardView3 = materialCardView3;
    this.textView15 = textView15;
    this.textView7 = textView7;
    this.txtNotificationExplain = txtNotificationExplain;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtNotificationsEnabled = txtNotificationsEnabled;
    this.txtReservationDate = txtReservationDate;
  }
}
