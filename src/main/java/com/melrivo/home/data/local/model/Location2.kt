package com.melrivo.home.data.local.model

/** The position the host app's LocationProvider hands to home; null when it has none yet. */
data class Location2(
    val latitude: Double?,
    val longitude: Double?,
)

/** The name the host app builds it under (`client.providers.LocationProvider`). */
typealias MelrivoOneLocation = Location2
