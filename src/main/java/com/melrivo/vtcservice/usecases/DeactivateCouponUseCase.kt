/*
 * Suspends while the trip repository deactivates the coupon.
 */
package com.melrivo.vtcservice.usecases

import com.melrivo.vtcservice.data.repository.TripRepository

class DeactivateCouponUseCase (private val tripRepository: TripRepository, ) {
    suspend operator fun invoke() {
        tripRepository.deactivateCoupon()
    }
}
