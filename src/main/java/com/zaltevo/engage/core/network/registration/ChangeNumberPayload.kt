/*
 * Gson request body for a number change: old number, new number and device identifier under their
 * serialized names.
 */
package com.zaltevo.engage.core.network.registration

import com.google.gson.annotations.SerializedName

class ChangeNumberPayload(
    @SerializedName("oldPhoneNumber") private val oldNumber: String,
    @SerializedName("newPhoneNumber") private val newNumber: String,
    @SerializedName("deviceIdentifier") private val deviceId: String
)
