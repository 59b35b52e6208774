/*
 * Binds the add-new-address tile: a ConstraintLayout root with two icons and a text view. Only
 * bind is offered, so the tile's views must already be inflated. BottomSheetSelectLocationBinding,
 * for one, calls bind on the tile view it finds inside its own layout. bind looks up the children
 * in order and stops at the first one that is absent.
 */
package com.melrivo.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.dashboard.ViewIds;

public final class AddNewAddressTileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the root view again, cast to ConstraintLayout, rather than a separate child.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;

    public AddNewAddressTileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout,
            @NonNull androidx.appcompat.widget.AppCompatImageView addIcon,
            @NonNull androidx.appcompat.widget.AppCompatImageView moreIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView addressText
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.addIcon = addIcon;
        this.moreIcon = moreIcon;
        this.addressText = addressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddNewAddressTileBinding bind(@NonNull View rootView) {
        // On a missing view, `id` holds the id that was not found.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // Lookups run in the order add icon, more icon, text. If both ivAddNewAddressIcon and
            // tvAddNewAddress are absent, the exception names only ivAddNewAddressIcon, because
            // the first break ends the search.
            id = ViewIds.ivAddNewAddressIcon;
            androidx.appcompat.widget.AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            id = ViewIds.ivMore;
            androidx.appcompat.widget.AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = ViewIds.tvAddNewAddress;
            androidx.appcompat.widget.AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            return new AddNewAddressTileBinding((ConstraintLayout) rootView, layout, addIcon, moreIcon, addressText);
        }
        // Resolves the failing numeric id to its full resource name, so the message identifies the
        // view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
