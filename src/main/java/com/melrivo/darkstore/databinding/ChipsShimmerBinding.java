/*
 * Binds an already inflated shimmer layout whose ShimmerFrameLayout root contains a RecyclerView
 * with the rv_chips ID. It has no inflate method, so callers pass in a view they got elsewhere,
 * such as the include bound by ViewChipsListBinding.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ChipsShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public final RecyclerView rvChips;

    public ChipsShimmerBinding(ShimmerFrameLayout rootView, RecyclerView rvChips) {
        this.rootView = rootView;
        this.rvChips = rvChips;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipsShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.rv_chips;
            // findChildViewById returns a generic type, so a view with this ID that is not a
            // RecyclerView throws a ClassCastException here instead of reaching the missing-ID
            // path.
            RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
            if (rvChips != null) {
                return new ChipsShimmerBinding((ShimmerFrameLayout) rootView, rvChips);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
