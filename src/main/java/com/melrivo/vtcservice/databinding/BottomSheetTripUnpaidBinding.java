/*
 * Gives typed access to the views of the bottom_sheet_trip_unpaid layout, including a nested
 * binding for an included multi-stop section. Inflation goes through inflate, which always ends in
 * bind. bind looks up each child by ID in a fixed order, stops at the first one that is absent,
 * and otherwise passes all of them to the private constructor. The root must be a
 * NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

public final class BottomSheetTripUnpaidBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button unpaidTripBPay;

  @NonNull
  public final ConstraintLayout unpaidTripBSButtonsCL;

  @NonNull
  public final TextView unpaidTripBSCardName;

  @NonNull
  public final Button unpaidTripBSChangePay;

  /**
   * Not a view but a second binding built over the included layout's root, so that section's
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final RideDetailsMutlistopsBinding unpaidTripBSMultiStops;

  @NonNull
  public final TextView unpaidTripBSPrice;

  @NonNull
  public final TextView unpaidTripBSTime;

  @NonNull
  public final MaterialCardView unpaidTripCV;

  @NonNull
  public final TextView unpaidTripTitle;

  @NonNull
  public final TextView unpaidTripbSMessage;

  @NonNull
  public final View view9;

  private BottomSheetTripUnpaidBinding(@NonNull NestedScrollView rootView,
      @NonNull Button unpaidTripBPay, @NonNull ConstraintLayout unpaidTripBSButtonsCL,
      @NonNull TextView unpaidTripBSCardName, @NonNull Button unpaidTripBSChangePay,
      @NonNull RideDetailsMutlistopsBinding unpaidTripBSMultiStops,
      @NonNull TextView unpaidTripBSPrice, @NonNull TextView unpaidTripBSTime,
      @NonNull MaterialCardView unpaidTripCV, @NonNull TextView unpaidTripTitle,
      @NonNull TextView unpaidTripbSMessage, @NonNull View view9) {
    this.rootView = rootView;
    this.unpaidTripBPay = unpaidTripBPay;
    this.unpaidTripBSButtonsCL = unpaidTripBSButtonsCL;
    this.unpaidTripBSCardName = unpaidTripBSCardName;
    this.unpaidTripBSChangePay = unpaidTripBSChangePay;
    this.unpaidTripBSMultiStops = unpaidTripBSMultiStops;
    this.unpaidTripBSPrice = unpaidTripBSPrice;
    this.unpaidTripBSTime = unpaidTripBSTime;
    this.unpaidTripCV = unpaidTripCV;
    this.unpaidTripTitle = unpaidTripTitle;
    this.unpaidTripbSMessage = unpaidTripbSMessage;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTripUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTripUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_trip_unpaid, parent, false);
    // The root is added manually after inflating with attachToRoot false, so the value returned is
    // the layout root; a null parent here with the flag true would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTripUnpaidBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before checking; on a null result the labelled block is left
    // and the ID is turned into a resource name for the error. With two views missing, only the
    // first in this order is reported, for example unpaidTripBPay before view9.
    int id;
    missingId: {
      id = R.id.unpaidTripBPay;
      Button unpaidTripBPay = rootView.findViewById(id);
      if (unpaidTripBPay == null) {
        break missingId;
      }

      id = R.id.unpaidTripBSButtonsCL;
      ConstraintLayout unpaidTripBSButtonsCL = rootView.findViewById(id);
      if (unpaidTripBSButtonsCL == null) {
        break missingId;
      }

      id = R.id.unpaidTripBSCardName;
      TextView unpaidTripBSCardName = rootView.findViewById(id);
      if (unpaidTripBSCardName == null) {
        break missingId;
      }

      id = R.id.unpaidTripBSChangePay;
      Button unpaidTripBSChangePay = rootView.findViewById(id);
      if (unpaidTripBSChangePay == null) {
        break missingId;
      }

      id = R.id.unpaidTripBSMultiStops;
      // Only the included layout's root is looked up here; its own children are resolved by
      // RideDetailsMutlistopsBinding.bind below, and any exception from that call propagates out
      // of this method unchanged.
      View unpaidTripBSMultiStops = rootView.findViewById(id);
      if (unpaidTripBSMultiStops == null) {
        break missingId;
      }
      RideDetailsMutlistopsBinding binding_unpaidTripBSMultiStops = RideDetailsMutlistopsBinding.bind(unpaidTripBSMultiStops);

      id = R.id.unpaidTripBSPrice;
      TextView unpaidTripBSPrice = rootView.findViewById(id);
      if (unpaidTripBSPrice == null) {
        break missingId;
      }

      id = R.id.unpaidTripBSTime;
      TextView unpaidTripBSTime = rootView.findViewById(id);
      if (unpaidTripBSTime == null) {
        break missingId;
      }

      id = R.id.unpaidTripCV;
      MaterialCardView unpaidTripCV = rootView.findViewById(id);
      if (unpaidTripCV == null) {
        break missingId;
      }

      id = R.id.unpaidTripTitle;
      TextView unpaidTripTitle = rootView.findViewById(id);
      if (unpaidTripTitle == null) {
        break missingId;
      }

      id = R.id.unpaidTripbSMessage;
      TextView unpaidTripbSMessage = rootView.findViewById(id);
      if (unpaidTripbSMessage == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only at this last step, so a wrong root type surfaces
      // only after all child lookups have succeeded.
      return new BottomSheetTripUnpaidBinding((NestedScrollView) rootView, unpaidTripBPay,
          unpaidTripBSButtonsCL, unpaidTripBSCardName, unpaidTripBSChangePay,
          binding_unpaidTripBSMultiStops, unpaidTripBSPrice, unpaidTripBSTime, unpaidTripCV,
          unpaidTripTitle, unpaidTripbSMessage, view9);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message;
    // NullPointerException is the type callers see for any missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
