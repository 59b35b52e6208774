/*
 * Service settings from JSON: _id read as id, a float price and a nullable free_time.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class ServiceConfig(
    @SerializedName("_id")
    val id: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("free_time")
    val freeTime: Int?
)
