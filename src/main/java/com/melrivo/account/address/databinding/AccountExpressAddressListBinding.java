/*
 * Binds the address-list screen: a RecyclerView for the list, an add-new-address icon and text
 * with a Group over them, an empty-list placeholder Group with thumbnail, title and message, a
 * header title with back button and bottom line, and a CoordinatorLayout. inflate produces the
 * tree from the layout resource, and bind fills the twelve final fields, throwing with the first
 * missing ID. The two Group fields let callers change the visibility of the views they reference
 * through a single object.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AccountExpressAddressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView addNewAddressIcon;

    /**
     * Group over the add-new-address views; setting its visibility applies to each view it
     * references.
     */
    @NonNull
    public final Group addNewAddressLAY;

    @NonNull
    public final TextView addNewAddressText;

    @NonNull
    public final RecyclerView addressList;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView emptyListMessage;

    /**
     * Group over the empty-list views; as with any ConstraintLayout Group, its visibility
     * overrides that of the views it references.
     */
    @NonNull
    public final Group emptyListPlaceholder;

    @NonNull
    public final ImageView emptyListThumbnail;

    @NonNull
    public final TextView emptyListTitle;

    @NonNull
    public final View headerBottomLine;

    @NonNull
    public final TextView headerTitle;

    /**
     * A CoordinatorLayout nested inside the tree; because findChildViewById never matches the
     * root, this is always a different view from rootView.
     */
    @NonNull
    public final CoordinatorLayout layoutForSnackBar;

    /**
     * Parameter order matches the call in bind; a reordering in one place must be repeated in the
     * other.
     */
    public AccountExpressAddressListBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ShapeableImageView addNewAddressIcon, @NonNull Group addNewAddressLAY,
                        @NonNull TextView addNewAddressText, @NonNull RecyclerView addressList,
                        @NonNull ImageView backButton, @NonNull TextView emptyListMessage,
                        @NonNull Group emptyListPlaceholder, @NonNull ImageView emptyListThumbnail,
                        @NonNull TextView emptyListTitle, @NonNull View headerBottomLine,
                        @NonNull TextView headerTitle, @NonNull CoordinatorLayout layoutForSnackBar) {
        this.rootView = rootView;
        this.addNewAddressIcon = addNewAddressIcon;
        this.addNewAddressLAY = addNewAddressLAY;
        this.addNewAddressText = addNewAddressText;
        this.addressList = addressList;
        this.backButton = backButton;
        this.emptyListMessage = emptyListMessage;
        this.emptyListPlaceholder = emptyListPlaceholder;
        this.emptyListThumbnail = emptyListThumbnail;
        this.emptyListTitle = emptyListTitle;
        this.headerBottomLine = headerBottomLine;
        this.headerTitle = headerTitle;
        this.layoutForSnackBar = layoutForSnackBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountExpressAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountExpressAddressListBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by the explicit addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.account_express_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountExpressAddressListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.add_new_address_icon;
            ShapeableImageView addNewAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addNewAddressIcon == null) {
                break missingId;
            }

            id = AddressIds.add_new_address_LAY;
            Group addNewAddressLAY = ViewBindings.findChildViewById(rootView, id);
            if (addNewAddressLAY == null) {
                break missingId;
            }

            id = AddressIds.add_new_address_text;
            TextView addNewAddressText = ViewBindings.findChildViewById(rootView, id);
            if (addNewAddressText == null) {
                break missingId;
            }

            id = AddressIds.addressList;
            // The RecyclerView is bound with no adapter or layout manager, so whoever holds the
            // binding has to set both before it shows items.
            RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
            if (addressList == null) {
                break missingId;
            }

            // backBTN is the same ID constant the details binding reads; each lookup searches only
            // this root's children, so the two screens do not collide.
            id = AddressIds.backBTN;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = AddressIds.emptyList_message;
            TextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyListMessage == null) {
                break missingId;
            }

            id = AddressIds.emptyList_placeholder;
            Group emptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (emptyListPlaceholder == null) {
                break missingId;
            }

            id = AddressIds.emptyList_thumbnail;
            ImageView emptyListThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (emptyListThumbnail == null) {
                break missingId;
            }

            id = AddressIds.emptyList_title;
            TextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyListTitle == null) {
                break missingId;
            }

            id = AddressIds.header_bottomLine;
            View headerBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (headerBottomLine == null) {
                break missingId;
            }

            id = AddressIds.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = AddressIds.layoutForSnackBar;
            CoordinatorLayout layoutForSnackBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutForSnackBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast is reached only after all twelve
            // lookups pass.
            return new AccountExpressAddressListBinding((ConstraintLayout) rootView, addNewAddressIcon, addNewAddressLAY,
                    addNewAddressText, addressList, backButton, emptyListMessage, emptyListPlaceholder,
                    emptyListThumbnail, emptyListTitle, headerBottomLine, headerTitle, layoutForSnackBar);
        }
        // With, say, the RecyclerView present but backBTN absent, id was last set to
        // AddressIds.backBTN before the break, and that resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
