/*
 * Wraps an unpaid trip sheet rooted at a CoordinatorLayout, exposing pay and change buttons,
 * price, time and message text, a trip card, and an included block bound as RideHistoryBinding.
 * The inflate overloads inflate the layout, optionally attach it, and delegate to bind. bind
 * resolves each id beneath the root in a fixed order, binds the include as soon as it is found,
 * and either builds the binding or throws, naming the first id missing. Field names differ from
 * the ids they come from, so ViewIds must be searched by id, not by field name.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class UnpaidTripSheetBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnPayTrip;

  @NonNull
  public final ConstraintLayout buttonsCL;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final Button changePay;

  /**
   * Binding for the included block found under unpaidTripBSMultiStops; its inner views are reached
   * through it.
   */
  @NonNull
  public final RideHistoryBinding multiStops;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * A card found by id beneath the root; unlike TripDetailsBinding, this card is a child and not
   * the root itself.
   */
  @NonNull
  public final MaterialCardView tripCard;

  @NonNull
  public final TextView tripTitle;

  @NonNull
  public final TextView txtMessage;

  /**
   * Any view type is accepted here, since it is looked up as a plain View.
   */
  @NonNull
  public final View view9;

  /**
   * Parameters are positional; the two Buttons and the several TextViews share types, so a swapped
   * argument compiles but wires the wrong widget.
   */
  public UnpaidTripSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnPayTrip,
      @NonNull ConstraintLayout buttonsCL, @NonNull TextView cardName, @NonNull Button changePay,
      @NonNull RideHistoryBinding multiStops, @NonNull TextView price, @NonNull TextView time,
      @NonNull MaterialCardView tripCard, @NonNull TextView tripTitle,
      @NonNull TextView txtMessage, @NonNull View view9) {
    this.rootView = rootView;
    this.btnPayTrip = btnPayTrip;
    this.buttonsCL = buttonsCL;
    this.cardName = cardName;
    this.changePay = changePay;
    this.multiStops = multiStops;
    this.price = price;
    this.time = time;
    this.tripCard = tripCard;
    this.tripTitle = tripTitle;
    this.txtMessage = txtMessage;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnpaidTripSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnpaidTripSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CoordinatorLayout itself and not the
    // parent, which keeps the cast in bind valid; attaching, if requested, happens next.
    View root = inflater.inflate(LayoutIds.bottom_sheet_trip_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnpaidTripSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids and fields are named differently: btnPayTrip comes from unpaidTripBPay and txtMessage
      // from unpaidTripbSMessage, so the id in each assignment is the one to match against the
      // layout.
      id = ViewIds.unpaidTripBPay;
      Button btnPayTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnPayTrip == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripBSButtonsCL;
      ConstraintLayout buttonsCL = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCL == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripBSCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripBSChangePay;
      Button changePay = ViewBindings.findChildViewById(rootView, id);
      if (changePay == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripBSMultiStops;
      // Fetched as a plain View so that a missing include is reported under its own id before
      // RideHistoryBinding is called.
      View multiStops = ViewBindings.findChildViewById(rootView, id);
      if (multiStops == null) {
        break missingId;
      }
      // Anything RideHistoryBinding.bind throws propagates from here, before price, time and the
      // remaining ids are checked.
      RideHistoryBinding binding_multiStops = RideHistoryBinding.bind(multiStops);

      id = ViewIds.unpaidTripBSPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripBSTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripCV;
      MaterialCardView tripCard = ViewBindings.findChildViewById(rootView, id);
      if (tripCard == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripTitle;
      TextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      id = ViewIds.unpaidTripbSMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten ids were found and the include was
      // bound.
      id = ViewIds.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException here and
      // not the missing-view error.
      return new UnpaidTripSheetBinding((CoordinatorLayout) rootView, btnPayTrip, buttonsCL,
          cardName, changePay, binding_multiStops, price, time, tripCard, tripTitle, txtMessage,
          view9);
    }
    // Reached only through a break, so id names the first failing lookup, for example
    // unpaidTripBSPrice when that view and all later ones are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
