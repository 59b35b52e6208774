/*
 * Holds typed references to the chip item layout: a ConstraintLayout root and its one required
 * MaterialTextView. inflate builds the layout and hands it to bind, which finds the text view
 * under the root or throws a NullPointerException naming the missing ID.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class ChipItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView tvText;

    public ChipItemBinding(ConstraintLayout rootView, MaterialTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent without
        // attaching to it. Attaching is done by the explicit addView below, and with
        // attachToParent true a null parent fails there.
        View root = inflater.inflate(AppLayouts.gse_module_view_chip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends any failed lookup to one error path, which reports the ID that
        // was assigned last.
        missingId: {
            id = ResourceIds.tv_text;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText != null) {
                return new ChipItemBinding((ConstraintLayout) rootView, tvText);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
