/*
 * Declares wallet operations as suspending calls returning Flows of ResourceState: reading a
 * balance, listing currencies, transferring and topping up.
 */
package com.melrivo.wallet.domain.repository

import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.entities.BalanceTransfer
import com.melrivo.wallet.domain.entities.PaymentSettings
import com.melrivo.wallet.domain.entities.TransferRequest
import com.melrivo.wallet.domain.entities.WalletModuleState
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

interface WalletRepository {

    suspend fun getCurrentBalance(
        tokenDevice: WalletModuleState
    ): Flow<ResourceState<BalanceTransfer>>

    suspend fun getAllCurrencies(): Flow<ResourceState<List<Balance>>>

    /**
     * The whole transfer is described by one TransferRequest, and success yields an untyped Any.
     */
    suspend fun transferAmount(recieverPhone: TransferRequest): Flow<ResourceState<Any>>

    /**
     * Top-up is driven by a PaymentSettings value, and its result is also untyped.
     */
    suspend fun topUp(voucherParam: PaymentSettings): Flow<ResourceState<Any>>

}
