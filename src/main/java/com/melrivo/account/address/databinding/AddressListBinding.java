/*
 * Holds typed references to the views of the address list layout, so callers avoid repeated id
 * lookups. Both inflate overloads inflate LayoutRes.activity_address_list and pass the root to
 * bind. bind can also be called directly on a view that is already inflated. It resolves four
 * child views and wraps them together with the root. The fields never change after construction,
 * and getRoot returns the view to hand to setContentView or to a parent.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AddressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnStartProfile;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewAddress;

    @NonNull
    public final MaterialCardView toolbarCard;

    public AddressListBinding(@NonNull ConstraintLayout rootView,
                              @NonNull Button btnStartProfile,
                              @NonNull ProgressBar progressBar,
                              @NonNull RecyclerView recyclerViewAddress,
                              @NonNull MaterialCardView toolbarCard) {
        this.rootView = rootView;
        this.btnStartProfile = btnStartProfile;
        this.progressBar = progressBar;
        this.recyclerViewAddress = recyclerViewAddress;
        this.toolbarCard = toolbarCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressListBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id is overwritten before each one, so when a lookup
        // returns null, id still holds the missing view's id. For example, if the button is found
        // but the progress bar is not, id equals AddressIds.progressBar and the exception names
        // that resource.
        int id = AddressIds.btn_start_profile;
        Button btnStartProfile = ViewBindings.findChildViewById(rootView, id);
        if (btnStartProfile != null) {
            id = AddressIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = AddressIds.recyclerViewAddress;
                RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewAddress != null) {
                    id = AddressIds.toolbarCard;
                    MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarCard != null) {
                        // The cast assumes the root is a ConstraintLayout. A root of another type
                        // fails here with ClassCastException instead of the missing-view
                        // exception, and only after all four children were found.
                        return new AddressListBinding((ConstraintLayout) rootView, btnStartProfile, progressBar, recyclerViewAddress, toolbarCard);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout parameters
        // and the view is added by hand below. Passing true with a null parent fails at addView
        // with a NullPointerException.
        View root = inflater.inflate(LayoutRes.activity_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
