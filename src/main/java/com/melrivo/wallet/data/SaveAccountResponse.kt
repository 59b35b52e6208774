/*
 * Holds the parsed body of the account save response, with each property bound to its JSON key
 * through SerializedName. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor that Gson can use. Keys absent from the JSON then keep null, false or 0.
 * All properties are var, so the object stays mutable after parsing.
 */
package com.melrivo.wallet.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, its equals, hashCode and copy cover all twenty properties, while toString is
 * replaced below.
 */
data class SaveAccountResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("isActivated") var isActivated: Boolean = false,
    @SerializedName("isAutoTopUpActive") var isAutoTopUpActive: Boolean = false,
    @SerializedName("badge") var badge: String? = null,
    @SerializedName("codePin") var codePin: String? = null,
    @SerializedName("isPrivacyPolicyAccepted") var isPrivacyPolicyAccepted: Boolean = false,
    @SerializedName("isPrivacyPolicyAcceptedAt") var isPrivacyPolicyAcceptedAt: Date? = null,
    @SerializedName("lastLoginAt") var lastLoginAt: Date? = null,
    @SerializedName("isBanned") var isBanned: Boolean = false,
    @SerializedName("tries") var tries: Int = 0,
    @SerializedName("totalTries") var totalTries: Int = 0,
    @SerializedName("bannedTo") var bannedTo: Date? = null,
    @SerializedName("isPinBanned") var isPinBanned: Boolean = false,
    @SerializedName("pinTries") var pinTries: Int = 0,
    @SerializedName("totalPinTries") var totalPinTries: Int = 0,
    @SerializedName("pinBannedTo") var pinBannedTo: Date? = null,
    @SerializedName("createdAt") var createdAt: Date? = null,
    @SerializedName("updatedAt") var updatedAt: Date? = null,
) {

    /**
     * The printed label is ResponseSaveAccount, not the class name.
     */
    override fun toString(): String {
        // Templates render nulls as the text null, so a default instance prints id=null,
        // isActivated=false, tries=0 and so on.
        return "ResponseSaveAccount(id=$id, userId=$userId, fullName=$fullName, isActivated=$isActivated, " +
                "isAutoTopUpActive=$isAutoTopUpActive, badge=$badge, codePin=$codePin, " +
                "isPrivacyPolicyAccepted=$isPrivacyPolicyAccepted, isPrivacyPolicyAcceptedAt=$isPrivacyPolicyAcceptedAt, " +
                "lastLoginAt=$lastLoginAt, isBanned=$isBanned, tries=$tries, totalTries=$totalTries, " +
                "bannedTo=$bannedTo, isPinBanned=$isPinBanned, pinTries=$pinTries, totalPinTries=$totalPinTries, " +
                "pinBannedTo=$pinBannedTo, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
