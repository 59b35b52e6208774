/*
 * Adapts the stored location to the MelrivoOneLocationProvider interface by copying its lat and
 * lng into a MelrivoOneLocation.
 */
package com.melrivo.client.providers

import com.melrivo.home.data.local.MelrivoOneLocationProvider
import com.melrivo.home.data.local.model.MelrivoOneLocation
import com.melrivo.storage.location.data.LocationStorage

class LocationProvider(
    private val locationDataHandler: LocationStorage
) : MelrivoOneLocationProvider {

    override fun getLocation(): MelrivoOneLocation? {
        // Returns null when storage has no location; otherwise builds a new object on each call.
        return locationDataHandler.getLocation()?.let {
            MelrivoOneLocation(it.lat, it.lng)
        }
    }
}
