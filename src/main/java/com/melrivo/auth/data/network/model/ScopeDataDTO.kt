/*
 * Gson wrapper around a single nullable user_id value, which is read through getUserId.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

class ScopeDataDTO(
        @SerializedName("user_id")
        private val userID: String?
) {

    fun getUserId(): String? = userID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopeDataDTO) return false
        // Equality and the hash depend only on userID, so two instances with null ids are equal
        // and both hash to 0.
        return userID == other.userID
    }

    override fun hashCode(): Int {
        return userID.hashCode()
    }

    override fun toString(): String {
        return "ScopeDataDTO(userID=$userID)"
    }


}
