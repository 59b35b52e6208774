/*
 * Binds a recent-searches section: a ConstraintLayout root with an erase-all text, a RecyclerView
 * list and a title. It has only bind, so the caller passes a root that is already inflated. bind
 * either returns all three children or throws for the first one missing.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class RecentSearchesBinding implements ViewBinding {
    public final MaterialTextView eraseSearches;
    public final RecyclerView recentSearchesList;
    public final ConstraintLayout rootView;
    public final MaterialTextView title;

    public RecentSearchesBinding(ConstraintLayout rootView, MaterialTextView eraseSearches, RecyclerView recentSearchesList, MaterialTextView title) {
        this.rootView = rootView;
        this.eraseSearches = eraseSearches;
        this.recentSearchesList = recentSearchesList;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order of checks is eraseSearches, recentSearchesList, title; with both the list and the
     * title missing, the message names recentSearchesList only.
     */
    public static RecentSearchesBinding bind(View rootView) {
        int missingId;
        MaterialTextView eraseSearches = (MaterialTextView) ViewBindings.findChildViewById(rootView, ResourceIds.eraseSearches);
        if (eraseSearches != null) {
            RecyclerView recentSearchesList = (RecyclerView) ViewBindings.findChildViewById(rootView, ResourceIds.recentSearchesList);
            if (recentSearchesList != null) {
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, ResourceIds.title);
                if (title != null) {
                    // The root is cast to ConstraintLayout only here, after every child is found,
                    // so a root of another type with all children present throws
                    // ClassCastException instead of the missing-view error.
                    return new RecentSearchesBinding((ConstraintLayout) rootView, eraseSearches, recentSearchesList, title);
                }
                missingId = ResourceIds.title;
            } else {
                missingId = ResourceIds.recentSearchesList;
            }
        } else {
            missingId = ResourceIds.eraseSearches;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
