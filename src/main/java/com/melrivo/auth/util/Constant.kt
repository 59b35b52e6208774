/*
 * String keys that name the phone number, the country lists, the pin request and check URLs and
 * the terms of use URL.
 */
package com.melrivo.auth.util

internal const val PHONE_NUMBER_KEY = "phone"
internal const val COUNTRY = "country"
internal const val OTHER_COUNTRIES = "otherCountries"
internal const val REQUEST_PIN_URL = "requestPinUrl"
internal const val CHECK_PIN_URL = "checkPinUrl"
internal const val TERMS_OF_USE_URL = "termsOfUseUrl"
internal const val SUPPORTED_COUNTRIES = "supportedCountries"
