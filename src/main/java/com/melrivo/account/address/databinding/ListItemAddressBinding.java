/*
 * Binds a list row holding an address button, an image, a LinearLayout container and a plain split
 * view. inflate builds the row from its layout resource under the given parent, and bind fetches
 * the four children by ID, throwing with the name of the first absent one. Once built, every field
 * is final and non-null.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class ListItemAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button addressButton;

    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final ImageView addressImage;

    @NonNull
    public final View splitView;

    /**
     * The image is the third parameter and the container the fourth, the reverse of the field
     * declarations; bind relies on this order.
     */
    public ListItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button addressButton,
                        @NonNull ImageView addressImage, @NonNull LinearLayout addressContainer,
                        @NonNull View splitView) {
        this.rootView = rootView;
        this.addressButton = addressButton;
        this.addressImage = addressImage;
        this.addressContainer = addressContainer;
        this.splitView = splitView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                        boolean attachToParent) {
        // parent sets the row's layout params; with attachToParent true it must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(LayoutRes.list_item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.btnAddress;
            // Field names differ from the IDs read: addressButton comes from btnAddress,
            // addressImage from imageView, addressContainer from linearLayout2 and splitView from
            // viewSplit.
            Button addressButton = ViewBindings.findChildViewById(rootView, id);
            if (addressButton == null) {
                break missingId;
            }

            id = AddressIds.imageView;
            ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
            if (addressImage == null) {
                break missingId;
            }

            id = AddressIds.linearLayout2;
            LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = AddressIds.viewSplit;
            View splitView = ViewBindings.findChildViewById(rootView, id);
            if (splitView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and is reached only when all four lookups
            // succeed.
            return new ListItemAddressBinding((ConstraintLayout) rootView, addressButton, addressImage,
                    addressContainer, splitView);
        }
        // A row lacking only viewSplit arrives here with id set to AddressIds.viewSplit, after the
        // three earlier lookups passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
