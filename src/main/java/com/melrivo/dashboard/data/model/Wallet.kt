/*
 * Gson fills three separate on/off flags from the wallet object of GlobalAppData, which may itself
 * be null.
 */
package com.melrivo.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("isWalletActive")
    val isWalletActive: Boolean,
    @SerializedName("isVoucherActive")
    val isVoucherActive: Boolean,
    @SerializedName("isEpaymentActive")
    val isEpaymentActive: Boolean,
)
