/*
 * Wraps the views of an address-actions bottom sheet layout in one object, with final fields for a
 * title, a close card, update and delete buttons and two plain View fields. Both inflate overloads
 * build the layout and end in bind, and callers can also pass an existing view to bind directly.
 * bind looks up each required child by ID, stops at the first one that is absent and throws with
 * that ID's name, so a constructed binding never holds a null field. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AccountExpressAddressActionsBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressActionsTitle;

    @NonNull
    public final CardView bottomSheetCloseButton;

    @NonNull
    public final Button deleteAddressButton;

    @NonNull
    public final View headerBottomLine;

    @NonNull
    public final View scrollIndicator;

    @NonNull
    public final Button updateAddressButton;

    /**
     * Stores the views exactly as passed; bind calls this constructor in this parameter order, so
     * adding a view means changing the signature and that call together.
     */
    public AccountExpressAddressActionsBottomsheetBinding(@NonNull ConstraintLayout rootView,
                        @NonNull TextView addressActionsTitle, @NonNull CardView bottomSheetCloseButton,
                        @NonNull Button deleteAddressButton, @NonNull View headerBottomLine,
                        @NonNull View scrollIndicator, @NonNull Button updateAddressButton) {
        this.rootView = rootView;
        this.addressActionsTitle = addressActionsTitle;
        this.bottomSheetCloseButton = bottomSheetCloseButton;
        this.deleteAddressButton = deleteAddressButton;
        this.headerBottomLine = headerBottomLine;
        this.scrollIndicator = scrollIndicator;
        this.updateAddressButton = updateAddressButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountExpressAddressActionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountExpressAddressActionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent while
        // leaving attachment to the explicit addView below; when attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutRes.account_express_address_actions_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountExpressAddressActionsBottomsheetBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = AddressIds.addressActions_title;
            // findChildViewById searches the children of rootView, not rootView itself, and yields
            // null when no child has the ID, which sends control to the throw after the block.
            TextView addressActionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressActionsTitle == null) {
                break missingId;
            }

            id = AddressIds.bottom_sheet_closeBTN;
            CardView bottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetCloseButton == null) {
                break missingId;
            }

            id = AddressIds.deleteAddressAction;
            Button deleteAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAddressButton == null) {
                break missingId;
            }

            id = AddressIds.header_bottomLine;
            View headerBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (headerBottomLine == null) {
                break missingId;
            }

            id = AddressIds.scroll_indicator;
            View scrollIndicator = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicator == null) {
                break missingId;
            }

            id = AddressIds.updateAddressAction;
            Button updateAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (updateAddressButton == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // raises ClassCastException here, and only after all six lookups have succeeded.
            return new AccountExpressAddressActionsBottomsheetBinding((ConstraintLayout) rootView, addressActionsTitle,
                    bottomSheetCloseButton, deleteAddressButton, headerBottomLine, scrollIndicator,
                    updateAddressButton);
        }
        // Reached only through a break, so id still holds the first missing view's ID; for
        // example, if the title exists but the close card does not, id is
        // AddressIds.bottom_sheet_closeBTN and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
