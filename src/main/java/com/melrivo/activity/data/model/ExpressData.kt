/*
 * Gson model of express orders: the limit, the Order list and the page, which arrives as a string.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class ExpressData(
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("orders")
    val orders: List<Order>? = emptyList(),
    @SerializedName("page")
    val page: String?,
)
