/*
 * Casts an untyped object to Geocoder.GeocodeListener; a wrong type throws ClassCastException,
 * while null passes through unchanged.
 */
package com.melrivo.express_common.data;

import android.location.Geocoder;

public final class GeocodeListeners {

    public static Geocoder.GeocodeListener toGeocodeListener(Object geocodeListener) {
        return ((Geocoder.GeocodeListener) geocodeListener);
    }
}
