/*
 * Checks whether a phone number equals the number in the user details, returning any failure from
 * the details call unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase

class IsPhoneOwnedByWalletOwner(private val getUserDetailsUseCase: GetUserDetailsUseCase) {

    /**
     * The when expression has no else branch, so a new ApiResult case stops compilation until it
     * is handled here.
     */
    suspend operator fun invoke(phone: PhoneNumber): ApiResult<Boolean> =
        when (val result = getUserDetailsUseCase()) {
            is ApiResult.Success -> ApiResult.Success(result.value.phoneNumber == phone)
            is ApiResult.WalletLocked,
            is ApiResult.NoInternet,
            is ApiResult.GenericError,
            is ApiResult.Unauthorized -> result
        }
}
