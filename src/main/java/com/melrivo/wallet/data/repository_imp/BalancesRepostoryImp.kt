/*
 * Implements the wallet repository as a thin layer over the balances API service, with no caching
 * or local state. Each operation hands its argument unchanged to the matching service call. It
 * wraps that call in safeCall, so every method returns a Flow of ResourceState that callers
 * collect, rather than a direct response.
 */
package com.melrivo.wallet.data.repository_imp

import com.melrivo.wallet.data.server.services.BalancesApiServices
import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.entities.BalanceTransfer
import com.melrivo.wallet.domain.entities.PaymentSettings
import com.melrivo.wallet.domain.entities.TransferRequest
import com.melrivo.wallet.domain.entities.WalletModuleState
import com.melrivo.wallet.domain.repository.WalletRepository
import com.melrivo.wallet.network.safeCall
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

class BalancesRepostoryImp(private val api: BalancesApiServices):WalletRepository {
    override suspend fun getAllCurrencies(): Flow<ResourceState<List<Balance>>> = safeCall{
        api.getAllCurrencies()
    }

    override suspend fun getCurrentBalance(tokenDevice: WalletModuleState): Flow<ResourceState<BalanceTransfer>> =safeCall{
        api.getCurrentBalance(tokenDevice)
    }

    /**
     * Top-up and transfer are typed ResourceState<Any>, so callers receive no typed response body
     * from these two calls.
     */
    override suspend fun topUp(voucherParam: PaymentSettings): Flow<ResourceState<Any>> = safeCall{
        api.topUp(voucherParam)
    }


    override suspend fun transferAmount(recieverPhone: TransferRequest): Flow<ResourceState<Any>> = safeCall{
        api.transferAmount(recieverPhone)
    }

}
