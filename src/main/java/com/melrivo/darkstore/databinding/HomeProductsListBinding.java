/*
 * Holds typed references to the views of a home product-list layout: a ConstraintLayout root with
 * an included loading layout, a RecyclerView, two MaterialTextViews and a Group. inflate builds
 * the layout from AppLayouts.gse_module_view_home_products_list and hands the root to bind. bind
 * looks up each child by resource ID and wraps the included loading layout in its own
 * ShimmerRecyclerBinding. It then either returns a filled binding or throws, naming the first ID
 * it could not find.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class HomeProductsListBinding implements ViewBinding {
    public final ShimmerRecyclerBinding incLoadingView;
    public final RecyclerView rvProducts;
    public final ConstraintLayout rootView;
    public final MaterialTextView tvShowAll;
    public final MaterialTextView tvTitle;
    /**
     * ConstraintLayout Group that sets the visibility of the views it references together; the
     * binding only keeps the reference.
     */
    public final Group wgSuccessView;

    public HomeProductsListBinding(ConstraintLayout rootView, ShimmerRecyclerBinding incLoadingView, RecyclerView rvProducts, MaterialTextView tvShowAll, MaterialTextView tvTitle, Group wgSuccessView) {
        this.rootView = rootView;
        this.incLoadingView = incLoadingView;
        this.rvProducts = rvProducts;
        this.tvShowAll = tvShowAll;
        this.tvTitle = tvTitle;
        this.wgSuccessView = wgSuccessView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order: inc_loading_view, rv_products, tv_show_all, tv_title,
     * wg_success_view. Only the first missing ID is reported, so if tv_show_all and tv_title are
     * both absent, the message names tv_show_all.
     */
    public static HomeProductsListBinding bind(View rootView) {
        int missingId;
        View inc_loading_view = ViewBindings.findChildViewById(rootView, ResourceIds.inc_loading_view);
        if (inc_loading_view != null) {
            // The included layout is bound as soon as it is found, before the remaining lookups,
            // so its fields are resolved against its own subtree.
            ShimmerRecyclerBinding loadingBinding = ShimmerRecyclerBinding.bind(inc_loading_view);
            RecyclerView rv_products = (RecyclerView) ViewBindings.findChildViewById(rootView, ResourceIds.rv_products);
            if (rv_products != null) {
                MaterialTextView tv_show_all = (MaterialTextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_show_all);
                if (tv_show_all != null) {
                    MaterialTextView tv_title = (MaterialTextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_title);
                    if (tv_title != null) {
                        Group wg_success_view = (Group) ViewBindings.findChildViewById(rootView, ResourceIds.wg_success_view);
                        if (wg_success_view != null) {
                            // The root is cast to ConstraintLayout only here, so a root of any
                            // other type throws ClassCastException even when every child is
                            // present.
                            return new HomeProductsListBinding((ConstraintLayout) rootView, loadingBinding, rv_products, tv_show_all, tv_title, wg_success_view);
                        }
                        missingId = ResourceIds.wg_success_view;
                    } else {
                        missingId = ResourceIds.tv_title;
                    }
                } else {
                    missingId = ResourceIds.tv_show_all;
                }
            } else {
                missingId = ResourceIds.rv_products;
            }
        } else {
            missingId = ResourceIds.inc_loading_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static HomeProductsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind works on the detached root.
        // Attaching is then done by hand, which means parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(AppLayouts.gse_module_view_home_products_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
