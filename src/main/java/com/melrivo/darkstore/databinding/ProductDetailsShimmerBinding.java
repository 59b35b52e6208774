/*
 * Binds the product details loading placeholder: a ConstraintLayout root with background blocks
 * for the gallery, price and description, a title shimmer view, and two included layouts, each
 * bound as a ShimmerBinding. It has no inflate method, and ProductDetailsFragmentBinding passes
 * its included shimmer screen to bind. bind checks the six children in order and builds the nested
 * bindings as it goes.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.ResourceIds;

public final class ProductDetailsShimmerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The View fields take IDs with a view_ prefix that the field names drop; for example, this
     * one is view_description_background.
     */
    public final View descriptionBackground;

    /**
     * Two separate ShimmerBinding instances of one type, one for the description body and one for
     * the description title, each bound from its own included view.
     */
    public final ShimmerBinding descriptionBodyShimmer;

    public final ShimmerBinding descriptionTitleShimmer;

    public final View galleryPagerBackground;

    public final View priceBackground;

    public final View titleShimmer;

    public ProductDetailsShimmerBinding(ConstraintLayout rootView, View descriptionBackground,
                                         ShimmerBinding descriptionBodyShimmer, ShimmerBinding descriptionTitleShimmer,
                                         View galleryPagerBackground, View priceBackground, View titleShimmer) {
        this.rootView = rootView;
        this.descriptionBackground = descriptionBackground;
        this.descriptionBodyShimmer = descriptionBodyShimmer;
        this.descriptionTitleShimmer = descriptionTitleShimmer;
        this.galleryPagerBackground = galleryPagerBackground;
        this.priceBackground = priceBackground;
        this.titleShimmer = titleShimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.view_description_background;
            // Checks run in this order: view_description_background,
            // view_description_body_shimmer, view_description_title_shimmer,
            // view_gallery_pager_background, view_price_background, view_title_shimmer. The first
            // one missing ends the chain and is the ID reported.
            View viewDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewDescriptionBackground != null) {
                id = ResourceIds.view_description_body_shimmer;
                View viewDescriptionBodyShimmer = ViewBindings.findChildViewById(rootView, id);
                if (viewDescriptionBodyShimmer != null) {
                    // If the body's ShimmerBinding.bind throws, that exception surfaces before the
                    // title include is even looked up.
                    ShimmerBinding binding_descriptionBodyShimmer = ShimmerBinding.bind(viewDescriptionBodyShimmer);
                    id = ResourceIds.view_description_title_shimmer;
                    View viewDescriptionTitleShimmer = ViewBindings.findChildViewById(rootView, id);
                    if (viewDescriptionTitleShimmer != null) {
                        ShimmerBinding binding_descriptionTitleShimmer = ShimmerBinding.bind(viewDescriptionTitleShimmer);
                        id = ResourceIds.view_gallery_pager_background;
                        View viewGalleryPagerBackground = ViewBindings.findChildViewById(rootView, id);
                        if (viewGalleryPagerBackground != null) {
                            id = ResourceIds.view_price_background;
                            View viewPriceBackground = ViewBindings.findChildViewById(rootView, id);
                            if (viewPriceBackground != null) {
                                id = ResourceIds.view_title_shimmer;
                                View viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
                                if (viewTitleShimmer != null) {
                                    // The root cast requires a ConstraintLayout. Another root type
                                    // fails here with a ClassCastException, and only after all six
                                    // children have been found.
                                    return new ProductDetailsShimmerBinding((ConstraintLayout) rootView,
                                            viewDescriptionBackground, binding_descriptionBodyShimmer,
                                            binding_descriptionTitleShimmer, viewGalleryPagerBackground,
                                            viewPriceBackground, viewTitleShimmer);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
