/*
 * Binds a layout whose one required child is a map view. inflate adds the layout's content
 * straight into a required parent and then binds that parent, so rootView is the parent and
 * mapView is found beneath it. rootView is kept as a plain View without a cast, so bind accepts
 * any root that contains the map id.
 */
package com.melrivo.triphistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.triphistory.LayoutIds;
import com.melrivo.triphistory.ResourceIds;

public final class TripMapViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View mapView;

    public TripMapViewBinding(@NonNull View rootView, @NonNull View mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TripMapViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks explicitly, so a null parent fails with a NullPointerException named after the
        // argument before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent; its
        // return value is not needed, because binding goes through parent.
        inflater.inflate(LayoutIds.trip_map_view, parent);
        // Binding parent works because the inflated content now sits beneath it, where
        // findChildViewById searches.
        return bind(parent);
    }

    @NonNull
    public static TripMapViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        missingId: {
            // mapView is typed as plain View, so a view of any class carrying this id satisfies
            // the lookup; only its absence causes the throw.
            id = ResourceIds.myMap;
            View mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            return new TripMapViewBinding(rootView, mapView);
        }
        // Names the missing map id by its full resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
