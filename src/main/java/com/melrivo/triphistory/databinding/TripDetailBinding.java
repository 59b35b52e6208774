/*
 * Binds the trip detail layout, whose root is a ConstraintLayout, to eight required child views
 * and exposes them as final fields. bind looks the children up one at a time inside a labelled
 * block. When every lookup succeeds, control falls through to the constructor; the first miss
 * breaks out to a shared throw that names the missing resource. The root view is stored twice, as
 * rootView and as layoutRoot.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.triphistory.ResourceIds;

public final class TripDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set by bind to the root view itself, not to a child, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutCalender;

    @NonNull
    public final ConstraintLayout layoutClock;

    @NonNull
    public final AppCompatImageView imageCalender;

    @NonNull
    public final ConstraintLayout tagView;

    @NonNull
    public final TextView textTripDate;

    @NonNull
    public final TextView textTripStatus;

    @NonNull
    public final TextView textTripTime;

    @NonNull
    public final TextView textTripTimeTitle;

    /**
     * Stores the given views as they are; the NonNull annotations are not checked at run time, so
     * a direct caller must pass real views.
     */
    public TripDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutRoot,
            @NonNull ConstraintLayout layoutCalender, @NonNull ConstraintLayout layoutClock,
            @NonNull AppCompatImageView imageCalender, @NonNull ConstraintLayout tagView,
            @NonNull TextView textTripDate, @NonNull TextView textTripStatus,
            @NonNull TextView textTripTime, @NonNull TextView textTripTimeTitle) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.layoutCalender = layoutCalender;
        this.layoutClock = layoutClock;
        this.imageCalender = imageCalender;
        this.tagView = tagView;
        this.textTripDate = textTripDate;
        this.textTripStatus = textTripStatus;
        this.textTripTime = textTripTime;
        this.textTripTimeTitle = textTripTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Breaking out of this label skips the return and lands on the throw, with id still
        // holding the lookup that failed. Only reaching the return avoids the exception.
        missingId: {
            // The root is cast before any child lookup, so a root of another type throws
            // ClassCastException before a missing child could be reported.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            // Lookups run in this fixed sequence, so when several children are missing only the
            // first one here is reported. For example, with both tag_view and text_trip_time
            // absent, the message names tag_view.
            id = ResourceIds.calender_image_container;
            ConstraintLayout layoutCalender = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalender == null) {
                break missingId;
            }

            id = ResourceIds.clock_image_container;
            ConstraintLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
            if (layoutClock == null) {
                break missingId;
            }

            id = ResourceIds.image_calender;
            AppCompatImageView imageCalender = ViewBindings.findChildViewById(rootView, id);
            if (imageCalender == null) {
                break missingId;
            }

            id = ResourceIds.tag_view;
            ConstraintLayout tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = ResourceIds.text_trip_date;
            TextView textTripDate = ViewBindings.findChildViewById(rootView, id);
            if (textTripDate == null) {
                break missingId;
            }

            id = ResourceIds.text_trip_status;
            TextView textTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (textTripStatus == null) {
                break missingId;
            }

            id = ResourceIds.text_trip_time;
            TextView textTripTime = ViewBindings.findChildViewById(rootView, id);
            if (textTripTime == null) {
                break missingId;
            }

            id = ResourceIds.text_trip_time_title;
            TextView textTripTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTripTimeTitle == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and layoutRoot refer to one view.
            return new TripDetailBinding((ConstraintLayout) rootView, layoutRoot,
                    layoutCalender, layoutClock, imageCalender, tagView, textTripDate,
                    textTripStatus, textTripTime, textTripTimeTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the absent view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
