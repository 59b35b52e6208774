/*
 * Loads the user's details and converts the service's Result into an ApiResult; on success the
 * current flow type is stamped onto the details before they are returned.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails

class GetUserDetailsUseCase(
    private val userRepository: UserService,
    private val getFlowTypeUseCase: GetFlowTypeUseCase,
) {
    suspend operator fun invoke(): ApiResult<UserDetails> =
        userRepository.getUserDetails().toApiResult().also { result ->
            // If data retrieved, add flow type
            if (result is ApiResult.Success) {
                // The value is changed in place inside also, so callers get the same instance with
                // flowType set; failures skip the flow-type lookup.
                result.value.flowType = getFlowTypeUseCase()
            }
        }
}
