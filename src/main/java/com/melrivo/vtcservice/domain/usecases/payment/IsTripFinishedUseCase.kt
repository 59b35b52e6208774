package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ActiveTripStateHolder

/**
 * Use case that determines whether the active trip is finished.
 *
 * Returns `true` when the active trip status is [TripStatus.FINISHED].
 */
class IsTripFinishedUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder
) {
    /**
     * A missing active trip has a null status, so this returns false rather than throwing.
     */
    operator fun invoke(): Boolean =
        TripStatus.FINISHED == activeTripStateHolder.trip?.status
}
