/*
 * Binds a title block holding a title, a subtitle and a location icon, and exposes the
 * ConstraintLayout root as both rootView and contentLayout. It has no inflate methods: callers
 * pass an already built view to bind, which looks up the three children and throws for the first
 * one that is absent.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class AddressTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView addressSubtitle;

    @NonNull
    public final AppCompatTextView addressTitle;

    @NonNull
    public final ImageView locationIcon;

    /**
     * contentLayout comes last here although it is declared first; bind passes it in this last
     * position.
     */
    public AddressTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addressSubtitle,
                        @NonNull AppCompatTextView addressTitle, @NonNull ImageView locationIcon,
                        @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.addressSubtitle = addressSubtitle;
        this.addressTitle = addressTitle;
        this.locationIcon = locationIcon;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressTitleBinding bind(@NonNull View rootView) {
        // Declared outside the block but assigned and read only inside it, just before the return.
        ConstraintLayout constraintLayout;
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.addressSubtitleTv;
            AppCompatTextView addressSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (addressSubtitle == null) {
                break missingId;
            }

            id = AddressIds.addressTitleTv;
            AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = AddressIds.locationIc;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            // Cast after the three lookups, so a missing child is reported before a wrong root
            // type; contentLayout and rootView end up as the same object.
            constraintLayout = (ConstraintLayout) rootView;

            return new AddressTitleBinding((ConstraintLayout) rootView, addressSubtitle, addressTitle, locationIcon,
                    constraintLayout);
        }
        // If the subtitle exists but the title does not, id is AddressIds.addressTitleTv here and
        // the icon is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
