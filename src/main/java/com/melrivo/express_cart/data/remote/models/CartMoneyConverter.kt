/*
 * Models a currency-conversion reply: two optional flags and an optional Data block. Data holds
 * the original and converted amounts as Info, along with the rate and a date kept as a plain
 * string.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartMoneyConverter(
    @Json(name = "converted") val converted: Boolean?,
    @Json(name = "status") val status: Boolean?,
    @Json(name = "data") val data: Data?,
) {

  /**
   * Unlike the outer properties, every Data and Info property except currencyCode is non-null.
   */
  @JsonClass(generateAdapter = true)
  data class Data(
      @Json(name = "converted") val converted: Info,
      @Json(name = "originnal") val original: Info,
      @Json(name = "rate") val rate: Double,
      @Json(name = "date") val date: String,
  ) {
    /**
     * amount is a Double, while donateAmount is an Int.
     */
    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "amount") val amount: Double,
        @Json(name = "currency_code") val currencyCode: String?,
        @Json(name = "currency") val currency: String,
        @Json(name = "donate_amount") val donateAmount: Int,
    )
  }
}
