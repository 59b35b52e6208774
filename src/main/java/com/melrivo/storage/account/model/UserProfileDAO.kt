/*
 * Immutable user profile in which every field defaults to null; the mapper uses null for absent
 * fields and for fields holding proto default values.
 */
package com.melrivo.storage.account.model

data class UserProfileDAO constructor(
    val userID: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val rating: Double? = null,
    val fullName: String? = null,
    val scopes: List<ScopeDAO>? = null,
    val phonePrefix: String? = null,
    val countryCode: String? = null
)
