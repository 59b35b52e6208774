/*
 * Reads and writes TrackOrderCourierResponse as a JSON object. Every one of the five fields is
 * nullable. For that reason fromJson has no null or missing-key checks, and absent keys simply
 * stay null. toJson writes all five keys in the order of options. The nested phone object is
 * handled by its own adapter, obtained from the same Moshi instance.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
public class TrackOrderCourierResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackOrderCourierResponse>() {
  /**
   * The order of this list fixes the indices 0 to 4 used in fromJson. username fills name, ratings
   * fills rating, and avatar fills image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "username", "ratings",
      "phone", "avatar")

  /**
   * This single String adapter serves id, name and image.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType asks for the boxed Float, so the adapter type is Float? and a missing rating
   * can stay null.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rating")

  private val phoneAdapter: JsonAdapter<TrackOrderPhoneResponse?> =
      moshi.adapter(TrackOrderPhoneResponse::class.java, emptySet(), "phone")

  public override fun fromJson(reader: JsonReader): TrackOrderCourierResponse {
    var id: String? = null
    var name: String? = null
    var rating: Float? = null
    var phone: TrackOrderPhoneResponse? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows any branch, because every constructor parameter accepts null.
        0 -> id = stringAdapter.fromJson(reader)

        1 -> name = stringAdapter.fromJson(reader)

        2 -> rating = floatAdapter.fromJson(reader)

        3 -> phone = phoneAdapter.fromJson(reader)

        4 -> image = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their full value, including nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values not seen in the JSON are still null here and are passed on as null.
    return TrackOrderCourierResponse(
        id = id,
        name = name,
        rating = rating,
        phone = phone,
        image = image
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TrackOrderCourierResponse?): Unit {
    // Null input throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.name)
    writer.name("ratings")
    floatAdapter.toJson(writer, value_.rating)
    writer.name("phone")
    phoneAdapter.toJson(writer, value_.phone)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * The capacity of 47 is 21 + 25 + 1, the exact length of the text built here.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TrackOrderCourierResponse").append(')') }
}
