/*
 * Converts StoreCobrandStickerResponse to and from a JSON object with the keys _id, status and
 * imageurl. fromJson walks the object one key at a time, matches each name against options, and
 * passes the value to the adapter for that slot. toJson writes the same three keys back in a fixed
 * order. No key is required here, so an absent key leaves its property null.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreCobrandStickerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreCobrandStickerResponse>() {
  /**
   * Positions in this list are the indices selectName returns: 0 is _id, 1 is status and 2 is
   * imageurl. Reordering the list means reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "status", "imageurl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Asks for the boxed Integer class rather than primitive int, to line up with the nullable
   * status property.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): StoreCobrandStickerResponse {
    var id: String? = null
    var status: Int? = null
    var imageurl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice and the later value wins, so
      // {"status":1,"status":2} gives status 2.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> status = integerAdapter.fromJson(reader)
        2 -> imageurl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreCobrandStickerResponse(
        id = id,
        status = status,
        imageUrl = imageurl
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreCobrandStickerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    integerAdapter.toJson(writer, value_.status)
    writer.name("imageurl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StoreCobrandStickerResponse").append(')')
     }
}
