/*
 * Wraps the chip shimmer loader layout, whose root ConstraintLayout is the only view it exposes.
 * inflate builds the layout and passes it to bind, which needs no child views and only checks that
 * a root was given.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.darkstore.AppLayouts;

public final class ChipItemShimmerLoaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ChipItemShimmerLoaderBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipItemShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_view_chip_item_shimmer_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipItemShimmerLoaderBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is caught here by a NullPointerException
        // labelled rootView. A non-null root that is not a ConstraintLayout fails at the cast
        // below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChipItemShimmerLoaderBinding((ConstraintLayout) rootView);
    }
}
