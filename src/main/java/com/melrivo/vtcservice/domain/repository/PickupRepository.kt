package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.core.model.Location

/**
 * Repository interface for pickup-related operations
 */
interface PickupRepository {
    /**
     * Checks if the user's location is within acceptable range of the pickup location
     *
     * @param userLocation Current user's location
     * @param pickupLocation Pickup location to check against
     * @return True if user is within acceptable distance, false otherwise
     */
    suspend fun isGuestRide(
        userLocation: Location,
        pickupLocation: Location
    ): Boolean
}
