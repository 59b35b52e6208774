/*
 * Gson model of a date range; start and end remain unparsed strings.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class DateRange(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
)
