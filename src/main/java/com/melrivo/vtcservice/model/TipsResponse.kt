/*
 * Gson model of a tips reply: a status flag plus optional settings under "config".
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class TipsResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("config")
    val tipConfig: TipsConfig?,
)
