/*
 * Maps KitchenResponse to and from a one-field JSON object. The reader keeps only name and skips
 * every other key with its value. It then requires that name was seen with a non-null string
 * before it builds the object. The writer emits that single key.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KitchenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): KitchenResponse {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for name and -1 for any other key. An unknown key such as "id" is
      // skipped together with its whole value, nested or not.
      when (reader.selectName(this.options)) {
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object was empty, name is still null here and a missing-property error is thrown.
    return KitchenResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, response: KitchenResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, response.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("KitchenResponse").append(')')
  }
}
