/*
 * Pairs a user's address text with a string that labels its type.
 */
package com.melrivo.express_orders.data

data class UserAddressData(
    val userAddress: String,
    val addressType: String
)
