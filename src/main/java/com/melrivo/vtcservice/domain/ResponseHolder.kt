/*
 * Holds the latest nearby-drivers response, which starts as Instant2 with an empty driver list.
 * Assignments are synchronized.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.NearbyDrivers

class ResponseHolder {
    var response: NearbyDrivers = NearbyDrivers(nearestDriverArrivalTime = Duration2.Instant2, nearbyDrivers = emptyList()) @Synchronized set
}
