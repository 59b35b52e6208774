package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.NearbyDrivers

class ResponseHolder {
    /**
     * Starts with an empty driver list rather than null.
     */
    var response: NearbyDrivers = NearbyDrivers(expiredAt = Duration2.Instant2, drivers = emptyList()) @Synchronized set
}
