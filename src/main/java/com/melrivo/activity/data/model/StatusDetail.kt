package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

/**
 * An order's status: its localised display name and its key.
 */
data class StatusDetail(
    @SerializedName("name") val name: LocalisedString?,
    @SerializedName("status") val status: String?
)
