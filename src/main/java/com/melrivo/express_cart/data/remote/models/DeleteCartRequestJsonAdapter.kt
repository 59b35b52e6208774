/*
 * Converts DeleteCartRequest to and from a JSON object. fromJson reads keys in any order, matching
 * them against options by index and skipping unknown ones. It requires user_id, lat and lng to be
 * present and non-null, while cart_id may be missing or null. One Double adapter serves both
 * coordinates. toJson writes the four keys in a fixed order under their JSON names.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Internal Moshi implementation of [DeleteCartRequest]
 */
@Suppress(
    "ArrayInDataClass",
    "EmptyRange",
    "NestedLambdaShadowedImplicitParameter",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "UnnecessaryOptInAnnotation",
    "unused"
)
class DeleteCartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCartRequest>() {
  /**
   * Positions 0 to 3 map to the when branches in fromJson: user_id, cart_id, lat, lng.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "cart_id", "lat",
      "lng")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Declared nullable so a missing or null cart_id leaves cartId null instead of failing.
   */
  private val cartIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * Shared by lat and lng, both non-null Double fields, so one adapter lookup covers both
   * coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeleteCartRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeleteCartRequest {
    var userId: String? = null
    var cartId: String? = null
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        1 -> cartId = cartIdAdapter.fromJson(reader)
        2 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        3 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-key checks run only after endObject, so keys may come in any order; for example
    // {"lat":1.0,"lng":2.0,"user_id":"u"} decodes with cartId null.
    return DeleteCartRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        cartId = cartId,
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: DeleteCartRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("cart_id")
    cartIdAdapter.toJson(writer, value.cartId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }
}
