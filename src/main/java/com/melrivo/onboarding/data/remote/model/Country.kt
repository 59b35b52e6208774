package com.melrivo.onboarding.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The Country data class represents a country with its name, dial code, and code.
 *
 * @property name The name of the country.
 * @property dialCode The dial code for the country.
 * @property isoCode The country code.
 * @property flag The flag of the country.
 * @property isEnabled Whether OTP is enabled for the country.
 */
data class Country(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("dial_code")
    val dialCode: String? = null,
    @SerializedName("code")
    val isoCode: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("otpEnabled")
    val isEnabled: Boolean? = false,
)
