/*
 * Gives typed access to the views of an address-details form: a header, a back button, a confirm
 * button, and name, building, door and floor texts, each paired with the TextInputLayout that
 * hosts it, plus a Group for the name row. The inflate overloads turn the layout resource into a
 * view tree and hand it to bind. bind resolves twelve children in a fixed order and either builds
 * the binding or throws for the first absent ID. Every field is final and set once in the
 * constructor, so a binding always mirrors the single tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AccountExpressAddressDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressName;

    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references instead
     * of containing them.
     */
    @NonNull
    public final Group addressNameGroup;

    @NonNull
    public final TextInputLayout addressNameLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView buildingName;

    @NonNull
    public final TextInputLayout buildingNameLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView doorNumber;

    @NonNull
    public final TextInputLayout doorNumberLayout;

    @NonNull
    public final TextView floorNumber;

    @NonNull
    public final TextInputLayout floorNumberLayout;

    @NonNull
    public final TextView headerTitle;

    /**
     * Parameters follow the field order, and bind passes the views in this same order, so the two
     * must change together.
     */
    public AccountExpressAddressDetailsBinding(@NonNull ConstraintLayout rootView,
                        @NonNull TextView addressName, @NonNull Group addressNameGroup,
                        @NonNull TextInputLayout addressNameLayout, @NonNull ImageView backButton,
                        @NonNull TextView buildingName, @NonNull TextInputLayout buildingNameLayout,
                        @NonNull Button confirmButton, @NonNull TextView doorNumber,
                        @NonNull TextInputLayout doorNumberLayout, @NonNull TextView floorNumber,
                        @NonNull TextInputLayout floorNumberLayout, @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.addressName = addressName;
        this.addressNameGroup = addressNameGroup;
        this.addressNameLayout = addressNameLayout;
        this.backButton = backButton;
        this.buildingName = buildingName;
        this.buildingNameLayout = buildingNameLayout;
        this.confirmButton = confirmButton;
        this.doorNumber = doorNumber;
        this.doorNumberLayout = doorNumberLayout;
        this.floorNumber = floorNumber;
        this.floorNumberLayout = floorNumberLayout;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountExpressAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, delegating to the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountExpressAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root; attaching happens below,
        // and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(LayoutRes.account_express_address_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountExpressAddressDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.addressName;
            TextView addressName = ViewBindings.findChildViewById(rootView, id);
            if (addressName == null) {
                break missingId;
            }

            id = AddressIds.addressNameGroup;
            // The Group is looked up like any other child view, so it must exist in the tree under
            // this ID even though it draws nothing itself.
            Group addressNameGroup = ViewBindings.findChildViewById(rootView, id);
            if (addressNameGroup == null) {
                break missingId;
            }

            id = AddressIds.addressNameTextField;
            // The field addressNameLayout is found by AddressIds.addressNameTextField, and the
            // building, door and floor layouts follow the same TextField naming, so renaming a
            // field does not change which ID is read.
            TextInputLayout addressNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressNameLayout == null) {
                break missingId;
            }

            id = AddressIds.backBTN;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = AddressIds.buildingName;
            TextView buildingName = ViewBindings.findChildViewById(rootView, id);
            if (buildingName == null) {
                break missingId;
            }

            id = AddressIds.buildingNameTextField;
            TextInputLayout buildingNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (buildingNameLayout == null) {
                break missingId;
            }

            id = AddressIds.confirmBTN;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = AddressIds.doorNumber;
            TextView doorNumber = ViewBindings.findChildViewById(rootView, id);
            if (doorNumber == null) {
                break missingId;
            }

            id = AddressIds.doorNumberTextField;
            TextInputLayout doorNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (doorNumberLayout == null) {
                break missingId;
            }

            id = AddressIds.floorNumber;
            TextView floorNumber = ViewBindings.findChildViewById(rootView, id);
            if (floorNumber == null) {
                break missingId;
            }

            id = AddressIds.floorNumberTextField;
            TextInputLayout floorNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (floorNumberLayout == null) {
                break missingId;
            }

            id = AddressIds.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all twelve lookups succeed, so a missing
            // view is always reported before a wrong root type.
            return new AccountExpressAddressDetailsBinding((ConstraintLayout) rootView, addressName, addressNameGroup,
                    addressNameLayout, backButton, buildingName, buildingNameLayout, confirmButton, doorNumber,
                    doorNumberLayout, floorNumber, floorNumberLayout, headerTitle);
        }
        // If every view through confirmBTN resolves but doorNumber does not, id is
        // AddressIds.doorNumber here, and the four lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
