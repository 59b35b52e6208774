/*
 * Binds the text-less marker layout: a root ConstraintLayout, an inner ConstraintLayout, an
 * ImageView and a plain View. The flow matches the other marker binding without a TextView lookup,
 * so a missing child or a non-ConstraintLayout root fails in the same way.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class CustomInfoContentsWithoutTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final ImageView imgMarker;
    public final View viewMarker;

    /**
     * The first argument becomes rootView and the second the inner layout; bind supplies the
     * inflated view and the constraintLayoutMarker child in that order.
     */
    public CustomInfoContentsWithoutTextBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, View view) {
        this.rootView = constraintLayout;
        this.constraintLayout = constraintLayout2;
        this.imgMarker = imageView;
        this.viewMarker = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs three lookups in order and returns only when all are non-null. Otherwise i holds the ID
     * of the first missing view, and getResourceName turns it into the name used in the
     * NullPointerException message.
     */
    public static CustomInfoContentsWithoutTextBinding bind(View view) {
        int i = ViewIds.constraintLayoutMarker;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ViewIds.imgMarker;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds.viewMarker;
                View markerView = ViewBindings.findChildViewById(view, i);
                if (markerView != null) {
                    // Casting the bound view means bind only accepts a view whose root is a
                    // ConstraintLayout.
                    return new CustomInfoContentsWithoutTextBinding((ConstraintLayout) view, constraintLayout, imageView, markerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CustomInfoContentsWithoutTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached and attaches afterwards only when z is true, so a true z with a
     * null viewGroup throws when addView is called.
     */
    public static CustomInfoContentsWithoutTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.custom_info_contents_without_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
