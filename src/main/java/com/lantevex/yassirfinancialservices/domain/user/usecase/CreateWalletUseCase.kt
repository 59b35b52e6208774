/*
 * Creates a wallet for the given identifier and turns the service's Result into a
 * CreateWalletResult. The current flow type picks which service call runs. invoke delegates to
 * createWallet, then folds success into WalletCreated and failures into NoInternet or
 * GeneralError.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails

class CreateWalletUseCase(
    private val userRepository: UserService,
    private val getFlowType: GetFlowTypeUseCase,
) {
    suspend operator fun invoke(identifier: String): CreateWalletResult<UserDetails> {
        val result = createWallet(identifier)

        return result.fold(
            onSuccess = {
                CreateWalletResult.WalletCreated(
                    it,
                )
            },
            onFailure = { error ->
                when (error) {
                    // Only ApiException.NoInternet, matched by equality, gets its own case; every
                    // other throwable, other ApiExceptions included, becomes GeneralError.
                    ApiException.NoInternet -> CreateWalletResult.NoInternet
                    else -> CreateWalletResult.GeneralError
                }
            },
        )
    }

    /**
     * The flow type is read again on each call, so a change between calls sends the next request
     * to a different wallet endpoint.
     */
    private suspend fun createWallet(identifier: String): Result<UserDetails> {
        // Each flow type creates its own kind of wallet. The when has no else,
        // so a new FlowType needs a branch here.
        return when (getFlowType()) {
            FlowType.Customer -> userRepository.createUserWallet(identifier)

            FlowType.Driver -> userRepository.createDriverWallet(identifier)
            FlowType.Agent -> userRepository.createAgentWallet(identifier)
        }
    }
}
