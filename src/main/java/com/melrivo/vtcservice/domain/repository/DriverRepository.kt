package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.domain.model.DriverLocation
import kotlinx.coroutines.flow.Flow

/**
 * Repository for driver-related operations
 */
interface DriverRepository {

    /**
     * Observe driver location updates
     */
    fun observeDriverLocation(driverId: String): Flow<DriverLocation>

    /**
     * Clear local driver session data
     */
    fun clearDriverSession()
}
