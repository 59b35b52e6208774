/*
 * Pairs a driver string with a Location in one immutable value.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.Location

data class DriverLocation(val driver: String, val location: Location)
