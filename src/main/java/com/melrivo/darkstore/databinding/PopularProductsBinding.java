/*
 * Binds a ConstraintLayout root that contains one HomeProductsListView found under
 * view_products_list; inflate builds it from AppLayouts.gse_module_fragment_popular_products, and
 * bind resolves and checks that single child.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.homeProductsList.HomeProductsListView;

public final class PopularProductsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final HomeProductsListView viewProductsList;

    public PopularProductsBinding(ConstraintLayout rootView, HomeProductsListView viewProductsList) {
        this.rootView = rootView;
        this.viewProductsList = viewProductsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PopularProductsBinding bind(View rootView) {
        // The found view is cast to HomeProductsListView, so a view with that ID but of another
        // type fails with ClassCastException rather than the missing-view NullPointerException
        // below.
        HomeProductsListView view_products_list = (HomeProductsListView) ViewBindings.findChildViewById(rootView, ResourceIds.view_products_list);
        if (view_products_list != null) {
            return new PopularProductsBinding((ConstraintLayout) rootView, view_products_list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.view_products_list)));
    }

    /**
     * The root is inflated detached and added to parent by hand when attachToParent is true; in
     * that case parent must not be null.
     */
    public static PopularProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_fragment_popular_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
