/*
 * Forwards to the account repository's PIN-wallet save and returns its NetworkState unchanged, so
 * callers depend on this use case instead of the repository.
 */
package com.melrivo.wallet.ui

import com.melrivo.wallet.boundary.repo.AccountRepository
import com.melrivo.wallet.common.network.states.NetworkState
import com.melrivo.wallet.data.SaveAccountResponse

class SaveAccountPinWalletUseCase(
    private val pinRepository: AccountRepository,
) {
    suspend operator fun invoke(): NetworkState<SaveAccountResponse?> {
        return pinRepository.saveAccountPinWallet()
    }
}
