/*
 * Gson model of a status reply; absent JSON keys leave either field null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class ActivityStatusResponse(
    @SerializedName("sucess")
    val sucess: Boolean?,
    @SerializedName("message")
    val message: String?
)
