/*
 * Maps one service entry from JSON, including its platform, title, icon, link and order.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are nullable, so an absent key, order included, comes through as null
 * rather than as a default value.
 */
data class ServiceDTO(
    @SerializedName("_id")
    val id: String?,

    @SerializedName("platform")
    val platform: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("serviceId")
    val serviceId: String?,

    @SerializedName("service")
    val service: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("order")
    val order: Int?
)
