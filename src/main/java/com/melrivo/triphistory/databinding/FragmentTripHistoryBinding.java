/*
 * Holds references to the views of the LayoutIds.fragment_trip_history layout. These are a
 * SwipeRefreshLayout root, a RecyclerView, a loading indicator, and empty-state and error panels
 * with their images, texts and a retry button. A caller either inflates the layout through
 * inflate, which hands the view to bind, or calls bind directly. bind checks eleven child IDs in a
 * fixed order, casts the root partway through, and constructs the instance only when every ID is
 * found.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melrivo.triphistory.LayoutIds;
import com.melrivo.triphistory.ResourceIds;

public final class FragmentTripHistoryBinding implements ViewBinding {
    public final MaterialButton retryButton;
    public final AppCompatImageView emptyStateImage;
    public final ImageView errorImage;
    public final CircularProgressIndicator loadingIndicator;
    public final ConstraintLayout emptyStateLayout;
    public final ConstraintLayout errorLayout;
    public final RecyclerView recyclerView;
    /**
     * Same object as root; it has no lookup of its own.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView errorDescription;
    public final TextView emptyStateDescription;
    public final TextView emptyStateTitle;
    public final TextView errorTitle;
    public final SwipeRefreshLayout root;

    /**
     * Arguments are matched by position. errorDescription, emptyStateDescription, emptyStateTitle
     * and errorTitle are all TextViews, so exchanging two of them compiles but stores each view in
     * the wrong field.
     */
    public FragmentTripHistoryBinding(SwipeRefreshLayout rootView, MaterialButton retryButton, AppCompatImageView emptyStateImage, ImageView errorImage, CircularProgressIndicator loadingIndicator, ConstraintLayout emptyStateLayout,
            ConstraintLayout errorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView errorDescription, TextView emptyStateDescription, TextView emptyStateTitle, TextView errorTitle) {
        this.root = rootView;
        this.retryButton = retryButton;
        this.emptyStateImage = emptyStateImage;
        this.errorImage = errorImage;
        this.loadingIndicator = loadingIndicator;
        this.emptyStateLayout = emptyStateLayout;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.errorDescription = errorDescription;
        this.emptyStateDescription = emptyStateDescription;
        this.emptyStateTitle = emptyStateTitle;
        this.errorTitle = errorTitle;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.root;
    }

    /**
     * Only descendants of rootView are searched by ID. rootView itself is never looked up, which
     * is why it is cast directly instead of found.
     */
    public static FragmentTripHistoryBinding bind(View rootView) {
        // i holds the ID being tried so the closing exception can name it. For example, if every
        // ID up to layout_error is found but recycler_view is not, the message names
        // recycler_view.
        int i = ResourceIds.button_retry;
        MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (retryButton != null) {
            i = ResourceIds.image_empty_state;
            AppCompatImageView emptyStateImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (emptyStateImage != null) {
                i = ResourceIds.image_error;
                // errorImage is cast to plain ImageView, while emptyStateImage is cast to
                // AppCompatImageView. A view of an unrelated class under either ID throws
                // ClassCastException rather than the missing-view error.
                ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (errorImage != null) {
                    i = ResourceIds.indicator_loading;
                    CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, i);
                    if (loadingIndicator != null) {
                        i = ResourceIds.layout_empty_state;
                        ConstraintLayout emptyStateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (emptyStateLayout != null) {
                            i = ResourceIds.layout_error;
                            ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                            if (errorLayout != null) {
                                i = ResourceIds.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                if (recyclerView != null) {
                                    // The root is cast only after the first seven lookups succeed.
                                    // A layout missing one of those views therefore reports the
                                    // missing ID, even if its root is not a SwipeRefreshLayout.
                                    // Otherwise, a root of another class throws ClassCastException
                                    // here.
                                    SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;
                                    i = ResourceIds.text_description_error;
                                    TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (errorDescription != null) {
                                        i = ResourceIds.text_empty_state_description;
                                        TextView emptyStateDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (emptyStateDescription != null) {
                                            i = ResourceIds.text_empty_state_title;
                                            TextView emptyStateTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (emptyStateTitle != null) {
                                                i = ResourceIds.text_title_error;
                                                TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (errorTitle != null) {
                                                    return new FragmentTripHistoryBinding(root, retryButton, emptyStateImage, errorImage, loadingIndicator, emptyStateLayout, errorLayout, recyclerView, root, errorDescription, emptyStateDescription, emptyStateTitle, errorTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts i into a name of the form package:id/text_title_error for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the layout parameters declared on the layout's root are not applied.
     */
    public static FragmentTripHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout's own root. Only after
     * that is the view added to parent, when attachToParent is true, which requires a non-null
     * parent.
     */
    public static FragmentTripHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View fragment_trip_history = inflater.inflate(LayoutIds.fragment_trip_history, parent, false);
        if (attachToParent) {
            parent.addView(fragment_trip_history);
        }
        return bind(fragment_trip_history);
    }
}
