/*
 * Describes one recommended food entry decoded from JSON, mapping each property to its JSON key,
 * including snake_case keys and "_id". Only id is required; every other property is nullable and
 * defaults to null, so an absent key leaves that property null, while a missing "_id" makes
 * decoding fail.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Prices arrive as strings and offerPercent as an integer; the key "orginal_price" must match the
 * JSON exactly for that field to be filled.
 */
@JsonClass(generateAdapter = true)
data class RecommendationsItem(

	@Json(name="food_name_i18n")
	val foodNameI18n: FoodNameI18n? = null,

	@Json(name="offer_percent")
	val offerPercent: Int? = null,

	@Json(name="food_name")
	val foodName: String? = null,

	@Json(name="image")
	val image: String? = null,

	@Json(name="quantity")
	val quantity: Int? = null,

	@Json(name="visibility")
	val visibility: Int? = null,

	@Json(name="maxQuantity")
	val maxQuantity: Int? = null,

	@Json(name="hasConfiguration")
	val hasConfiguration: Boolean? = null,

	@Json(name="offerDetails")
	val offerDetails: OfferDetails? = null,

	@Json(name="description")
	val description: String? = null,

	@Json(name="quantityPerUnit")
	val quantityPerUnit: Int? = null,

	@Json(name="availability")
	val availability: Boolean? = null,

	@Json(name="food_id")
	val foodId: String? = null,

	@Json(name="offer")
	val offer: String? = null,

	@Json(name="unit")
	val unit: Unit? = null,

	@Json(name="gallery_food")
	val galleryFood: List<GalleryFoodItem>? = null,

	@Json(name="price")
	val price: String? = null,

	@Json(name="food_description_i18n")
	val foodDescriptionI18n: FoodDescriptionI18n? = null,

	@Json(name="_id")
	val id: String,

	@Json(name="orginal_price")
	val orginalPrice: String? = null,

	@Json(name="food_time")
	val foodTime: List<FoodTimeItem>? = null,

	@Json(name="status")
	val status: Int? = null,

	@Json(name="category_id")
	val categoryId: String? = null
)
