/*
 * Converts OffersAndPromosRestaurant to and from JSON with Moshi, mapping snake_case JSON keys
 * onto the Kotlin properties. The per-type adapters are obtained from the Moshi instance once, at
 * construction, and both directions delegate every value to them. fromJson reads one object and
 * matches each key by its index in options. toJson writes the same nine keys in a fixed order.
 * Every key except currency_code must be present with a non-null value, or reading throws. Unknown
 * keys are ignored.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@StabilityInferred(parameters = 0) public class OffersAndPromosRestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<OffersAndPromosRestaurant>() {

  /**
   * Each name's position here is the branch number in fromJson's when, so inserting or reordering
   * names means renumbering those branches; for example, "currency_code" sits at index 4 and is
   * routed to the nullable adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rest_id", "rest_name", "ratings",
      "image", "currency_code", "currency_symbol", "estimated_delivery_price",
      "estimated_delivery_time", "chooser_offer")

  /**
   * The final string is the property name given to Moshi's lookup. This one adapter still serves
   * every required string field, not only restaurantId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "restaurantId")

  /**
   * Shared by both ratings and estimated_delivery_price.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "ratings")

  /**
   * Only currency_code is read through this adapter, so a JSON null there is kept rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  private val offersAndPromosDetailsAdapter: JsonAdapter<OffersAndPromosDetails> =
      moshi.adapter(OffersAndPromosDetails::class.java, emptySet(), "offersDetails")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OffersAndPromosRestaurant").append(')')
  	}

  /**
   * Values are collected into nullable locals first, so key order in the JSON does not matter and
   * a repeated key overwrites the earlier value. A key that is present but holds JSON null fails
   * at once through unexpectedNull. A key that is absent fails only after the whole object is
   * read, through missingProperty.
   */
  public override fun fromJson(reader: JsonReader): OffersAndPromosRestaurant {
    var restaurantId: String? = null
    var restName: String? = null
    var ratings: Float? = null
    var image: String? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var estimatedDeliveryPrice: Float? = null
    var deliveryTime: String? = null
    var offersDetails: OffersAndPromosDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> restaurantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("restaurantId",
            "rest_id", reader)
        1 -> restName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("restName",
            "rest_name", reader)
        2 -> ratings = floatAdapter.fromJson(reader) ?: throw unexpectedNull("ratings", "ratings",
            reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
            reader)
        // Has no throw branch, so a JSON null or a missing key leaves currencyCode null.
        4 -> currencyCode = nullableStringAdapter.fromJson(reader)
        5 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "currencySymbol", "currency_symbol", reader)
        6 -> estimatedDeliveryPrice = floatAdapter.fromJson(reader) ?: throw unexpectedNull(
            "estimatedDeliveryPrice", "estimated_delivery_price", reader)
        7 -> deliveryTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deliveryTime",
            "estimated_delivery_time", reader)
        8 -> offersDetails = offersAndPromosDetailsAdapter.fromJson(reader) ?:
            throw unexpectedNull("offersDetails", "chooser_offer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name; otherwise the next hasNext/selectName
          // call would land on the value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each Elvis throws for a key that never appeared. For example, JSON with every key except
    // "image" reaches this point with image still null and throws naming image.
    return OffersAndPromosRestaurant(
        restaurantId = restaurantId ?: throw missingProperty("restaurantId", "rest_id", reader),
        restName = restName ?: throw missingProperty("restName", "rest_name", reader),
        ratings = ratings ?: throw missingProperty("ratings", "ratings", reader),
        image = image ?: throw missingProperty("image", "image", reader),
        currencyCode = currencyCode,
        currencySymbol = currencySymbol ?: throw missingProperty("currencySymbol", "currency_symbol",
            reader),
        estimatedDeliveryPrice = estimatedDeliveryPrice ?:
            throw missingProperty("estimatedDeliveryPrice", "estimated_delivery_price", reader),
        deliveryTime = deliveryTime ?: throw missingProperty("deliveryTime",
            "estimated_delivery_time", reader),
        offersDetails = offersDetails ?: throw missingProperty("offersDetails", "chooser_offer",
            reader)
      )
  }

  /**
   * A null value is rejected; callers that need null output wrap the adapter with nullSafe().
   * currency_code is always named, but when its value is null Moshi's writer drops the pair unless
   * serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value_: OffersAndPromosRestaurant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rest_id")
    stringAdapter.toJson(writer, value_.restaurantId)
    writer.name("rest_name")
    stringAdapter.toJson(writer, value_.restName)
    writer.name("ratings")
    floatAdapter.toJson(writer, value_.ratings)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("estimated_delivery_price")
    floatAdapter.toJson(writer, value_.estimatedDeliveryPrice)
    writer.name("estimated_delivery_time")
    stringAdapter.toJson(writer, value_.deliveryTime)
    writer.name("chooser_offer")
    offersAndPromosDetailsAdapter.toJson(writer, value_.offersDetails)
    writer.endObject()
  }
}
