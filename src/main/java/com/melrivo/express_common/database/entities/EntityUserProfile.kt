/*
 * Holds a user's profile as strings, walletAmount included as text rather than a number; only
 * token may be null.
 */
package com.melrivo.express_common.database.entities

data class EntityUserProfile(
    val userId: String,
    val userImage: String,
    val userName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val phoneNumber: String,
    val referalCode: String,
    val referedCode: String,
    val currencyCode: String,
    val currencySymbol: String,
    val walletAmount: String,
    val token: String?
)
