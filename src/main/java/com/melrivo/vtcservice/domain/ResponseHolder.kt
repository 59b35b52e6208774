package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.Duration
import com.melrivo.vtcservice.domain.model.NearbyDrivers

class ResponseHolder {
    /**
     * Starts with an empty driver list rather than null.
     */
    var response: NearbyDrivers = NearbyDrivers(expiredAt = Duration.Instant, drivers = emptyList()) @Synchronized set
}
