/*
 * Reads and writes StoreResponseMainCuisine through Moshi, mapping the JSON key "_id" to id and
 * "name" to name. A single String adapter handles both values. fromJson rejects either one when
 * null or missing, and toJson writes both keys in options order.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreResponseMainCuisineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponseMainCuisine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): StoreResponseMainCuisine {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors carry both names, the property id and the JSON key _id, so a message can be
        // traced to the payload field.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name":"Thai"} the loop finishes and building fails here, because id was never set.
    return StoreResponseMainCuisine(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreResponseMainCuisine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type; the number only presizes the builder.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StoreResponseMainCuisine").append(')')
  }
}
