/*
 * Returns the user location held by the location state holder, or null when it holds none.
 */
package com.melrivo.vtcservice.domain.usecases.location

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.stateholder.LocationStateHolder

class GetCurrentUserLocationUseCase(
    private val userLocationHolder: LocationStateHolder,
) {
    fun getCurrentLocation(): Location? = userLocationHolder.location
}
