/*
 * Request body that sends only a nullable currency under the "currency" key.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class WalletIndirectMethodsBody(
    @SerializedName("currency")
    val currency: String?
)
