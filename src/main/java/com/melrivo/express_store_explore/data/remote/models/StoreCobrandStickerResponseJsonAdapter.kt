/*
 * Reads and writes StoreCobrandStickerResponse, the element type of a cobrand response's sticker
 * list, as a JSON object with three required keys. One String adapter serves id and imageUrl, and
 * an Int adapter serves status. A JSON null throws unexpectedNull immediately, while an absent key
 * throws missingProperty after endObject.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreCobrandStickerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreCobrandStickerResponse>() {
  /**
   * The indices 0, 1 and 2 from selectName follow this order: _id, status, imageurl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "status", "imageurl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): StoreCobrandStickerResponse {
    var id: String? = null
    var status: Int? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        // The Int adapter reads with nextInt, which rejects a fractional number such as 2.5
        // instead of truncating it.
        1 -> status = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imageUrl", "imageurl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an element {"_id":"s","status":1} with no imageurl throws missingProperty for
    // imageUrl, and that exception fails the enclosing read.
    return StoreCobrandStickerResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader)
    )
  }

  /**
   * Writes all three keys in a fixed order; none can be null, so each key always gets a value.
   */
  override fun toJson(writer: JsonWriter, value_: StoreCobrandStickerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("imageurl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StoreCobrandStickerResponse").append(')') }
}
