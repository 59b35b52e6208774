package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only currency_code is optional. Every other key must be present and non-null, so one missing
 * field fails the whole address. The full address key is spelled fulladres.
 *
 * Représente l'adresse d'un magasin dans la réponse API.
 *
 * Regroupe les informations administratives et géographiques associées à un store.
 *
 * @property currencyCode Code de la devise utilisée, facultatif.
 * @property currencySymbol Symbole monétaire utilisé pour l'affichage.
 * @property countryCode Code du pays.
 * @property city Ville où se situe le store.
 * @property lng Longitude géographique du store.
 * @property lat Latitude géographique du store.
 * @property fullAddress Adresse complète formatée.
 * @property state Région ou état administratif où se situe le store.
 * @property zipcode Code postal.
 * @property country Nom du pays.
 * @property line2 Ligne d’adresse complémentaire.
 * @property line1 Première ligne d’adresse.
 */
@JsonClass(generateAdapter = true)
data class StoreResponseAddress(
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String,
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "lng")
    val lng: Float,
    @Json(name = "lat")
    val lat: Float,
    @Json(name = "fulladres")
    val fullAddress: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "zipcode")
    val zipcode: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "line2")
    val line2: String,
    @Json(name = "line1")
    val line1: String
)
