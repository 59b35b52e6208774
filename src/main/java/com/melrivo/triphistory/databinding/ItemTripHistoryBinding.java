/*
 * Holds references to the views of the LayoutIds.item_trip_history layout: a shape view, a
 * TimelineView, and header and body texts inside a ConstraintLayout. inflate creates the layout
 * under a parent and hands it to bind. bind checks four IDs in order and builds the instance only
 * when all of them are found.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.melrivo.triphistory.LayoutIds;
import com.melrivo.triphistory.ResourceIds;

public final class ItemTripHistoryBinding implements ViewBinding {
    public final TextView bodyText;
    public final TextView headerText;
    public final View rideDetailShape;
    public final TimelineView timeline;
    public final ConstraintLayout root;

    public ItemTripHistoryBinding(ConstraintLayout rootView, View rideDetailShape, TimelineView timeline, TextView bodyText, TextView headerText) {
        this.root = rootView;
        this.rideDetailShape = rideDetailShape;
        this.timeline = timeline;
        this.bodyText = bodyText;
        this.headerText = headerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemTripHistoryBinding bind(View rootView) {
        // i tracks the ID being tried. If rideDetailHorizontalShapelShape and timeline2 exist but
        // txtBody does not, the exception names txtBody.
        int i = ResourceIds.rideDetailHorizontalShapelShape;
        // Kept as a plain View, so a view of any class with this ID is accepted.
        View rideDetailShape = ViewBindings.findChildViewById(rootView, i);
        if (rideDetailShape != null) {
            i = ResourceIds.timeline2;
            TimelineView timeline = (TimelineView) ViewBindings.findChildViewById(rootView, i);
            if (timeline != null) {
                i = ResourceIds.txtBody;
                TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (bodyText != null) {
                    i = ResourceIds.txtHeader;
                    TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (headerText != null) {
                        return new ItemTripHistoryBinding((ConstraintLayout) rootView, rideDetailShape, timeline, bodyText, headerText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * This is the only inflate here, and it takes a parent. Passing viewGroup with attaching off
     * lets its layout parameters apply to the inflated root, while the inflater still returns that
     * root. viewGroup must be non-null when z is true, because addView is then called on it.
     */
    public static ItemTripHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.item_trip_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
