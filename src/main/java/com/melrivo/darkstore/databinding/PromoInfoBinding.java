/*
 * Binds a promo info screen: a ConstraintLayout root, a selection view, and two nested bindings
 * for a loading placeholder and the promo content. inflate builds it from
 * AppLayouts.gse_module_fragment_promo_info. bind fills the nested ProductDetailsShimmerBinding
 * and PromoContentBinding from the children it finds, so one bind call resolves both the outer and
 * the nested views.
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

public final class PromoInfoBinding implements ViewBinding {
    /**
     * The same object as rootView, exposed under a second name.
     */
    public final ConstraintLayout container;
    public final View itemSelection;
    public final ProductDetailsShimmerBinding loadingView;
    public final ConstraintLayout rootView;
    public final PromoContentBinding successView;

    public PromoInfoBinding(ConstraintLayout rootView, ConstraintLayout container, View itemSelection, ProductDetailsShimmerBinding loadingView, PromoContentBinding successView) {
        this.rootView = rootView;
        this.container = container;
        this.itemSelection = itemSelection;
        this.loadingView = loadingView;
        this.successView = successView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PromoInfoBinding bind(View rootView) {
        int missingId;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout container = (ConstraintLayout) rootView;
        View itemSelection = ViewBindings.findChildViewById(rootView, ResourceIds.item_selection);
        if (itemSelection != null) {
            View loadingView = ViewBindings.findChildViewById(rootView, ResourceIds.loading_view);
            if (loadingView != null) {
                ProductDetailsShimmerBinding loadingBinding = ProductDetailsShimmerBinding.bind(loadingView);
                View successView = ViewBindings.findChildViewById(rootView, ResourceIds.success_view);
                if (successView != null) {
                    // PromoContentBinding.bind runs only after all three outer children are found,
                    // so a missing outer view is reported before any of the content's own missing
                    // views.
                    return new PromoInfoBinding((ConstraintLayout) rootView, container, itemSelection, loadingBinding, PromoContentBinding.bind(successView));
                }
                missingId = ResourceIds.success_view;
            } else {
                missingId = ResourceIds.loading_view;
            }
        } else {
            missingId = ResourceIds.item_selection;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static PromoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_fragment_promo_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
