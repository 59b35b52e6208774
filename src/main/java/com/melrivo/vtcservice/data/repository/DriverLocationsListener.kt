/*
 * Single-method callback for driver location updates, usable as a Kotlin lambda.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.model.DriverLocation

fun interface DriverLocationsListener {
    fun onLocationUpdated(driverLocation: DriverLocation)
}
