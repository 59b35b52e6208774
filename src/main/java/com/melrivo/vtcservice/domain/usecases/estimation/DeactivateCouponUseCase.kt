/*
 * Deactivates the active coupon through UserSessionRepository with the given reason, suspending
 * and returning whatever the repository call returns.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.domain.repository.UserSessionRepository

class DeactivateCouponUseCase(private val discountRepository: UserSessionRepository) {

    suspend operator fun invoke(errorReason: CouponErrorReason) = discountRepository.deactivateCoupon(errorReason)
}
