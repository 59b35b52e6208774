/*
 * Binds the product details screen: a ConstraintLayout root with a close image, a header
 * background view and three included layouts for the error state, the product details and the
 * loading shimmer. inflate builds the layout and calls bind, which finds each child in order. bind
 * turns each include into its own nested binding as soon as it is found, so all three sub-layouts
 * can be reached through one object.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ProductDetailsFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imgClose;

    /**
     * incErrorView, productDetails and shimmerScreen hold nested bindings rather than Views, each
     * wrapping an included layout whose root is reached through getRoot().
     */
    public final ErrorStateBinding incErrorView;

    public final ProductDetailsBinding productDetails;

    public final ProductDetailsShimmerBinding shimmerScreen;

    public final View headerBackground;

    public ProductDetailsFragmentBinding(ConstraintLayout rootView, AppCompatImageView imgClose,
            ErrorStateBinding incErrorView, ProductDetailsBinding productDetails,
            ProductDetailsShimmerBinding shimmerScreen, View headerBackground) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.incErrorView = incErrorView;
        this.productDetails = productDetails;
        this.shimmerScreen = shimmerScreen;
        this.headerBackground = headerBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the addView call below.
        View root = inflater.inflate(AppLayouts.gse_module_product_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose != null) {
                id = ResourceIds.inc_error_view;
                // The three included roots are found by their inc_ IDs, and each one goes to the
                // matching nested bind before the next lookup runs.
                View incErrorView = ViewBindings.findChildViewById(rootView, id);
                if (incErrorView != null) {
                    // If the nested bind throws, that exception leaves this method at once, and
                    // the product details, shimmer and header background lookups never run.
                    ErrorStateBinding binding_errorView = ErrorStateBinding.bind(incErrorView);
                    id = ResourceIds.inc_product_details;
                    View incProductDetails = ViewBindings.findChildViewById(rootView, id);
                    if (incProductDetails != null) {
                        ProductDetailsBinding binding_productDetails = ProductDetailsBinding.bind(incProductDetails);
                        id = ResourceIds.inc_shimmer_screen;
                        View incShimmerScreen = ViewBindings.findChildViewById(rootView, id);
                        if (incShimmerScreen != null) {
                            // ProductDetailsShimmerBinding.bind binds two nested ShimmerBinding
                            // includes of its own, so a failure there can name an ID from that
                            // layout instead of one from this layout.
                            ProductDetailsShimmerBinding binding_shimmerScreen = ProductDetailsShimmerBinding.bind(incShimmerScreen);
                            id = ResourceIds.view_header_background;
                            View headerBackground = ViewBindings.findChildViewById(rootView, id);
                            if (headerBackground != null) {
                                return new ProductDetailsFragmentBinding((ConstraintLayout) rootView, imgClose,
                                        binding_errorView, binding_productDetails, binding_shimmerScreen,
                                        headerBackground);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id holds the first absent ID among img_close, inc_error_view, inc_product_details,
        // inc_shimmer_screen and view_header_background, checked in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
