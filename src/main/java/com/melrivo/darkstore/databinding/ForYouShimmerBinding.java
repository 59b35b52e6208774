/*
 * Binds the For You shimmer placeholder, a ShimmerFrameLayout root with a RecyclerView and a title
 * view. It has no inflate method, and ForYouFragmentBinding calls bind with its included loading
 * view. bind requires rv_shimmer and then view_for_you_title, and throws a NullPointerException
 * naming the first one missing.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ForYouShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public final RecyclerView rvShimmer;

    /**
     * Filled from the view_for_you_title ID and typed as a plain View, so only View methods apply
     * to it without a cast.
     */
    public final View forYouTitle;

    public ForYouShimmerBinding(ShimmerFrameLayout rootView, RecyclerView rvShimmer, View forYouTitle) {
        this.rootView = rootView;
        this.rvShimmer = rvShimmer;
        this.forYouTitle = forYouTitle;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForYouShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.rv_shimmer;
            RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
            if (rvShimmer != null) {
                id = ResourceIds.view_for_you_title;
                View viewForYouTitle = ViewBindings.findChildViewById(rootView, id);
                if (viewForYouTitle != null) {
                    // The root must be a ShimmerFrameLayout, or this cast throws a
                    // ClassCastException.
                    return new ForYouShimmerBinding((ShimmerFrameLayout) rootView, rvShimmer,
                            viewForYouTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
