/*
 * Binds the general-error bottom sheet: a retry button, a drag handle, an image, and text views
 * for cancel, the error message and the title. bind resolves six children in a fixed order and
 * throws a NullPointerException naming the first missing id. The inflate overloads inflate
 * LayoutRes.bottom_sheet_general_error and return bind's result. The root, cast to
 * ConstraintLayout, is stored as both rootView and contentLayout.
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

public final class GeneralErrorSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnTryAgain;

    @NonNull
    public final View dragView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imgBs;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvErrorMsg;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Unlike the other sheets, dragView comes before contentLayout here. bind's call follows this
     * order.
     */
    public GeneralErrorSheetBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MaterialButton btnTryAgain,
                                    @NonNull View dragView,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull AppCompatImageView imgBs,
                                    @NonNull AppCompatTextView tvCancel,
                                    @NonNull AppCompatTextView tvErrorMsg,
                                    @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.dragView = dragView;
        this.contentLayout = contentLayout;
        this.imgBs = imgBs;
        this.tvCancel = tvCancel;
        this.tvErrorMsg = tvErrorMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GeneralErrorSheetBinding bind(@NonNull View rootView) {
        // Each lookup must succeed before the next one runs, so the binding exists only when all
        // six children are present.
        int id = AddressIds.btnTryAgain;
        MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (btnTryAgain != null) {
            id = AddressIds.dragView;
            View dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView != null) {
                // The cast runs after the button and drag handle are found. A root of another type
                // then fails with ClassCastException instead of the missing-view exception.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = AddressIds.imgBs;
                AppCompatImageView imgBs = ViewBindings.findChildViewById(rootView, id);
                if (imgBs != null) {
                    id = AddressIds.tvCancel;
                    AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = AddressIds.tvErrorMsg;
                        AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
                        if (tvErrorMsg != null) {
                            id = AddressIds.tvTitle;
                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // contentLayout fills both the root and content slots. tvCancel,
                                // tvErrorMsg and tvTitle share a type, so their order must match
                                // the constructor's.
                                return new GeneralErrorSheetBinding(contentLayout, btnTryAgain, dragView, contentLayout, imgBs, tvCancel, tvErrorMsg, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // If imgBs is absent, id is AddressIds.imgBs at this point and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GeneralErrorSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the caller places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralErrorSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches directly. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(LayoutRes.bottom_sheet_general_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
