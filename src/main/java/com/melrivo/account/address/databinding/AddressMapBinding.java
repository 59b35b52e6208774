/*
 * Gives typed access to the views of the address map screen, a layout built from
 * LayoutRes.account_super_address_map. Either inflate overload creates the tree and passes its
 * root to bind. bind looks up each child under its AddressIds entry in a fixed order and throws on
 * the first one that is absent, naming its resource. Callers then read the public final fields and
 * use getRoot() as the screen's top view.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;
import com.melrivo.account.address.ui.superapp.custom.CustomButton;

public final class AddressMapBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under AddressIds.addressField, not under an id that matches this field's name. Several
   * fields here are looked up by ids named differently: callToAction by call_to_action, and
   * confirmLocationButton by confirmLocationBTN.
   */
  public final CardView addressCard;

  public final AppCompatImageView backFab;

  public final TextView callToAction;

  public final CustomButton confirmLocationButton;

  public final CardView cvLoadingBar;

  public final AppCompatImageView fabMyPosition;

  public final CardView formattedAddressLAY;

  public final TextView locationFormattedAddress;

  public final AppCompatImageView locationPin;

  /**
   * Declared as a plain View, so code that needs the map's own type must cast it.
   */
  public final View myMap;

  public final ProgressBar pbLoading;

  public AddressMapBinding(ConstraintLayout rootView, CardView addressCard,
      AppCompatImageView backFab, TextView callToAction, CustomButton confirmLocationButton,
      CardView cvLoadingBar, AppCompatImageView fabMyPosition, CardView formattedAddressLAY,
      TextView locationFormattedAddress, AppCompatImageView locationPin, View myMap,
      ProgressBar pbLoading) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.backFab = backFab;
    this.callToAction = callToAction;
    this.confirmLocationButton = confirmLocationButton;
    this.cvLoadingBar = cvLoadingBar;
    this.fabMyPosition = fabMyPosition;
    this.formattedAddressLAY = formattedAddressLAY;
    this.locationFormattedAddress = locationFormattedAddress;
    this.locationPin = locationPin;
    this.myMap = myMap;
    this.pbLoading = pbLoading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout params
   * from the layout file are not resolved against any parent.
   */
  public static AddressMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.account_super_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children only among the descendants of rootView, through
   * ViewBindings.findChildViewById, in the order written below. That order decides which id is
   * reported: if both backFab and pbLoading are missing, the message names backFab's resource, and
   * pbLoading is never searched.
   */
  public static AddressMapBinding bind(View rootView) {
    // On the first missing view, break out to the error below with its id.
    int id;
    missingId: {
      id = AddressIds.addressField;
      CardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = AddressIds.backFab;
      AppCompatImageView backFab = ViewBindings.findChildViewById(rootView, id);
      if (backFab == null) {
        break missingId;
      }

      id = AddressIds.call_to_action;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = AddressIds.confirmLocationBTN;
      CustomButton confirmLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationButton == null) {
        break missingId;
      }

      id = AddressIds.cvLoadingBar;
      CardView cvLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingBar == null) {
        break missingId;
      }

      id = AddressIds.fabMyPosition;
      AppCompatImageView fabMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (fabMyPosition == null) {
        break missingId;
      }

      id = AddressIds.formattedAddressLAY;
      CardView formattedAddressLAY = ViewBindings.findChildViewById(rootView, id);
      if (formattedAddressLAY == null) {
        break missingId;
      }

      id = AddressIds.locationFormattedAddress;
      TextView locationFormattedAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationFormattedAddress == null) {
        break missingId;
      }

      id = AddressIds.locationPin;
      AppCompatImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = AddressIds.myMap;
      View myMap = ViewBindings.findChildViewById(rootView, id);
      if (myMap == null) {
        break missingId;
      }

      id = AddressIds.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new AddressMapBinding((ConstraintLayout) rootView, addressCard, backFab, callToAction,
          confirmLocationButton, cvLoadingBar, fabMyPosition, formattedAddressLAY,
          locationFormattedAddress, locationPin, myMap, pbLoading);
    }
    // Reached only through break, so id still holds the value set just before the failed lookup.
    // getResourceName returns a package:type/entry string, which is appended to the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
