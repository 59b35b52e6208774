/*
 * Fetches the user's wallet through UserService, turns the outcome into an ApiResult and, on
 * success, returns only the wallet's balance as a Currency.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class GetUserBalanceUseCase(private val userRepository: UserService) {

    /**
     * forceFetch is forwarded to getUserWallet as forceRefresh. The when is the return value, so
     * it must cover every ApiResult subtype, and a new subtype needs a branch here.
     */
    suspend fun getUserBalance(forceFetch: Boolean = false): ApiResult<Currency> {
        // Only a successful result is mapped to its balance; every other result is passed through.
        return when (val result = userRepository.getUserWallet(forceRefresh = forceFetch).toApiResult()) {
            is ApiResult.Success -> ApiResult.Success(result.value.balance)
            is ApiResult.Unauthorized -> result
            is ApiResult.GenericError -> result
            is ApiResult.WalletLocked -> result
            is ApiResult.NoInternet -> result
        }
    }

}
