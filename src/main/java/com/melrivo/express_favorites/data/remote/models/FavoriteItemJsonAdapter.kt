/*
 * Reads and writes FavoriteItem JSON through Moshi's streaming API. Key names are matched against
 * a precomputed Options table, and each property goes through a nested adapter fetched from Moshi
 * once, at construction. Reading fills nullable locals and builds the item only after the object
 * closes.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FavoriteItemJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteItem>() {
  /**
   * The order here fixes the indexes fromJson switches on, so rest_id is 0 and
   * restaurant_availability is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rest_id", "rest_name", "image",
      "ratings", "restaurant_availability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "restId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * Uses the boxed Float class, for which Moshi's built-in adapter accepts JSON null and returns
   * null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

  private val restaurantAvailabilityAdapter: JsonAdapter<RestaurantAvailability> =
      moshi.adapter(RestaurantAvailability::class.java, emptySet(),
          "restaurantAvailability")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FavoriteItem").append(')') }

  override fun fromJson(reader: JsonReader): FavoriteItem {
    reader.beginObject()
    var restId: String? = null
    var restName: String? = null
    var image: String? = null
    var rating: Float? = null
    var restaurantAvailability: RestaurantAvailability? = null
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        // A rest_id that is present but null fails here at once; an absent rest_id is caught after
        // the loop instead.
        0 -> restId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("restId", "rest_id", reader)
        1 -> restName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("restName", "rest_name", reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        3 -> rating = nullableFloatAdapter.fromJson(reader)
        4 -> restaurantAvailability = restaurantAvailabilityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("restaurantAvailability",
                "restaurant_availability", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the reader
          // stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local still null at this point means its key never appeared, so missingProperty
    // is thrown; image and rating may stay null.
    return FavoriteItem(
        restId = restId ?: throw Util.missingProperty("restId", "rest_id", reader),
        restName = restName ?: throw Util.missingProperty("restName", "rest_name", reader),
        image = image,
        rating = rating,
        restaurantAvailability = restaurantAvailability ?:
            throw Util.missingProperty("restaurantAvailability", "restaurant_availability", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteItem?) {
    // Rejects a null item outright, so a nullable FavoriteItem needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rest_id")
    stringAdapter.toJson(writer, value.restId)
    writer.name("rest_name")
    stringAdapter.toJson(writer, value.restName)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("ratings")
    nullableFloatAdapter.toJson(writer, value.rating)
    writer.name("restaurant_availability")
    restaurantAvailabilityAdapter.toJson(writer, value.restaurantAvailability)
    writer.endObject()
  }
}
