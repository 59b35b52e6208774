/*
 * Gson request body carrying only the phone, serialized under phone.
 */
package com.melrivo.loyalty.models.request

import com.google.gson.annotations.SerializedName

data class CurrentPlanArg(
    @SerializedName("phone")
    val phone: String,
)
