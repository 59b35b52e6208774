/*
 * Despite its name, the returned Flow carries CouponErrorReason values from the repository's
 * deactivation-reason stream, not a list of discounts or coupons.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import kotlinx.coroutines.flow.Flow

class GetDiscountsFlowUseCase(
    private val discountRepository: UserSessionRepository,
) {

    fun getDiscountsFlow(): Flow<CouponErrorReason> {
        return discountRepository.observeDeactivationReason()
    }
}
