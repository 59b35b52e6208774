/*
 * Coupon data read by Gson, pairing validity and use flags with the code, an error key and a
 * message; every field defaults to null.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class CouponDTO(
    @SerializedName("isValid")
    val isValid: Boolean? = null,
    @SerializedName("isUsed")
    val isUsed: Boolean? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("errorKey")
    val errorKey: String? = null,
    @SerializedName("error")
    val error: String? = null,
)
