/*
 * Asks GuestRideService whether a rider counts as a guest, given the rider's location and pickup
 * location. Both domain locations are mapped to entities for the request.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.data.network.GuestRideService
import com.melrivo.vtcservice.data.network.model.CheckGuestRideRequest
import com.melrivo.vtcservice.domain.repository.PickupRepository

class GuestRideRepositoryImpl(
    private val service: GuestRideService,
    private val locationMapper: LocationMapper
) : PickupRepository {
    override suspend fun isGuestRide(
        userLocation: Location,
        pickupLocation: Location
    ): Boolean {
        // Any exception from mapping or the call becomes null, so a failure returns false instead
        // of being thrown.
        val response = runCatching {
            service.checkGuestRider(
                request = CheckGuestRideRequest(
                    currentLocation = locationMapper.toLocationEntity(userLocation),
                    pickupLocation = locationMapper.toLocationEntity(pickupLocation),
                ),
            )
        }.getOrNull()
        // Returns true only when the response exists and isGuest is true.
        return response?.isGuest == true
    }
}
