/*
 * Request body for verification, sending the entered code under JSON key code.
 */
package com.zaltevo.engage.core.network.challenge

import com.google.gson.annotations.SerializedName

internal data class ChallengeCompPayload(
    @SerializedName("code")
    private val code: String,
)
