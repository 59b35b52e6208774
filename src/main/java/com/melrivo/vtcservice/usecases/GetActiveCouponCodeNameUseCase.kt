package com.melrivo.vtcservice.usecases

import com.melrivo.vtcservice.data.repository.TripRepository

class GetActiveCouponCodeNameUseCase(private val tripRepository: TripRepository) {
    /**
     * Suspends and returns a non-null String from the repository.
     */
    suspend operator fun invoke(): String {
        return tripRepository.getActiveCouponCodeName()
    }
}
