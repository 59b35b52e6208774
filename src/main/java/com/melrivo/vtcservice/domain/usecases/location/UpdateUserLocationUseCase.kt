/*
 * Writes a new user location into the location state holder, the type
 * GetCurrentUserLocationUseCase reads from.
 */
package com.melrivo.vtcservice.domain.usecases.location

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.stateholder.LocationStateHolder

internal class UpdateUserLocationUseCase(
    private val userLocationHolder: LocationStateHolder,
) {
    fun updateLocation(location: Location) = userLocationHolder.updateLocation(location)
}
