/*
 * Country dialing prefix and ISO code, stored by AuthDataHandler.setUserCountryData.
 */
package com.lantevex.melrivo_auth.models

data class CountryData(
    var phoneIndicator: String,
    var isoCode: String
)
