/*
 * Returns whatever nearby-drivers response the shared ResponseHolder holds, with no fetch;
 * GetNearbyDriversUseCase writes that holder on each Success.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.ResponseHolder
import com.melrivo.vtcservice.domain.model.NearbyDrivers

class GetCachedNearbyDriversUseCase(
    private val nearbyDriversResponseHolder: ResponseHolder
) {
    fun getCachedNearbyDrivers(): NearbyDrivers? {
        return nearbyDriversResponseHolder.response
    }
}
