/*
 * Binds the chips list layout: a ConstraintLayout root with an included chips shimmer and a
 * RecyclerView. inflate builds the layout and calls bind. bind first binds the include through
 * ChipsShimmerBinding and then looks up rv_chips, so the loading shimmer and the list can both be
 * reached through one object.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ViewChipsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the inc_loading_shimmer include. Its own rvChips is a separate field from
     * this class's rvChips.
     */
    public final ChipsShimmerBinding loadingShimmer;

    public final RecyclerView rvChips;

    public ViewChipsListBinding(ConstraintLayout rootView, ChipsShimmerBinding loadingShimmer,
            RecyclerView rvChips) {
        this.rootView = rootView;
        this.loadingShimmer = loadingShimmer;
        this.rvChips = rvChips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChipsListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_view_chips_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChipsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.inc_loading_shimmer;
            View incLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
            if (incLoadingShimmer != null) {
                // ChipsShimmerBinding.bind requires an rv_chips child inside the include and
                // throws with that ID if there is none, before this method's own rv_chips lookup
                // runs.
                ChipsShimmerBinding binding_loadingShimmer = ChipsShimmerBinding.bind(incLoadingShimmer);
                id = ResourceIds.rv_chips;
                // The same rv_chips ID is searched again, this time from this layout's root.
                RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
                if (rvChips != null) {
                    return new ViewChipsListBinding((ConstraintLayout) rootView, binding_loadingShimmer,
                            rvChips);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
