/*
 * Holds the init call's parsed reply: the challenge key and search text, both nullable.
 */
package com.zaltevo.engage.core.challenge

import com.google.gson.annotations.SerializedName

internal data class ChallengeInitResponse(
    @SerializedName("challengeKey") val challengeKey: String?,
    @SerializedName("searchText") val searchText: String?
)
