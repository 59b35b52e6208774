/*
 * Binds the delete-address confirmation sheet: a delete button, a drag handle, a pin icon, and
 * three text views for cancel, the address and the title. bind looks up six children in order and
 * throws a NullPointerException naming the first one not found. The inflate overloads inflate
 * LayoutRes.bottom_sheet_delete_address_confirmation and end in bind. The root is cast to
 * ConstraintLayout and kept as both rootView and contentLayout.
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

public final class DeleteAddressSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dragView;

    @NonNull
    public final AppCompatImageView icLocationPin;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvFormattedAddress;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The three AppCompatTextView parameters share a type, so the order tvCancel,
     * tvFormattedAddress, tvTitle must match bind's call. A swap compiles without error.
     */
    public DeleteAddressSheetBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialButton btnDelete,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull View dragView,
                                     @NonNull AppCompatImageView icLocationPin,
                                     @NonNull AppCompatTextView tvCancel,
                                     @NonNull AppCompatTextView tvFormattedAddress,
                                     @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.contentLayout = contentLayout;
        this.dragView = dragView;
        this.icLocationPin = icLocationPin;
        this.tvCancel = tvCancel;
        this.tvFormattedAddress = tvFormattedAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DeleteAddressSheetBinding bind(@NonNull View rootView) {
        // EditAddressSheetBinding also looks up AddressIds.btnDelete, as a plain Button. Each
        // binding searches only beneath its own root, so the same id can live in both layouts.
        int id = AddressIds.btnDelete;
        MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete != null) {
            // The cast runs only after btnDelete is found. A root of another type then fails with
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = AddressIds.dragView;
            View dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView != null) {
                id = AddressIds.icLocationPin;
                AppCompatImageView icLocationPin = ViewBindings.findChildViewById(rootView, id);
                if (icLocationPin != null) {
                    id = AddressIds.tvCancel;
                    AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = AddressIds.tvFormattedAddress;
                        AppCompatTextView tvFormattedAddress = ViewBindings.findChildViewById(rootView, id);
                        if (tvFormattedAddress != null) {
                            id = AddressIds.tvTitle;
                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // contentLayout is passed as the root and again as contentLayout,
                                // so getRoot and the contentLayout field return one view.
                                return new DeleteAddressSheetBinding(contentLayout, btnDelete, contentLayout, dragView, icLocationPin, tvCancel, tvFormattedAddress, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last attempted lookup. If tvCancel is absent, for instance, the
        // message names AddressIds.tvCancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeleteAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached, with no parent for layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAddressSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching happens by hand, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutRes.bottom_sheet_delete_address_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
