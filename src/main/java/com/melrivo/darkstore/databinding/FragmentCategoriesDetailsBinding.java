/*
 * Binds the categories details screen, a ConstraintLayout root that contains an included search
 * toolbar and a category tabs view. inflate builds the layout and calls bind. bind finds the
 * toolbar's root by id and delegates to SearchToolbarBinding.bind, which binds its back button and
 * search text, then finds the tabs view. A lookup that fails here reports the id it was looking
 * for.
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

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;
import com.melrivo.darkstore.customeView.tabsLayout.CategoryTabsView;

public final class FragmentCategoriesDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the toolbar subtree, built by SearchToolbarBinding.bind from the view
     * found under app_bar.
     */
    @NonNull
    public final SearchToolbarBinding appBar;

    /**
     * Same object as rootView, taken by casting the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CategoryTabsView tabLayout;

    public FragmentCategoriesDetailsBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull SearchToolbarBinding appBar, @NonNull ConstraintLayout contentLayout, @NonNull CategoryTabsView tabLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayouts.gse_module_fragment_categories_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesDetailsBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId:
        {
            id = ResourceIds.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // Toolbar children are checked before the tabs view, so a toolbar missing back_btn
                // throws from SearchToolbarBinding with that id even when tabLayout is also
                // absent.
                SearchToolbarBinding binding_appBar = SearchToolbarBinding.bind(appBar);
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = ResourceIds.tabLayout;
                CategoryTabsView tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    return new FragmentCategoriesDetailsBinding((ConstraintLayout) rootView, binding_appBar,
                            contentLayout, tabLayout);
                }
            }
            // Reached when either app_bar or tabLayout is missing; id holds whichever was assigned
            // last, which is app_bar if the toolbar was absent and tabLayout otherwise.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
