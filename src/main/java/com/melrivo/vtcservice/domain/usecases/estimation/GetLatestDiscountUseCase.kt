/*
 * Suspends to read the active coupon once from the session repository, a one-shot counterpart to
 * observing it; null means none was returned.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.domain.repository.UserSessionRepository

class GetLatestDiscountUseCase(
    private val discountRepository: UserSessionRepository
) {
    suspend fun fetchLatestDiscount(): CouponDAO? = discountRepository.getActiveCoupon()
}
