package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Représente les informations de co-branding associées au store.
 *
 * @property id Identifiant unique du co-branding.
 * @property status Statut du co-branding.
 * @property ctAction Action associée au co-branding.
 */
@JsonClass(generateAdapter = true)
data class StoreResponseCoBrand(
    @Json(name = "_id")
    val id: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "ctaction")
    val ctAction: String
)
