/*
 * Binds the address book screen: a back button and header title, an add-new-address row, the
 * address RecyclerView, a NestedScrollView, an empty-list placeholder and an included loading bar.
 * Unlike the search screen, the empty-list thumbnail, title and message are AppCompat views found
 * directly by id here, together with a constraintlayout Group, rather than through a nested
 * EmptyListBinding. The included loading bar is the only nested binding: bind finds its root and
 * passes it to ProgressBarLayoutBinding.bind. inflate hands the freshly inflated root to bind, as
 * the search screen does.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class SuperAddressBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addNewAddressIcon;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind, and no narrower type is
   * assumed.
   */
  @NonNull
  public final View addNewAddressLayout;

  @NonNull
  public final AppCompatTextView addNewAddressText;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView emptyListMessage;

  /**
   * A constraintlayout Group helper, which applies one visibility change to the views it
   * references. Which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group emptyListPlaceholder;

  @NonNull
  public final AppCompatImageView emptyListThumbnail;

  @NonNull
  public final AppCompatTextView emptyListTitle;

  @NonNull
  public final TextView headerTitle;

  /**
   * Binding of the included loading-bar layout, built by ProgressBarLayoutBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final ProgressBarLayoutBinding includedLoadingBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  public SuperAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addNewAddressIcon, @NonNull View addNewAddressLayout,
      @NonNull AppCompatTextView addNewAddressText, @NonNull RecyclerView addressList,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView emptyListMessage,
      @NonNull Group emptyListPlaceholder, @NonNull AppCompatImageView emptyListThumbnail,
      @NonNull AppCompatTextView emptyListTitle, @NonNull TextView headerTitle,
      @NonNull ProgressBarLayoutBinding includedLoadingBar,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.addNewAddressIcon = addNewAddressIcon;
    this.addNewAddressLayout = addNewAddressLayout;
    this.addNewAddressText = addNewAddressText;
    this.addressList = addressList;
    this.backButton = backButton;
    this.emptyListMessage = emptyListMessage;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.emptyListThumbnail = emptyListThumbnail;
    this.emptyListTitle = emptyListTitle;
    this.headerTitle = headerTitle;
    this.includedLoadingBar = includedLoadingBar;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind needs.
    // Attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(LayoutRes.account_super_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AddressIds.add_new_address_icon;
      AppCompatImageView addNewAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressIcon == null) {
        break missingId;
      }

      id = AddressIds.add_new_address_LAY;
      View addNewAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressLayout == null) {
        break missingId;
      }

      id = AddressIds.add_new_address_text;
      AppCompatTextView addNewAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressText == null) {
        break missingId;
      }

      id = AddressIds.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = AddressIds.backBTN;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // These ids are the same ones EmptyListBinding uses, resolved here directly and assigned to
      // AppCompat types. The assignment implies a cast, so a plain TextView with this id would
      // throw ClassCastException rather than break to the error below.
      id = AddressIds.emptyList_message;
      AppCompatTextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = AddressIds.emptyList_placeholder;
      Group emptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPlaceholder == null) {
        break missingId;
      }

      id = AddressIds.emptyList_thumbnail;
      AppCompatImageView emptyListThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (emptyListThumbnail == null) {
        break missingId;
      }

      id = AddressIds.emptyList_title;
      AppCompatTextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = AddressIds.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = AddressIds.includedLoadingBar;
      View includedLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (includedLoadingBar == null) {
        break missingId;
      }
      // Reached only when the include root exists. Views missing inside it are handled by
      // ProgressBarLayoutBinding.bind, and nestedScrollView is looked up only after this call
      // returns.
      ProgressBarLayoutBinding binding_includedLoadingBar = ProgressBarLayoutBinding.bind(includedLoadingBar);

      id = AddressIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new SuperAddressBookBinding((ConstraintLayout) rootView, addNewAddressIcon,
          addNewAddressLayout, addNewAddressText, addressList, backButton, emptyListMessage,
          emptyListPlaceholder, emptyListThumbnail, emptyListTitle, headerTitle,
          binding_includedLoadingBar, nestedScrollView);
    }
    // With twelve lookups, id names the first failure in lookup order; for example, a layout
    // lacking both headerTitle and nestedScrollView reports headerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
