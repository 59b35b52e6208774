/*
 * Gson model of the express-activities reply: an optional ExpressData payload and a success flag.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class ExpressActivitiesResponse(
    @SerializedName("data")
    val data: ExpressData?,
    @SerializedName("success")
    val success: Boolean? = false,
)
