/*
 * Passes the session repository's observed coupon count through as a Flow of Int, adding no
 * mapping or filtering of its own.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import kotlinx.coroutines.flow.Flow

class GetDiscountCountUseCase(
    private val discountRepository: UserSessionRepository,
) {
   fun getDiscountCount(): Flow<Int> = discountRepository.observeCouponCount()
}
