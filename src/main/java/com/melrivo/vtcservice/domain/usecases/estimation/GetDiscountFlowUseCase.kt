/*
 * Returns the session repository's stream of the active coupon; the element type is nullable, so
 * collectors must handle null CouponDAO emissions.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import kotlinx.coroutines.flow.Flow

class GetDiscountFlowUseCase(
    private val discountRepository: UserSessionRepository,
) {
    fun getDiscountFlow(): Flow<CouponDAO?> {
        return discountRepository.observeActiveCoupon()
    }
}
