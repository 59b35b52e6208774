/*
 * Holds references to a call icon and its container, a round driver image, a rating bar, a rating
 * text and a name text, all found by bind inside an already inflated ConstraintLayout. bind checks
 * six IDs in a fixed order and builds the instance only when all of them are present. The root
 * object also serves as container.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.triphistory.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DriverInfoBinding implements ViewBinding {
    public final ConstraintLayout callContainer;
    public final ConstraintLayout container;
    public final TextView driverName;
    public final CircleImageView driverImage;
    public final AppCompatImageView iconCall;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final ConstraintLayout root;

    /**
     * The parameter order differs from the field order. ratingText and driverName are both
     * TextViews, so swapping them in a call compiles but stores each view in the other's field.
     */
    public DriverInfoBinding(ConstraintLayout rootView, ConstraintLayout container, AppCompatImageView iconCall, CircleImageView driverImage, RatingBar ratingBar, TextView ratingText,
            TextView driverName, ConstraintLayout callContainer) {
        this.root = rootView;
        this.container = container;
        this.iconCall = iconCall;
        this.driverImage = driverImage;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.driverName = driverName;
        this.callContainer = callContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static DriverInfoBinding bind(View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before any ID is tried.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i follows the lookup in progress. With iconCall and imgDriver present but
        // ratingBarDriver absent, the exception names ratingBarDriver.
        int i = ResourceIds.iconCall;
        AppCompatImageView iconCall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (iconCall != null) {
            i = ResourceIds.imgDriver;
            CircleImageView driverImage = (CircleImageView) ViewBindings.findChildViewById(rootView, i);
            if (driverImage != null) {
                i = ResourceIds.ratingBarDriver;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, i);
                if (ratingBar != null) {
                    i = ResourceIds.text_rating;
                    TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (ratingText != null) {
                        i = ResourceIds.txtDriverName;
                        TextView driverName = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (driverName != null) {
                            i = ResourceIds.viewCallDriver;
                            ConstraintLayout callContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                            if (callContainer != null) {
                                // constraintLayout is passed twice, so root and container are one
                                // object.
                                return new DriverInfoBinding(constraintLayout, constraintLayout, iconCall, driverImage, ratingBar, ratingText, driverName, callContainer);
                            }
                        }
                    }
                }
            }
        }
        // Thrown after the first null lookup; the IDs after it are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
