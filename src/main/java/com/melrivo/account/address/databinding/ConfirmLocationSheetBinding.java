/*
 * Binds the confirm-location bottom sheet: two MaterialButton views, a drag handle, a pin icon,
 * and two text views, one of which holds the formatted address. bind checks six children in a
 * fixed order and throws a NullPointerException naming the first missing id. The inflate overloads
 * inflate LayoutRes.bottom_sheet_confirm_location and return bind's result. The root layout is
 * stored twice, as rootView and as contentLayout.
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

import com.google.android.material.button.MaterialButton;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class ConfirmLocationSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnChooseAddress;

    @NonNull
    public final MaterialButton btnConfirmLocation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dragView;

    @NonNull
    public final AppCompatImageView icLocationPin;

    @NonNull
    public final AppCompatTextView tvConfirmLocationTitle;

    @NonNull
    public final AppCompatTextView tvFormattedAddress;

    /**
     * btnChooseAddress comes before btnConfirmLocation. Both have the same type, so swapping them
     * compiles and silently wires the wrong button.
     */
    public ConfirmLocationSheetBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialButton btnChooseAddress,
                                       @NonNull MaterialButton btnConfirmLocation,
                                       @NonNull ConstraintLayout contentLayout,
                                       @NonNull View dragView,
                                       @NonNull AppCompatImageView icLocationPin,
                                       @NonNull AppCompatTextView tvConfirmLocationTitle,
                                       @NonNull AppCompatTextView tvFormattedAddress) {
        this.rootView = rootView;
        this.btnChooseAddress = btnChooseAddress;
        this.btnConfirmLocation = btnConfirmLocation;
        this.contentLayout = contentLayout;
        this.dragView = dragView;
        this.icLocationPin = icLocationPin;
        this.tvConfirmLocationTitle = tvConfirmLocationTitle;
        this.tvFormattedAddress = tvFormattedAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup result is null-checked before the next lookup runs, so a returned binding means
     * all six children were found under rootView.
     */
    @NonNull
    public static ConfirmLocationSheetBinding bind(@NonNull View rootView) {
        int id = AddressIds.btnChooseAddress;
        MaterialButton btnChooseAddress = ViewBindings.findChildViewById(rootView, id);
        if (btnChooseAddress != null) {
            id = AddressIds.btnConfirmLocation;
            MaterialButton btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmLocation != null) {
                // The cast sits after the two button lookups. If a button is missing, the
                // NullPointerException comes first. With both buttons present, a root of another
                // type throws ClassCastException here, before dragView is checked.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = AddressIds.dragView;
                View dragView = ViewBindings.findChildViewById(rootView, id);
                if (dragView != null) {
                    id = AddressIds.icLocationPin;
                    AppCompatImageView icLocationPin = ViewBindings.findChildViewById(rootView, id);
                    if (icLocationPin != null) {
                        id = AddressIds.tvConfirmLocationTitle;
                        AppCompatTextView tvConfirmLocationTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirmLocationTitle != null) {
                            id = AddressIds.tvFormattedAddress;
                            AppCompatTextView tvFormattedAddress = ViewBindings.findChildViewById(rootView, id);
                            if (tvFormattedAddress != null) {
                                // contentLayout fills both the root slot and the content slot, so
                                // the two fields refer to the same view.
                                return new ConfirmLocationSheetBinding(contentLayout, btnChooseAddress, btnConfirmLocation, contentLayout, dragView, icLocationPin, tvConfirmLocationTitle, tvFormattedAddress);
                            }
                        }
                    }
                }
            }
        }
        // If every view except the formatted-address text exists, id is
        // AddressIds.tvFormattedAddress and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConfirmLocationSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmLocationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters. Adding the view happens below,
        // and only on request.
        View root = inflater.inflate(LayoutRes.bottom_sheet_confirm_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
