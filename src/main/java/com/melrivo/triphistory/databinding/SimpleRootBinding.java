/*
 * Wraps an already inflated ConstraintLayout as a ViewBinding without looking up any children.
 * bind casts the given view and stores it twice, so rootView and content always point at the same
 * object.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    public SimpleRootBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleRootBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException. Both
        // constructor arguments are the same view.
        return new SimpleRootBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }
}
