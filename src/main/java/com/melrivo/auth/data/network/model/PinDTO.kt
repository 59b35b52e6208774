/*
 * Request body carrying phone, PIN and device id; Gson writes pinCode under the key pin and
 * deviceID under device_id. The fields are non-null and have no getters, so their values are
 * reachable only through serialization, equals and toString.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

class PinDTO(
        @SerializedName("phone")
        private val phone: String,
        @SerializedName("pin")
        private val pinCode: String,
        @SerializedName("device_id")
        private val deviceID: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinDTO) return false

        if (phone != other.phone) return false
        if (pinCode != other.pinCode) return false
        if (deviceID != other.deviceID) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three string hashes in field order, so swapping two values changes the
        // hash.
        return (phone.hashCode()*31 + pinCode.hashCode())*31 +deviceID.hashCode()
    }
    override fun toString(): String {
        return "PinDTO(phone=$phone, pinCode=$pinCode, deviceID=$deviceID)"
    }

}
