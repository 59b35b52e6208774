package com.melrivo.account.address.model

/** The address SDK's endpoint URLs, as MelrivoAddress.Builder is given them. */
data class AddressModel(
    val addressUrl: String,
    val placeUrl: String,
    val userAddressUrl: String,
    val searchPlaceUrl: String,
    val placeDetailsUrl: String
)
