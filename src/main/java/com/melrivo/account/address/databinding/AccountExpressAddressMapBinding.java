/*
 * Binds a location screen built around a map view: a pin image, an address card with a
 * formatted-address card and text, a call-to-action text, a confirm button and a floating back
 * button. Both inflate overloads feed bind, which resolves eight children by ID and builds the
 * binding only when every one is present. Otherwise bind throws with the resource name of the
 * first missing ID. The mapView field is typed as a plain View, so code that needs more specific
 * methods must cast it itself.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AccountExpressAddressMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by AddressIds.addressField, not by an ID matching the field name; the same holds for
     * formattedAddressCard, confirmLocationButton and mapView.
     */
    @NonNull
    public final CardView addressCard;

    @NonNull
    public final FloatingActionButton backFab;

    @NonNull
    public final TextView callToAction;

    @NonNull
    public final Button confirmLocationButton;

    @NonNull
    public final CardView formattedAddressCard;

    @NonNull
    public final TextView locationFormattedAddress;

    @NonNull
    public final ImageView locationPin;

    /**
     * Kept as a plain View, so no particular map class is assumed by the binding.
     */
    @NonNull
    public final View mapView;

    /**
     * bind supplies the arguments in exactly this order, so the signature and that call change
     * together.
     */
    public AccountExpressAddressMapBinding(@NonNull ConstraintLayout rootView,
                        @NonNull CardView addressCard, @NonNull FloatingActionButton backFab,
                        @NonNull TextView callToAction, @NonNull Button confirmLocationButton,
                        @NonNull CardView formattedAddressCard, @NonNull TextView locationFormattedAddress,
                        @NonNull ImageView locationPin, @NonNull View mapView) {
        this.rootView = rootView;
        this.addressCard = addressCard;
        this.backFab = backFab;
        this.callToAction = callToAction;
        this.confirmLocationButton = confirmLocationButton;
        this.formattedAddressCard = formattedAddressCard;
        this.locationFormattedAddress = locationFormattedAddress;
        this.locationPin = locationPin;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountExpressAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; delegates to the three-argument inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountExpressAddressMapBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching is the explicit addView below,
        // which requires a non-null parent.
        View root = inflater.inflate(LayoutRes.account_express_address_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountExpressAddressMapBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.addressField;
            // findChildViewById is generic, so its result is cast to the declared type; a view
            // under addressField that is not a CardView fails with ClassCastException, not with
            // the missing-view message.
            CardView addressCard = ViewBindings.findChildViewById(rootView, id);
            if (addressCard == null) {
                break missingId;
            }

            id = AddressIds.backFab;
            FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
            if (backFab == null) {
                break missingId;
            }

            id = AddressIds.call_to_action;
            TextView callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = AddressIds.confirmLocationBTN;
            Button confirmLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmLocationButton == null) {
                break missingId;
            }

            id = AddressIds.formattedAddressLAY;
            CardView formattedAddressCard = ViewBindings.findChildViewById(rootView, id);
            if (formattedAddressCard == null) {
                break missingId;
            }

            id = AddressIds.locationFormattedAddress;
            TextView locationFormattedAddress = ViewBindings.findChildViewById(rootView, id);
            if (locationFormattedAddress == null) {
                break missingId;
            }

            id = AddressIds.locationPin;
            ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
            if (locationPin == null) {
                break missingId;
            }

            id = AddressIds.myMap;
            // The view under myMap may be of any type, since it is only held as a View.
            View mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all eight lookups succeed.
            return new AccountExpressAddressMapBinding((ConstraintLayout) rootView, addressCard, backFab,
                    callToAction, confirmLocationButton, formattedAddressCard, locationFormattedAddress, locationPin,
                    mapView);
        }
        // If all views before locationPin exist but locationPin does not, id is
        // AddressIds.locationPin here and the myMap lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
