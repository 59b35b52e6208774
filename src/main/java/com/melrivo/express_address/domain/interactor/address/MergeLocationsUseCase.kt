/*
 * Reconciles recent locations with registered ones while keeping the recent list's order and
 * length.
 */
package com.melrivo.express_address.domain.interactor.address

import com.melrivo.express_address.domain.model.address.MappedLocationsUseCaseParam
import com.melrivo.express_common.data.Address2

class MergeLocationsUseCase {
    /**
     * Coordinates are compared after narrowing to Float, so values closer than Float precision can
     * match; a recent entry with no match stays as it is.
     */
    fun mergeLocations(mappedLocationsUseCaseParams: MappedLocationsUseCaseParam): Result<List<Address2>> {
        // Replace each recent location by the registered one with the same coordinates and address, if any
        val mappedLocations = mappedLocationsUseCaseParams.recentLocations.map { recent ->
            mappedLocationsUseCaseParams.registered.find { registered ->
                recent.lat.toFloat() == registered.lat.toFloat() && recent.lng.toFloat() == registered.lng.toFloat() && recent.address.contentEquals(
                    registered.address
                )
            } ?: recent
        }
        // This always succeeds; an empty recent list gives an empty success.
        return Result.success(mappedLocations)
    }
}
