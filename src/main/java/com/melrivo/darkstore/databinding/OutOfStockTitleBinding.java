/*
 * Wraps a layout with no required children: bind just checks that the root is non-null and casts
 * it to ConstraintLayout, and inflate builds the view from
 * AppLayouts.gse_module_view_holder_item_out_stock_title before binding it.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.darkstore.AppLayouts;

public final class OutOfStockTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public OutOfStockTitleBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null root throws NullPointerException with the message rootView; a non-null root that is
     * not a ConstraintLayout throws ClassCastException.
     */
    public static OutOfStockTitleBinding bind(View rootView) {
        if (rootView != null) {
            return new OutOfStockTitleBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static OutOfStockTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_view_holder_item_out_stock_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
