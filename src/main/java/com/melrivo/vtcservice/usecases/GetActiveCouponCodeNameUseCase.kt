package com.melrivo.vtcservice.usecases

import com.melrivo.vtcservice.data.repository.TripRepository

class GetActiveCouponCodeNameUseCase(private val tripRepository: TripRepository) {
    /**
     * Suspends and returns the active coupon's code name from the repository, null when none is active.
     */
    suspend operator fun invoke(): String? {
        return tripRepository.getActiveCouponCodeName()
    }
}
