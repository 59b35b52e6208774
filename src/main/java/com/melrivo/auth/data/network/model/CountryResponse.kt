/*
 * Gson target for one country record, with every field nullable; the JSON key dial_code fills
 * dialCode, and @Keep keeps the class under shrinking.
 */
package com.melrivo.auth.data.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CountryResponse(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("dial_code")
        val dialCode: String? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("flag")
        val flag: String? = null,
        @SerializedName("otpEnabled")
        val otpEnabled: Boolean? = false
)
