/*
 * Binds one For You item layout: a ConstraintLayout root with an image, a selection view, a name
 * label and a CardView thumbnail. inflate builds it and calls bind, which checks the four children
 * in order. bind either returns a binding that holds all of them or throws a NullPointerException
 * naming the first one not found.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ForYouItemViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind sets both from the one root view.
     */
    public final ConstraintLayout container;

    public final AppCompatImageView image;

    public final View itemSelection;

    public final TextView name;

    public final CardView thumbnail;

    public ForYouItemViewBinding(ConstraintLayout rootView, ConstraintLayout container,
            AppCompatImageView image, View itemSelection, TextView name, CardView thumbnail) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.itemSelection = itemSelection;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForYouItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_for_you_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForYouItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
            // ClassCastException even when every child is present.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ResourceIds.image;
            // Lookups go in the order image, item_selection, name, thumbnail. For example, if
            // image and name exist but item_selection does not, id holds item_selection when the
            // block is left and that ID is reported; name and thumbnail are never looked up.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.item_selection;
                View itemSelection = ViewBindings.findChildViewById(rootView, id);
                if (itemSelection != null) {
                    id = ResourceIds.name;
                    TextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = ResourceIds.thumbnail;
                        CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
                        if (thumbnail != null) {
                            return new ForYouItemViewBinding((ConstraintLayout) rootView, container, image,
                                    itemSelection, name, thumbnail);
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
