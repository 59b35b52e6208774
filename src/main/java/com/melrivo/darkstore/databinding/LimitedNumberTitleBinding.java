/*
 * Binds a layout whose ConstraintLayout root holds a single required MaterialTextView, tv_title;
 * inflate builds it from AppLayouts.gse_module_view_holder_items_in_limited_number_title and
 * passes the root to bind.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class LimitedNumberTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView tvTitle;

    public LimitedNumberTitleBinding(ConstraintLayout rootView, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only tv_title is looked up; if it is absent, the NullPointerException message carries its
     * full resource name, resolved through the root's Resources.
     */
    public static LimitedNumberTitleBinding bind(View rootView) {
        MaterialTextView tv_title = (MaterialTextView) ViewBindings.findChildViewById(rootView, ResourceIds.tv_title);
        if (tv_title != null) {
            return new LimitedNumberTitleBinding((ConstraintLayout) rootView, tv_title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.tv_title)));
    }

    /**
     * Inflates detached, then adds the root to parent only when attachToParent is true, so parent
     * may be null only in the false case; bind then runs on the root either way.
     */
    public static LimitedNumberTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_view_holder_items_in_limited_number_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
