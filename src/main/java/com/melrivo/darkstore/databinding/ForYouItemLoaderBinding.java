/*
 * Binds the For You item loader layout, a CardView root with one required placeholder view.
 * inflate builds the layout, adds it to the parent if asked, and passes it to bind. bind finds the
 * view_shimmer_1 child or throws a NullPointerException naming that ID.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ForYouItemLoaderBinding implements ViewBinding {
    public final CardView rootView;

    /**
     * Filled from the view_shimmer_1 ID; the field name drops the numeric suffix.
     */
    public final View viewShimmer;

    public ForYouItemLoaderBinding(CardView rootView, View viewShimmer) {
        this.rootView = rootView;
        this.viewShimmer = viewShimmer;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ForYouItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_for_you_item_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForYouItemLoaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.view_shimmer_1;
            View viewShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewShimmer != null) {
                // The cast requires the inflated root to be a CardView. Any other root type fails
                // here with a ClassCastException, after the child has already been found.
                return new ForYouItemLoaderBinding((CardView) rootView, viewShimmer);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
