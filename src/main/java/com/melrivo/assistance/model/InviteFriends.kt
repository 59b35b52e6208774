/*
 * Pairs a country string with a LocalizedString that Gson reads from the JSON data key.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

data class InviteFriends(
    @SerializedName("country")
    val country: String,
    @SerializedName("data")
    val data: LocalizedString,
)
