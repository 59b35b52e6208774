/*
 * Reads the name of the active coupon code from UserSessionRepository in a suspending call, with
 * no further processing.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.repository.UserSessionRepository

class GetCouponCodeUseCase (private val discountRepository: UserSessionRepository) {

    suspend operator fun invoke() = discountRepository.getActiveCouponCodeName()
}
