/*
 * Binds one row of the address list: the same name, thumbnail and formatted address as the address
 * book row, plus a menuMore ImageView. inflate creates the row from the list item layout and calls
 * bind, which checks the four children in order and treats the root as the item layout. The only
 * difference from the address book row binding is the menuMore lookup, which is done last.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class SuperAddressListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressName;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView addressThumbnail;

  @NonNull
  public final AppCompatTextView formattedAddress;

  /**
   * A plain ImageView, unlike the AppCompat thumbnail; an AppCompatImageView in the layout also
   * satisfies it because it is a subclass.
   */
  @NonNull
  public final ImageView menuMore;

  public SuperAddressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressName, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageView addressThumbnail, @NonNull AppCompatTextView formattedAddress,
      @NonNull ImageView menuMore) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.itemLayout = itemLayout;
    this.addressThumbnail = addressThumbnail;
    this.formattedAddress = formattedAddress;
    this.menuMore = menuMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind receives the row root. With
    // attachToParent true, the row is added through addView, which throws if parent is null.
    View root = inflater.inflate(LayoutRes.account_super_address_list_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAddressListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AddressIds.AddressName;
      AppCompatTextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      // The root doubles as itemLayout. Because there is no lookup, there is no null check, and a
      // root of the wrong type throws ClassCastException here.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = AddressIds.addressThumbnail;
      AppCompatImageView addressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (addressThumbnail == null) {
        break missingId;
      }

      id = AddressIds.formattedAddress;
      AppCompatTextView formattedAddress = ViewBindings.findChildViewById(rootView, id);
      if (formattedAddress == null) {
        break missingId;
      }

      // Checked last, so a row missing both menuMore and an earlier view reports the earlier one.
      id = AddressIds.menuMore;
      ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      return new SuperAddressListItemBinding((ConstraintLayout) rootView, addressName, itemLayout,
          addressThumbnail, formattedAddress, menuMore);
    }
    // Missing views surface as a NullPointerException carrying the resource name; for example, a
    // row without menuMore reports the menuMore id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
