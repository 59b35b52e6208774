/*
 * Binds an AppBarLayout root to its one required MaterialToolbar child. bind looks the toolbar up
 * by id and throws a NullPointerException naming that id when it is absent. Otherwise it returns a
 * holder whose getRoot gives back the app bar.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrivo.triphistory.ResourceIds;

public final class ToolbarAppBarBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarAppBarBinding(@NonNull AppBarLayout rootView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarAppBarBinding bind(@NonNull View rootView) {
        int id = ResourceIds.toolbar;
        // The generic result is cast to MaterialToolbar at this assignment, so a view with this id
        // but of another type throws ClassCastException instead of yielding null.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself must be an AppBarLayout, or this cast throws after the toolbar was
        // already found.
        return new ToolbarAppBarBinding((AppBarLayout) rootView, toolbar);
    }
}
