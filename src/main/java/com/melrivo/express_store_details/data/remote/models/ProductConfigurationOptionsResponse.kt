/*
 * Holds the configuration-options reply for a product: a required integer status plus optional
 * currency code and symbol, add-ons, base packs and type packs, each read from a snake_case JSON
 * key.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductConfigurationOptionsResponse(
  @Json(name = "status") val requestStatus: Int,
  @Json(name = "currency_code") val currencyCode: String?,
  @Json(name = "currency_symbol") val currencySymbol: String?,
  @Json(name = "addons") val addons: ProductAddonsResponse?,
  @Json(name = "base_pack") val basePacks: List<ProductBasePackResponse>?,
  @Json(name = "type_pack") val typePacks: ProductTypePacksResponse?,
)
