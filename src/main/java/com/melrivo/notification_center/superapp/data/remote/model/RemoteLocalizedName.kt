/*
 * Holds one string per language key (ar, en, fr), and any of them may be null.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteLocalizedName(
    @SerializedName("ar")
    var ar: String?,
    @SerializedName("en")
    var en: String?,
    @SerializedName("fr")
    var fr: String?,
)
