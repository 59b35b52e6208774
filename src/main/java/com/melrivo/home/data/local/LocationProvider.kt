package com.melrivo.home.data.local

import com.melrivo.home.data.local.model.Location2

/**
 * Returns the user's stored location, or null when none is stored yet.
 */
interface LocationProvider {
    fun getLocation(): Location2?
}

/** The name the host app implements (`client.providers.LocationProvider`). */
typealias MelrivoOneLocationProvider = LocationProvider

