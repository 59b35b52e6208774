/*
 * Gson serializes this request body when asking for a payment URL. The SerializedName strings set
 * the JSON keys, so topUpAmount goes out as "amount". Only paymentMethodId defaults to null, so
 * every other argument must be passed, even when it is null.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class RequestPaymentURL(
    @SerializedName("payement_method")
    val payementMethod: String,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("pageView")
    val pageView: String,
    @SerializedName("amount")
    val topUpAmount: Float?,
    @SerializedName("donate_amount")
    val donateAmount: Float?,
    @SerializedName("action_id")
    val actionID: String?,
    @SerializedName("redirect_url")
    val redirectURl: String?,
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null
)
