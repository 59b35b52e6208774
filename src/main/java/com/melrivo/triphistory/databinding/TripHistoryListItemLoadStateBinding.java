/*
 * Binds the footer row shown for list loading state: a ConstraintLayout root with a required
 * progress indicator and a required retry button. inflate builds the row, optionally adds it to a
 * parent, and then calls bind. bind finds both children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.triphistory.LayoutIds;
import com.melrivo.triphistory.ResourceIds;

public final class TripHistoryListItemLoadStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialButton retryButton;

    public TripHistoryListItemLoadStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull MaterialButton retryButton) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripHistoryListItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, a non-null parent only supplies layout parameters; a true
        // attachToParent needs a non-null parent for the addView call.
        View root = inflater.inflate(LayoutIds.trip_history_list_item_load_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validates the new row at once, so a layout without either child fails at creation.
        return bind(root);
    }

    @NonNull
    public static TripHistoryListItemLoadStateBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Breaking out skips the return and lands on the shared throw, with id set to the lookup
        // that failed.
        missingId: {
            // The progress indicator is checked before the retry button, so when both are missing
            // the message names load_state_progress.
            id = ResourceIds.load_state_progress;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = ResourceIds.load_state_retry;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // Unlike the other list row, the root is cast only after both lookups succeed, so a
            // missing child is reported before a wrong root type.
            return new TripHistoryListItemLoadStateBinding((ConstraintLayout) rootView,
                    progressIndicator, retryButton);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
