/*
 * Converts a fetched place into a latitude/longitude pair for the given consumer, substituting 0.0
 * for any missing coordinate.
 */
package com.melrivo.express_address.data.repository.places

import com.google.android.libraries.places.api.net.FetchPlaceResponse

internal class PlaceLocationCallback(private val coordinates : (Pair<Double, Double>)-> Unit) {
    fun applyPlace(it : FetchPlaceResponse) {
        coordinates(Pair(it.place.location?.latitude ?: 0.0, it.place.location?.longitude ?: 0.0))
    }
}
