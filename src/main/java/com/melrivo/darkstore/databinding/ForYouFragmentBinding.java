/*
 * Binds the For You fragment layout: a ConstraintLayout root holding an included loading view, a
 * RecyclerView and a LinearLayoutCompat success container. inflate builds the layout and calls
 * bind. bind turns the loading include into a nested ForYouShimmerBinding before it looks up the
 * other two views, so the shimmer parts and the loaded content can both be reached through one
 * object.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ForYouFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds the nested binding for the included loading view, not the View itself. The include's
     * root is reached through loadingView.getRoot().
     */
    public final ForYouShimmerBinding loadingView;

    public final RecyclerView recycler;

    public final LinearLayoutCompat successView;

    public ForYouFragmentBinding(ConstraintLayout rootView, ForYouShimmerBinding loadingView,
            RecyclerView recycler, LinearLayoutCompat successView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recycler = recycler;
        this.successView = successView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_for_you_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForYouFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                // The nested bind runs as soon as the include is found. If the include lacks
                // rv_shimmer or view_for_you_title, its own NullPointerException escapes with that
                // ID before recycler and success_view are checked.
                ForYouShimmerBinding binding_loadingView = ForYouShimmerBinding.bind(loadingView);
                id = ResourceIds.recycler;
                RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                if (recycler != null) {
                    id = ResourceIds.success_view;
                    LinearLayoutCompat successView = ViewBindings.findChildViewById(rootView, id);
                    if (successView != null) {
                        return new ForYouFragmentBinding((ConstraintLayout) rootView, binding_loadingView,
                                recycler, successView);
                    }
                }
            }
            break missingId;
        }
        // Reached only when break leaves the block, that is, when loading_view, recycler or
        // success_view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
