/*
 * Binds one row of a multi-stop editor: a root ConstraintLayout holding a TextInputEditText, its
 * TextInputLayout, two ImageViews and a ProgressBar. inflate is the only entry point here and
 * always goes through bind. bind resolves all five children and fails with the first missing ID.
 * The caller then drives the row through the public fields.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class MultistopItemEditTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText editTextMultiStop;
    public final TextInputLayout editTextMultiStopTil;
    public final ImageView imgAdd;
    public final ImageView imgDelete;
    public final ProgressBar loading;

    /**
     * Argument order decides which ImageView becomes imgAdd and which becomes imgDelete; bind
     * passes the imgAdd lookup first, so swapping the two parameters would silently swap the
     * fields.
     */
    public MultistopItemEditTextBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ImageView imageView, ImageView imageView2, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.editTextMultiStop = textInputEditText;
        this.editTextMultiStopTil = textInputLayout;
        this.imgAdd = imageView;
        this.imgDelete = imageView2;
        this.loading = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each nested check guards the next lookup, so the order of the five lookups also decides
     * which ID is reported. For example, if both imgDelete and loading are absent, i holds
     * imgDelete when the chain falls through, and only that name appears in the message.
     */
    public static MultistopItemEditTextBinding bind(View view) {
        int i = ViewIds.editTextMultiStop;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = ViewIds.editTextMultiStopTil;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
            if (textInputLayout != null) {
                i = ViewIds.imgAdd;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.imgDelete;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = ViewIds.loading;
                        // The casts rely on each ID resolving to the expected widget type; a view
                        // of another class under one of these IDs throws ClassCastException rather
                        // than the NullPointerException below.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            return new MultistopItemEditTextBinding((ConstraintLayout) view, textInputEditText, textInputLayout, imageView, imageView2, progressBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Only this three-argument overload exists. The parent supplies layout params while the view
     * is inflated detached, then addView attaches it when z is true, which needs a non-null
     * viewGroup.
     */
    public static MultistopItemEditTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.multistop_item_edit_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
