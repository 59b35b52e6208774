/*
 * Gson model of the phone-step reply: a timer and date, a message, the trustedDevice flag, and
 * possibly a token with a user profile and a profileCompleted flag. All fields are nullable and
 * private and are read only through the getters. Equality compares all seven fields.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

class PhoneResponseDTO(
    @SerializedName("timer")
    private val timer: Int? = null,
    @SerializedName("date")
    private val date: Long? = null,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("trustedDevice")
    private val trustedDevice: Boolean? = null,
    @SerializedName("token")
    private val token: String? = null,
    @SerializedName("userProfile")
    private val userProfile: UserProfileDTO? = null,
    @SerializedName("profileCompleted")
    private val profileCompleted: Boolean? = null
) {
    fun getDate(): Long? = date
    fun getMessage(): String? = message
    fun getProfileCompleted(): Boolean? = profileCompleted
    fun getTimer(): Int? = timer
    fun getToken(): String? = token
    fun getTrustedDevice(): Boolean? = trustedDevice
    fun getUserProfile(): UserProfileDTO? = userProfile
    /**
     * The userProfile comparison relies on UserProfileDTO's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneResponseDTO) return false

        if (timer != other.timer) return false
        if (date != other.date) return false
        if (message != other.message) return false
        if (trustedDevice != other.trustedDevice) return false
        if (token != other.token) return false
        if (userProfile != other.userProfile) return false
        if (profileCompleted != other.profileCompleted) return false

        return true
    }

    override fun hashCode(): Int {
       // Folds the seven fields with a multiply-by-31 pattern, and each null field adds 0. With
       // only timer = 2 set, the result is 2 * 31^6 = 1,775,007,362. Larger inputs wrap around
       // silently in Int arithmetic.
       return (((((timer.hashCode()*31 + date.hashCode())*31 + message.hashCode())*31 + trustedDevice.hashCode())*31 + token.hashCode())*31 + userProfile.hashCode())*31 + profileCompleted.hashCode()
    }
    override fun toString(): String {
        return "PhoneResponseDTO(timer=$timer, date=$date, message=$message, trustedDevice=$trustedDevice, token=$token, " +
                "userProfile=$userProfile, profileCompleted=$profileCompleted)"
    }


}
