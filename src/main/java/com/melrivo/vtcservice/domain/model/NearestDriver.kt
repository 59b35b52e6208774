/*
 * Pairs a driver's non-null location with a Duration2 value.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.Location

data class NearestDriver (val location: Location, val duration: Duration2)
