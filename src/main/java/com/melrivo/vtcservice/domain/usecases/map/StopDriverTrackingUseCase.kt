package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.repository.DriverRepository

class StopDriverTrackingUseCase(
    private val driverLocationRepository: DriverRepository,
) {
    /**
     * Stops the driver location updates by closing the driver session.
     */
    fun stopTracking() {
        driverLocationRepository.clearDriverSession()
    }
}
