/*
 * Binds the direct-save bottom sheet: a confirm button, a drag handle, a title, and a text view
 * for choosing another location. bind looks up four children in order and throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate
 * LayoutRes.bottom_sheet_direct_save_address and hand the root to bind. The root, cast to
 * ConstraintLayout, is stored as both rootView and contentLayout.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class DirectSaveAddressSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConfirmLocation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dragView;

    @NonNull
    public final AppCompatTextView tvConfirmLocationTitle;

    @NonNull
    public final AppCompatTextView tvSetAnotherLocation;

    /**
     * The constructor does no checking. bind calls it only once every lookup has returned a view.
     */
    public DirectSaveAddressSheetBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull MaterialButton btnConfirmLocation,
                                         @NonNull ConstraintLayout contentLayout,
                                         @NonNull View dragView,
                                         @NonNull AppCompatTextView tvConfirmLocationTitle,
                                         @NonNull AppCompatTextView tvSetAnotherLocation) {
        this.rootView = rootView;
        this.btnConfirmLocation = btnConfirmLocation;
        this.contentLayout = contentLayout;
        this.dragView = dragView;
        this.tvConfirmLocationTitle = tvConfirmLocationTitle;
        this.tvSetAnotherLocation = tvSetAnotherLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DirectSaveAddressSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the throw below can name the exact view that
        // was not found.
        int id = AddressIds.btnConfirmLocation;
        MaterialButton btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirmLocation != null) {
            // The cast comes after the button lookup. A missing button reports a
            // NullPointerException, while a wrong root type with the button present reports
            // ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = AddressIds.dragView;
            View dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView != null) {
                id = AddressIds.tvConfirmLocationTitle;
                AppCompatTextView tvConfirmLocationTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirmLocationTitle != null) {
                    // Last lookup. If it fails, id stays AddressIds.tvSetAnotherLocation and the
                    // message names that resource.
                    id = AddressIds.tvSetAnotherLocation;
                    AppCompatTextView tvSetAnotherLocation = ViewBindings.findChildViewById(rootView, id);
                    if (tvSetAnotherLocation != null) {
                        // The same layout is passed for rootView and contentLayout.
                        return new DirectSaveAddressSheetBinding(contentLayout, btnConfirmLocation, contentLayout, dragView, tvConfirmLocationTitle, tvSetAnotherLocation);
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName gives the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DirectSaveAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectSaveAddressSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. The view is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes.bottom_sheet_direct_save_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
