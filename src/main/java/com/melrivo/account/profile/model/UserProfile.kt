/*
 * Domain view of a user's profile; every field is nullable and defaults to null, so UserProfile()
 * is a valid all-empty profile, and scopes holds the user's Scope entries.
 */
package com.melrivo.account.profile.model

data class UserProfile(
    val userID: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val rating: Double? = null,
    val referralCode: String? = null,
    val scopes: List<Scope>? = null,
    val phonePrefix: String? = null,
    val countryCode: String? = null,
    val createdAt: String? = null
)
