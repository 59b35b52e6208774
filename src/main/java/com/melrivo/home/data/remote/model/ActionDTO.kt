/*
 * Gson model of an action's link and target, either possibly absent.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActionDTO constructor(
    @SerializedName("link") val link: String?,
    @SerializedName("target") val target: String?,
)
