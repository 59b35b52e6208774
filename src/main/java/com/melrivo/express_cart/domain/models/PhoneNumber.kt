/*
 * A phone number kept apart from its country code, along with an iso3 string.
 */
package com.melrivo.express_cart.domain.models

data class PhoneNumber(val countryCode: String, val phoneNumber: String, val iso3: String) {
}
