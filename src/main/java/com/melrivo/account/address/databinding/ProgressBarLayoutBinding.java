/*
 * Binds a ConstraintLayout root holding a progress bar, and exposes that root as both rootView and
 * rootLayout. Only bind exists, so callers supply a view that has already been built.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class ProgressBarLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressBarLayoutBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails here with
            // ClassCastException before the progress bar is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = AddressIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ProgressBarLayoutBinding((ConstraintLayout) rootView, rootLayout, progressBar);
        }
        // Only the progress bar lookup can break out, so the message always names
        // AddressIds.progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
