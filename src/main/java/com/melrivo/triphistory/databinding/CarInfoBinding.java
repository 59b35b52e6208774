/*
 * Holds references to a car image, plate text and car type text that bind finds inside an already
 * inflated ConstraintLayout; the root is also exposed as container.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.triphistory.ResourceIds;

public final class CarInfoBinding implements ViewBinding {
    public final AppCompatImageView carImage;
    public final TextView carPlate;
    public final TextView carTypeName;
    public final ConstraintLayout container;
    public final ConstraintLayout root;

    public CarInfoBinding(ConstraintLayout rootView, ConstraintLayout container, AppCompatImageView carImage, TextView carPlate, TextView carTypeName) {
        this.root = rootView;
        this.container = container;
        this.carImage = carImage;
        this.carPlate = carPlate;
        this.carTypeName = carTypeName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static CarInfoBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of another class fails with
        // ClassCastException before any missing-view check. This same object later fills both root
        // and container.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i tracks the current ID. If imageCar is found but txtCarImmatriculation is not, the
        // exception names txtCarImmatriculation.
        int i = ResourceIds.imageCar;
        AppCompatImageView carImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (carImage != null) {
            i = ResourceIds.txtCarImmatriculation;
            TextView carPlate = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (carPlate != null) {
                i = ResourceIds.txtCarTypeName;
                TextView carTypeName = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (carTypeName != null) {
                    return new CarInfoBinding(constraintLayout, constraintLayout, carImage, carPlate, carTypeName);
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
