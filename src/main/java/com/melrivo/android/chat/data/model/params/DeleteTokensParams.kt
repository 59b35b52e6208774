/*
 * Serializable request body pairing a service name and device id, encoded under the keys
 * service_name and device_id.
 */
package com.melrivo.android.chat.data.model.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteTokensParams(
    @SerialName("service_name") val serviceName: String,
    @SerialName("device_id") val deviceId: String
)
