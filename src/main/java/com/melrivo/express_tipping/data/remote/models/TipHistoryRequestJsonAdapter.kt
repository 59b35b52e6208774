/*
 * Converts TipHistoryRequest to and from a JSON object with the single key client_id, and clientId
 * is required both ways. Decoding fails when the key is absent or its value is null, and encoding
 * rejects a null request.
 */
package com.melrivo.express_tipping.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class TipHistoryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TipHistoryRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  public override fun fromJson(reader: JsonReader): TipHistoryRequest {
    var clientId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails here, at the key itself, while an absent key fails only
        // after the object is closed, when the constructor argument is checked.
        0 -> clientId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientId", "client_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TipHistoryRequest(
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, request: TipHistoryRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, request.clientId)
    writer.endObject()
  }

  /**
   * 39 is the exact length of GeneratedJsonAdapter(TipHistoryRequest).
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TipHistoryRequest").append(')')
  }
}
