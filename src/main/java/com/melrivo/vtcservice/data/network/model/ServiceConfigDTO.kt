/*
 * Gson model of a service config read from "_id", "price" and "free_time"; each field may be null.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class ServiceConfigDTO(
    @SerializedName("_id") val id: String?,
    @SerializedName("price") val price: Float?,
    @SerializedName("free_time") val freeTime: Int?
)
