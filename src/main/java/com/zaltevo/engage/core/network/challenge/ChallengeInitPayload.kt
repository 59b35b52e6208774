/*
 * Request body that starts a challenge. phoneNumber and appId must always be given, while push
 * token, token type, device identifier, carrier info and the binary flag default to null and may
 * be left out by the caller.
 */
package com.zaltevo.engage.core.network.challenge

import com.google.gson.annotations.SerializedName

internal data class ChallengeInitPayload(
    @SerializedName("phoneNumber")
    private val phoneNumber: String,
    @SerializedName("appId")
    private val appId: String,
    @SerializedName("pushToken")
    private val pushToken: String? = null,
    @SerializedName("tokenType")
    private val tokenType: String? = null,
    @SerializedName("deviceIdentifier")
    private val deviceIdentifier: String? = null,
    @SerializedName("carrierInfo")
    private val carrierInfo: String? = null,
    @SerializedName("binary")
    private val binary: Boolean? = null,
)
