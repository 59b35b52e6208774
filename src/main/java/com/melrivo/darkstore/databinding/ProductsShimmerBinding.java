/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout and whose six child
 * placeholders are plain Views. There is no inflate method, so the caller supplies an already
 * inflated root to bind, for example an included layout found by an outer binding. Each child is
 * required, and the first one missing stops binding with a NullPointerException.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ProductsShimmerBinding implements ViewBinding {
    /**
     * Children are kept as plain View, so the binding offers no type-specific access to them; bind
     * only checks that they are present.
     */
    public final View cvMainShimmer;
    public final View imgShimmer1;
    public final View imgShimmer2;
    public final View imgShimmer3;
    public final View imgShimmer4;
    public final ShimmerFrameLayout rootView;
    public final View viewSecondCardShimmer;

    public ProductsShimmerBinding(ShimmerFrameLayout rootView, View cvMainShimmer, View imgShimmer1, View imgShimmer2, View imgShimmer3, View imgShimmer4, View viewSecondCardShimmer) {
        this.rootView = rootView;
        this.cvMainShimmer = cvMainShimmer;
        this.imgShimmer1 = imgShimmer1;
        this.imgShimmer2 = imgShimmer2;
        this.imgShimmer3 = imgShimmer3;
        this.imgShimmer4 = imgShimmer4;
        this.viewSecondCardShimmer = viewSecondCardShimmer;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Six lookups run in this order: cv_main_shimmer, img_shimmer1 to img_shimmer4, then
     * view_second_card_shimmer. If img_shimmer2 and view_second_card_shimmer are both missing,
     * only img_shimmer2 is named in the error.
     */
    public static ProductsShimmerBinding bind(View rootView) {
        int missingId;
        View cv_main_shimmer = ViewBindings.findChildViewById(rootView, ResourceIds.cv_main_shimmer);
        if (cv_main_shimmer != null) {
            View img_shimmer1 = ViewBindings.findChildViewById(rootView, ResourceIds.img_shimmer1);
            if (img_shimmer1 != null) {
                View img_shimmer2 = ViewBindings.findChildViewById(rootView, ResourceIds.img_shimmer2);
                if (img_shimmer2 != null) {
                    View img_shimmer3 = ViewBindings.findChildViewById(rootView, ResourceIds.img_shimmer3);
                    if (img_shimmer3 != null) {
                        View img_shimmer4 = ViewBindings.findChildViewById(rootView, ResourceIds.img_shimmer4);
                        if (img_shimmer4 != null) {
                            View view_second_card_shimmer = ViewBindings.findChildViewById(rootView, ResourceIds.view_second_card_shimmer);
                            if (view_second_card_shimmer != null) {
                                // The root cast happens only after all six children are found, so
                                // a wrongly typed root with all children present fails here with
                                // ClassCastException.
                                return new ProductsShimmerBinding((ShimmerFrameLayout) rootView, cv_main_shimmer, img_shimmer1, img_shimmer2, img_shimmer3, img_shimmer4, view_second_card_shimmer);
                            }
                            missingId = ResourceIds.view_second_card_shimmer;
                        } else {
                            missingId = ResourceIds.img_shimmer4;
                        }
                    } else {
                        missingId = ResourceIds.img_shimmer3;
                    }
                } else {
                    missingId = ResourceIds.img_shimmer2;
                }
            } else {
                missingId = ResourceIds.img_shimmer1;
            }
        } else {
            missingId = ResourceIds.cv_main_shimmer;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
