/*
 * Retrofit endpoints for wallet balances: list every currency balance, read the current balance
 * for a WalletModuleState body, transfer funds with a TransferRequest, and top up with
 * PaymentSettings. Transfer and top-up return Any, so callers get no structured reply and can only
 * tell success from failure.
 */
package com.melrivo.wallet.data.server.services

import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.entities.BalanceTransfer
import com.melrivo.wallet.domain.entities.PaymentSettings
import com.melrivo.wallet.domain.entities.TransferRequest
import com.melrivo.wallet.domain.entities.WalletModuleState
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BalancesApiServices {

    @POST("public/api/v1/wallet/v2/balances/ext/account")
    suspend fun getAllCurrencies(): List<Balance>

    @POST("public/api/v1/wallet/v2/balances/ext/current")
    @Headers("Content-Type: application/json")
    suspend fun getCurrentBalance(
        @Body tokenDevice: WalletModuleState
    ): BalanceTransfer

    @POST("public/api/v1/wallet/v2/balances/ext/transfer")
    suspend fun transferAmount(
        @Body body: TransferRequest,
    ): Any

    /**
     * This path, header and body type are the same as topUp in TopUpApiServices, so both
     * interfaces reach one endpoint.
     */
    @POST("public/api/v1/wallet/v2/balances/ext/topup")
    @Headers("Content-Type: application/json")
    suspend fun topUp(
        @Body voucherParam: PaymentSettings,
    ): Any

}
