/*
 * Wraps one address book row: name and formatted address texts and a thumbnail inside a
 * ConstraintLayout root. inflate builds the row from its item layout and calls bind, which
 * resolves the three children by id. The row's itemLayout field is the root itself, so itemLayout
 * and getRoot refer to the same view.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class SuperAddressBookItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressName;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView addressThumbnail;

  @NonNull
  public final AppCompatTextView formattedAddress;

  public SuperAddressBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressName, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageView addressThumbnail, @NonNull AppCompatTextView formattedAddress) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.itemLayout = itemLayout;
    this.addressThumbnail = addressThumbnail;
    this.formattedAddress = formattedAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams. Attaching happens on the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.account_super_address_book_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAddressBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AddressIds.AddressName;
      AppCompatTextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so this step cannot break to the error. A
      // root that is not a ConstraintLayout throws ClassCastException before the thumbnail check.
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

      return new SuperAddressBookItemBinding((ConstraintLayout) rootView, addressName, itemLayout,
          addressThumbnail, formattedAddress);
    }
    // id is the first absent view in the order AddressName, addressThumbnail, formattedAddress,
    // and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
