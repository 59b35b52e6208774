/*
 * Converts a CountryResponse to a Country. Null name, dial code, code and flag become empty
 * strings, and a null otpEnabled becomes false.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.CountryResponse

internal fun CountryResponse.toCountry() = Country(
    this.name.orEmpty(),
    this.dialCode.orEmpty(),
    this.code.orEmpty(),
    this.flag.orEmpty(),
    otpEnabled = this.otpEnabled ?: false
)
