/*
 * Gives typed access to the views of an inflated marker layout: a root ConstraintLayout, an inner
 * ConstraintLayout, an ImageView, a TextView and a plain View. Both inflate overloads inflate the
 * layout resource and pass the result to bind. bind finds each child by ID and either builds the
 * binding or throws. Callers then use the public final fields instead of looking the views up
 * again.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class CustomInfoContentsDriverToRiderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final ImageView imgMarker;
    public final TextView txtMarker;
    public final View viewMarker;

    /**
     * rootView takes the first argument and constraintLayout the second; bind passes the inflated
     * view first and the child found under constraintLayoutMarker second, so the argument order
     * must stay as it is.
     */
    public CustomInfoContentsDriverToRiderBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.constraintLayout = constraintLayout2;
        this.imgMarker = imageView;
        this.txtMarker = textView;
        this.viewMarker = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the four children in a fixed order and stops at the first one that is absent. i is
     * reassigned before each lookup, so when the chain falls through it still holds the failing ID
     * and the message names that resource.
     */
    public static CustomInfoContentsDriverToRiderBinding bind(View view) {
        int i = ViewIds.constraintLayoutMarker;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ViewIds.imgMarker;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds.txtMarker;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ViewIds.viewMarker;
                    View markerView = ViewBindings.findChildViewById(view, i);
                    if (markerView != null) {
                        // The root view itself is cast, so bind throws ClassCastException when the
                        // root is not a ConstraintLayout.
                        return new CustomInfoContentsDriverToRiderBinding((ConstraintLayout) view, constraintLayout, imageView, textView, markerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent the inflated view stays detached, and the layout params on its XML root
     * are not applied.
     */
    public static CustomInfoContentsDriverToRiderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout params, then adds the
     * view itself when z is true; z true therefore needs a non-null viewGroup.
     */
    public static CustomInfoContentsDriverToRiderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.custom_info_contents_driver_to_rider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
