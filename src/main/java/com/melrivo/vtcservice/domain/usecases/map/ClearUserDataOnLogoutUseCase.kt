/*
 * Clears the driver session through the injected DriverRepository when invoked, and does nothing
 * else.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.repository.DriverRepository

class ClearUserDataOnLogoutUseCase(
    private val driverLocationRepository: DriverRepository,
) {
     operator fun invoke() {
        driverLocationRepository.clearDriverSession()
    }
}
