/*
 * Gson-mapped version-check action: popup command, localized title, message and link label, plus a
 * link URL.
 */
package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

data class AppVersionAction(
        @SerializedName("command") val command: PopupAction?,
        @SerializedName("title") val title: LocalizedString2?,
        @SerializedName("message") val message: LocalizedString2?,
        @SerializedName("link_url") val url: String?,
        @SerializedName("link_label") val label: LocalizedString2?
)
