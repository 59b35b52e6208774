/*
 * Gson-mapped flags for the wallet, voucher and e-payment features, each defaulting to false.
 */
package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("isWalletActive") val isWalletActive: Boolean = false,
    @SerializedName("isVoucherActive") val isVoucherActive: Boolean = false,
    @SerializedName("isEpaymentActive") val isEpaymentActive: Boolean = false,
)
