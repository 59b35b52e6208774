/*
 * Gson model of the PIN-step reply, holding a token, a user profile, and profileCompleted and
 * newUser flags. All are nullable and exposed only through getters.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

class PinResponseDTO(
        @SerializedName("token")
        private val token: String? = null,
        @SerializedName("userProfile")
        private val userProfile: UserProfileDTO? = null,
        @SerializedName("profileCompleted")
        private val profileCompleted: Boolean? = null,
        @SerializedName("newUser")
        private val newUser: Boolean? = null
) {
    fun getNewUser(): Boolean? = newUser
    fun getProfileCompleted(): Boolean? = profileCompleted
    fun getToken(): String? = token
    fun getUserProfile(): UserProfileDTO? = userProfile

    /**
     * Compares all four fields, and the profile is compared through UserProfileDTO's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinResponseDTO) return false
        if (token != other.token) return false
        if (userProfile != other.userProfile) return false
        if (profileCompleted != other.profileCompleted) return false
        if (newUser != other.newUser) return false
        return true
    }

    override fun hashCode(): Int {
        // Multiply-by-31 hash over the four fields, where each null adds 0. If only newUser = true
        // is set, the result is Boolean true's hash, 1231.
        return ((token.hashCode()*31+userProfile.hashCode())*31 + profileCompleted.hashCode())*31+newUser.hashCode()
    }

    override fun toString(): String {
        return "PinResponseDTO(token=$token, userProfile=$userProfile, profileCompleted=$profileCompleted, newUser=$newUser)"
    }


}
