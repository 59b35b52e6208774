package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * yaDeviceId and fcmToken are required; platform defaults to android, while phone, melrivoId and
 * appLang default to null.
 */
data class DeviceData(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("melrivo_id") val melrivoId: String? = null,
    @SerializedName("ya_device_id") val yaDeviceId: String,
    @SerializedName("fcm_token") val fcmToken: String,
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("app_lang") val appLang: String? = null
) {
    override fun toString(): String{
        return "DeviceDataRequest(phone=$phone, melrivoId=$melrivoId, yaDeviceId=$yaDeviceId, fcmToken=$fcmToken, platform=$platform, appLang=$appLang)"
    }
}
