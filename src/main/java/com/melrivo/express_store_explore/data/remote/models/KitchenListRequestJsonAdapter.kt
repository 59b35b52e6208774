/*
 * Converts a KitchenListRequest to and from a JSON object holding two strings, latitude and
 * longitude, using Moshi's streaming reader and writer. fromJson stores each field in a nullable
 * local while it walks the object and builds the request only after endObject. A key that is
 * absent therefore fails as a missing property, while an explicit JSON null fails at once as an
 * unexpected null. toJson writes both keys in a fixed order.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KitchenListRequest>() {
  /**
   * The index of each name here is the number matched in fromJson's when: 0 is latitude and 1 is
   * longitude.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "latitude")

  public override fun fromJson(reader: JsonReader): KitchenListRequest {
    var latitude: String? = null
    var longitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. For latitude "1" followed by
      // latitude "2", the result holds "2".
      when (reader.selectName(this.options)) {
        0 -> latitude = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)

        1 -> longitude = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KitchenListRequest(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: KitchenListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    this.stringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    this.stringAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("KitchenListRequest").append(')')
  }
}
