/*
 * Exposes the trip repository's stream of the active coupon; its nullable type allows null
 * emissions.
 */
package com.melrivo.vtcservice.usecases

import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.data.repository.TripRepository
import kotlinx.coroutines.flow.Flow

class ObserveActiveCouponUseCase(private val tripRepository: TripRepository) {
    operator fun invoke(): Flow<CouponDAO?> = tripRepository.observeActiveCoupon()
}
