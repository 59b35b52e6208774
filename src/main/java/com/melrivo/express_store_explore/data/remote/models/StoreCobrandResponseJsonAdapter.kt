/*
 * Converts StoreCobrandResponse to and from a JSON object. Keys are matched by their position in
 * options, and each value goes to a String, Int or sticker-list adapter taken from the Moshi
 * instance at construction. Decoding collects fields into nullable locals and skips unknown keys.
 * The object is only built after the closing brace, so a missing required key fails there rather
 * than mid-read.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreCobrandResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreCobrandResponse>() {
  /**
   * Key order here fixes the indices selectName returns: _id is 0, ctaction 1, status 2, stickers
   * 3. Reordering means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "ctaction", "status",
      "stickers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val nullableListOfStickerAdapter: JsonAdapter<List<StoreCobrandStickerResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreCobrandStickerResponse::class.java), emptySet(), "stickers")

  override fun fromJson(reader: JsonReader): StoreCobrandResponse {
    var id: String? = null
    var ctaction: String? = null
    var status: Int? = null
    var stickers: List<StoreCobrandStickerResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null _id, ctaction or status throws at once; a duplicated key simply
        // overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> ctaction = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ctaction", "ctaction", reader)
        2 -> status = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        // Only stickers may be null, so an explicit null and a missing key both leave it null.
        3 -> stickers = nullableListOfStickerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"_id":"a","status":1} reaches here with ctaction still null and throws
    // missingProperty naming ctaction.
    return StoreCobrandResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        ctaction = ctaction ?: throw Util.missingProperty("ctaction", "ctaction", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        stickers = stickers
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreCobrandResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("ctaction")
    stringAdapter.toJson(writer, value_.ctaction)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("stickers")
    nullableListOfStickerAdapter.toJson(writer, value_.stickers)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreCobrandResponse").append(')') }
}
