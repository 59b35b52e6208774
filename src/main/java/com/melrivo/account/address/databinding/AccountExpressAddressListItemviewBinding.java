/*
 * Binds one row of the address list: an address name, a thumbnail, the formatted address text and
 * a more-menu icon, with the row's root exposed twice, as rootView and as itemLayout. Only the
 * three-argument inflate exists, so callers always pass a parent argument, which may still be null
 * when attachToParent is false. bind resolves four child IDs and throws for the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AccountExpressAddressListItemviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView AddressName;

    @NonNull
    public final ShapeableImageView addressThumbnail;

    @NonNull
    public final TextView formattedAddress;

    /**
     * The same object as rootView: bind casts the root rather than looking it up, because
     * findChildViewById only searches the root's children.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView menuMore;

    /**
     * itemLayout is the third parameter here even though it is declared after formattedAddress,
     * and bind passes it in this position, so callers must keep this order.
     */
    public AccountExpressAddressListItemviewBinding(@NonNull ConstraintLayout rootView,
                        @NonNull TextView AddressName, @NonNull ConstraintLayout itemLayout,
                        @NonNull ShapeableImageView addressThumbnail, @NonNull TextView formattedAddress,
                        @NonNull ImageView menuMore) {
        this.rootView = rootView;
        this.AddressName = AddressName;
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
    public static AccountExpressAddressListItemviewBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params only; the row is attached by addView when attachToParent
        // is true, and parent must then be non-null.
        View root = inflater.inflate(LayoutRes.account_express_address_list_itemview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountExpressAddressListItemviewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.AddressName;
            TextView AddressName = ViewBindings.findChildViewById(rootView, id);
            if (AddressName == null) {
                break missingId;
            }

            // This cast runs after the name lookup and before the rest, so a root that is not a
            // ConstraintLayout fails here with ClassCastException as soon as the name view is
            // found.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = AddressIds.addressThumbnail;
            ShapeableImageView addressThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (addressThumbnail == null) {
                break missingId;
            }

            id = AddressIds.formattedAddress;
            TextView formattedAddress = ViewBindings.findChildViewById(rootView, id);
            if (formattedAddress == null) {
                break missingId;
            }

            id = AddressIds.menuMore;
            ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
            if (menuMore == null) {
                break missingId;
            }

            return new AccountExpressAddressListItemviewBinding((ConstraintLayout) rootView, AddressName, itemLayout,
                    addressThumbnail, formattedAddress, menuMore);
        }
        // For example, a row with name and thumbnail but no formattedAddress breaks with id set to
        // AddressIds.formattedAddress, so the menuMore lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
