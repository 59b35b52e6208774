/*
 * Binds a loading row: a root ConstraintLayout holding a single ProgressBar. inflate inflates the
 * resource and passes the view to bind. bind returns the binding when the ProgressBar is found and
 * otherwise throws.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class MultistopItemLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    public MultistopItemLoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With only one child to find, i never changes, so a failure always reports the progressBar
     * ID. The root is cast to ConstraintLayout, so a root of another type throws
     * ClassCastException.
     */
    public static MultistopItemLoadingBinding bind(View view) {
        int i = ViewIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            return new MultistopItemLoadingBinding((ConstraintLayout) view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * z true attaches the detached view to viewGroup through addView, so viewGroup must then be
     * non-null.
     */
    public static MultistopItemLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.multistop_item_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
