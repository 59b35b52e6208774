/*
 * Describes when a store takes orders, as Gson reads it: open and scheduling flags plus hours,
 * day, timezone and delivery time kept as raw strings.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class RestaurantAvailabilityDto(
    @SerializedName("isOpen")
    val isOpen: Boolean = false,

    @SerializedName("hours")
    val hours: String?,

    @SerializedName("day")
    val day: String?,

    @SerializedName("accept_schedule_order")
    val acceptScheduleOrder: Boolean = false,

    @SerializedName("timezone")
    val timezone: String?,

    @SerializedName("delivery_time")
    val deliveryTime: String?
)
