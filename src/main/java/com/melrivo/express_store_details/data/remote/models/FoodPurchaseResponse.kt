/*
 * Declares the JSON shape of one purchasable food item and maps its snake_case keys to properties;
 * Moshi is asked to generate an adapter for it.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only foodId is non-null, and every other field, including the three nested lists, may be absent.
 */
@JsonClass(generateAdapter = true)
data class FoodPurchaseResponse(
    @Json(name = "food_id")
    val foodId: String,
    @Json(name = "food_name")
    val foodName:String?,
    @Json(name = "price")
    val price: Int?,
    @Json(name="restaurant_commission")
    val restaurantCommission:Int?,
    @Json(name="description")
    val description:String?,
    @Json(name="image")
    val image:String?,
    @Json(name = "addons")
    val addons: List<PackResponse>?,
    @Json(name ="min_addons")
    val minAddons:Int?,
    @Json(name = "max_addons")
    val maxAddons: Int?,
    @Json(name = "base_pack")
    val basePack:List<BasePackResponse>?,
    @Json(name="type_pack")
    val typePack:List<TypePackResponse>?
)
