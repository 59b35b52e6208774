/*
 * Binds the address-type bottom sheet: a drag handle, a title, a close icon, a divider and three
 * SelectAddressTypeTile views. bind casts the root to ConstraintLayout, then looks up seven
 * children in a fixed order. If any is absent, it throws a NullPointerException naming the first
 * absent id. The inflate overloads inflate LayoutRes.bottom_sheet_choose_address_type and funnel
 * into bind, so both paths get the same checks. rootView and contentLayout end up as the same
 * object, and either one reaches the sheet's top view.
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

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;
import com.melrivo.account.address.ui.superapp.custom.SelectAddressTypeTile;

public final class ChooseAddressTypeSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes this same layout for contentLayout as well.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View dragView;

    @NonNull
    public final SelectAddressTypeTile homeTile;

    @NonNull
    public final AppCompatImageView ivCloseBs;

    @NonNull
    public final SelectAddressTypeTile otherTile;

    @NonNull
    public final AppCompatTextView titleBs;

    @NonNull
    public final SelectAddressTypeTile workTile;

    public ChooseAddressTypeSheetBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout contentLayout,
                                         @NonNull View divider,
                                         @NonNull View dragView,
                                         @NonNull SelectAddressTypeTile homeTile,
                                         @NonNull AppCompatImageView ivCloseBs,
                                         @NonNull SelectAddressTypeTile otherTile,
                                         @NonNull AppCompatTextView titleBs,
                                         @NonNull SelectAddressTypeTile workTile) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.dragView = dragView;
        this.homeTile = homeTile;
        this.ivCloseBs = ivCloseBs;
        this.otherTile = otherTile;
        this.titleBs = titleBs;
        this.workTile = workTile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChooseAddressTypeSheetBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child exists.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // id tracks the lookup in progress. If divider, dragView and homeTile resolve but
        // ivCloseBs does not, id is still AddressIds.ivCloseBs when control falls through to the
        // throw below.
        int id = AddressIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = AddressIds.dragView;
            View dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView != null) {
                id = AddressIds.homeTile;
                SelectAddressTypeTile homeTile = ViewBindings.findChildViewById(rootView, id);
                if (homeTile != null) {
                    id = AddressIds.ivCloseBs;
                    AppCompatImageView ivCloseBs = ViewBindings.findChildViewById(rootView, id);
                    if (ivCloseBs != null) {
                        id = AddressIds.otherTile;
                        SelectAddressTypeTile otherTile = ViewBindings.findChildViewById(rootView, id);
                        if (otherTile != null) {
                            id = AddressIds.titleBs;
                            AppCompatTextView titleBs = ViewBindings.findChildViewById(rootView, id);
                            if (titleBs != null) {
                                id = AddressIds.workTile;
                                SelectAddressTypeTile workTile = ViewBindings.findChildViewById(rootView, id);
                                if (workTile != null) {
                                    // homeTile, otherTile and workTile share one type, so swapping
                                    // their positions here would compile and silently mislabel the
                                    // tiles.
                                    return new ChooseAddressTypeSheetBinding(contentLayout, contentLayout, divider, dragView, homeTile, ivCloseBs, otherTile, titleBs, workTile);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChooseAddressTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout parameters against, so
        // the root's layout attributes wait until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseAddressTypeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and is added to the parent only when asked. A
        // null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutRes.bottom_sheet_choose_address_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
