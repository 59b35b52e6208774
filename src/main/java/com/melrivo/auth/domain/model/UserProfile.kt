/*
 * Holds profile fields that are all nullable and default to null, so an empty profile is valid;
 * scopes is a nullable list of Scope entries.
 */
package com.melrivo.auth.domain.model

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
    val scopes: List<Scope>? = null,
    val countryCode: String? = null,
    val phonePrefix: String? = null,
)
