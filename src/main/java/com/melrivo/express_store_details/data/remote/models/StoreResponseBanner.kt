package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Représente une bannière/image associée au magasin dans la réponse API.
 *
 * @property _id Identifiant unique de la bannière.
 * @property status Statut de la bannière.
 * @property url URL associée à la bannière, facultative.
 * @property position Position d’affichage prévue.
 * @property imageUrl URL de l’image associée à la bannière.
 */
@JsonClass(generateAdapter = true)
data class StoreResponseBanner(
    @Json(name = "_id")
    val _id: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "url")
    val url: String?,
    @Json(name = "position")
    val position: String,
    @Json(name = "imageurl")
    val imageUrl: String
)
