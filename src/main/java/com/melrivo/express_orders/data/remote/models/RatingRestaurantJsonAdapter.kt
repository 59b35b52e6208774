/*
 * Converts RatingRestaurant to and from JSON in a single streaming pass. Keys are matched by index
 * against NAMES_OPTIONS into nullable locals, and the object is built only after endObject.
 * Writing emits the eleven keys in the same order, so output read back maps to the same fields.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "unused")
public class RatingRestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<RatingRestaurant>() {
  /**
   * All eight string fields share this adapter; the "id" argument only labels it for Moshi.
   */
  private val jSONAdapterOfString: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val jSONAdapterOfFloat: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "rating")
  /**
   * The boxed Integer type lets status stay null.
   */
  private val jSONAdapterOfIntegerboolean: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")
  /**
   * newParameterizedType describes List<String>, so Moshi resolves an adapter for a string list.
   */
  private val listString: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ratingOptions")

  /**
   * 38 is the exact length of GeneratedJsonAdapter(RatingRestaurant): 21 characters of prefix, 16
   * of name and 1 closing parenthesis.
   */
  public override fun toString(): String =
    StringBuilder(38).append("GeneratedJsonAdapter(").append("RatingRestaurant").append(')').toString()

  public override fun fromJson(reader: JsonReader): RatingRestaurant {
    // Nullable locals record which keys were seen; anything still null after the loop was absent.
    var id: String? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var user: String? = null
    var restaurant: String? = null
    var order: String? = null
    var rating: Float? = null
    var ratingTo: String? = null
    var ratingOptions: List<String>? = null
    var status: Int? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: "restaurant" sits at index 4 of NAMES_OPTIONS and fills restaurant. Unmatched
      // keys return -1, and a duplicate key keeps its last value.
      when (reader.selectName(NAMES_OPTIONS)) {
        0 -> id = jSONAdapterOfString.fromJson(reader)
        1 -> updatedAt = jSONAdapterOfString.fromJson(reader)
        2 -> createdAt = jSONAdapterOfString.fromJson(reader)
        3 -> user = jSONAdapterOfString.fromJson(reader)
        4 -> restaurant = jSONAdapterOfString.fromJson(reader)
        5 -> order = jSONAdapterOfString.fromJson(reader)
        // A JSON null for rating or rating_options throws immediately, unlike a missing key.
        6 -> rating = jSONAdapterOfFloat.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
        7 -> ratingTo = jSONAdapterOfString.fromJson(reader)
        8 -> ratingOptions = listString.fromJson(reader) ?: throw Util.unexpectedNull("ratingOptions", "rating_options", reader)
        9 -> status = jSONAdapterOfIntegerboolean.fromJson(reader)
        10 -> comment = jSONAdapterOfString.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing rating or rating_options is detected here and raises missingProperty.
    return RatingRestaurant(
      id,
      updatedAt,
      createdAt,
      user,
      restaurant,
      order,
      rating ?: throw Util.missingProperty("rating", "rating", reader),
      ratingTo,
      ratingOptions ?: throw Util.missingProperty("ratingOptions", "rating_options", reader),
      status,
      comment
    )
  }

  public override fun toJson(writer: JsonWriter, value: RatingRestaurant?) {
    // A null value throws; a nullSafe() wrapper is required to write null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("_id")
    jSONAdapterOfString.toJson(writer, value.id)
    writer.name("updatedAt")
    jSONAdapterOfString.toJson(writer, value.updatedAt)
    writer.name("createdAt")
    jSONAdapterOfString.toJson(writer, value.createdAt)
    writer.name("user")
    jSONAdapterOfString.toJson(writer, value.user)
    writer.name("restaurant")
    jSONAdapterOfString.toJson(writer, value.restaurant)
    writer.name("order")
    jSONAdapterOfString.toJson(writer, value.order)
    writer.name("rating")
    jSONAdapterOfFloat.toJson(writer, value.rating)
    writer.name("rating_to")
    jSONAdapterOfString.toJson(writer, value.ratingTo)
    writer.name("rating_options")
    listString.toJson(writer, value.ratingOptions)
    writer.name("status")
    jSONAdapterOfIntegerboolean.toJson(writer, value.status)
    writer.name("comment")
    jSONAdapterOfString.toJson(writer, value.comment)
    writer.endObject()
  }

  private companion object {
    /**
     * The position of each name is the branch number used in fromJson, so the two must change
     * together.
     */
    private val NAMES_OPTIONS: JsonReader.Options =JsonReader.Options.of("_id", "updatedAt", "createdAt", "user", "restaurant", "order", "rating", "rating_to", "rating_options", "status", "comment")

  }
}
