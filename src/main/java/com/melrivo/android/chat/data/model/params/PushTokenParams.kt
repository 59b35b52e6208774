/*
 * Push-token registration body that kotlinx.serialization writes with snake_case keys; only the
 * token is required.
 */
package com.melrivo.android.chat.data.model.params

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault keeps device_type, "FCM" unless overridden, in output even when the format omits
 * default-valued fields.
 */
@Serializable
data class PushTokenParams(
    @SerialName("token") val fcmToken: String,
    @SerialName("device_id") val deviceId: String?=null,
    @SerialName("application_id") val applicationId: String?=null,
    @EncodeDefault @SerialName("device_type") val deviceType: String? = "FCM",
    @SerialName("region_code") val regionCode: String?=null,
    @SerialName("service_name") val serviceName: String?=null
)
