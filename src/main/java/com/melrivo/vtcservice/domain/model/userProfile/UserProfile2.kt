/*
 * Holds one user's identity, contact details, rating and account scopes as an immutable value
 * whose equality and copy come from the data class.
 */
package com.melrivo.vtcservice.domain.model.userProfile

/**
 * Domain model for user profile
 */
data class UserProfile2(
    val userID: String,
    val phone: String,
    val email: String,
    val firstName: String,
    val gender: String,
    val lastName: String,
    val birthday: String,
    val rating: Double,
    val fullName: String,
    val scopes: List<UserProfileAccount>,
    val phonePrefix: String,
    val countryCode: String
) {
    /**
     * Lists all twelve properties by hand under the label "UserProfile", so any new property must
     * also be added here to show up in logs.
     */
    override fun toString(): String =
        "UserProfile(userID=$userID, phone=$phone, email=$email, firstName=$firstName, gender=$gender, " +
            "lastName=$lastName, birthday=$birthday, rating=$rating, fullName=$fullName, scopes=$scopes, " +
            "phonePrefix=$phonePrefix, countryCode=$countryCode)"
}
