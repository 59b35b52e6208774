/*
 * Binds one recent-search row: a ConstraintLayout root with an erase icon, a bottom line view and
 * a title TextView. inflate builds the row from AppLayouts.gse_module_recent_search_itemview, and
 * bind resolves the three children, exposing the root twice, as rootView and as container.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class RecentSearchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final AppCompatImageView eraseRecentSearch;
    public final View recentSearchBottomLine;
    public final TextView recentSearchTitle;

    /**
     * Parameter order differs from field declaration order: the erase icon and bottom line come
     * before container, so callers must pass arguments in this order, not in field order.
     */
    public RecentSearchItemBinding(ConstraintLayout rootView, AppCompatImageView eraseRecentSearch, View recentSearchBottomLine, ConstraintLayout container, TextView recentSearchTitle) {
        this.rootView = rootView;
        this.eraseRecentSearch = eraseRecentSearch;
        this.recentSearchBottomLine = recentSearchBottomLine;
        this.container = container;
        this.recentSearchTitle = recentSearchTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up eraseRecentSearch, then recentSearchBottomLine, then recentSearchTitle; the first
     * one absent is named in the exception, and later ones are not checked.
     */
    public static RecentSearchItemBinding bind(View rootView) {
        int missingId;
        AppCompatImageView eraseRecentSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds.eraseRecentSearch);
        if (eraseRecentSearch != null) {
            View recentSearchBottomLine = ViewBindings.findChildViewById(rootView, ResourceIds.recentSearchBottomLine);
            if (recentSearchBottomLine != null) {
                // container is the root itself cast to ConstraintLayout, taken only once the first
                // two children exist. A wrongly typed root therefore fails with ClassCastException
                // here, after those lookups but before the title is checked.
                ConstraintLayout container = (ConstraintLayout) rootView;
                TextView recentSearchTitle = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.recentSearchTitle);
                if (recentSearchTitle != null) {
                    return new RecentSearchItemBinding((ConstraintLayout) rootView, eraseRecentSearch, recentSearchBottomLine, container, recentSearchTitle);
                }
                missingId = ResourceIds.recentSearchTitle;
            } else {
                missingId = ResourceIds.recentSearchBottomLine;
            }
        } else {
            missingId = ResourceIds.eraseRecentSearch;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static RecentSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_recent_search_itemview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
