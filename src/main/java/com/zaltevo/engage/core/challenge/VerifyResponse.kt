/*
 * Holds the parsed verify reply; toString returns a fixed string, so logging it never prints
 * apiKey.
 */
package com.zaltevo.engage.core.challenge

import com.google.gson.annotations.SerializedName

internal data class VerifyResponse(
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("platformIdentifier") val platformIdentifier: String?
) {
    override fun toString(): String {
        return "Not Needed"
    }
}
