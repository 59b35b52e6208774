/*
 * Returns the trip repository's coupon count flow unchanged for callers to collect.
 */
package com.melrivo.vtcservice.usecases

import com.melrivo.vtcservice.data.repository.TripRepository
import kotlinx.coroutines.flow.Flow

class ObserveCouponCountUseCase (private val tripRepository: TripRepository)  {
    operator fun invoke(): Flow<Int> {
        return tripRepository.observeCouponCount()
    }
}
