/*
 * Passes through, unchanged, the repository's Flow of location updates for the one driver
 * identified by driverId, so callers collect positions without touching the repository.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.model.DriverLocation
import com.melrivo.vtcservice.domain.repository.DriverRepository
import kotlinx.coroutines.flow.Flow

class GetDriverLocationUseCase(
    private val driverLocationRepository: DriverRepository
) {
    fun getDriverLocation(driverId: String): Flow<DriverLocation> {
       return  driverLocationRepository.observeDriverLocation(driverId)
    }
}
