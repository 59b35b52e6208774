/*
 * Serializes OrderAgainStoreListRequest to a JSON object of five string fields and parses it back.
 * fromJson accepts the keys in any order and skips unknown ones. It holds each value in a nullable
 * local and checks for missing fields only after the object closes. toJson always emits all five
 * keys in declaration order. A single string adapter serves every field.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderAgainStoreListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderAgainStoreListRequest>() {
  /**
   * The position of each key here is the number matched in fromJson's when, from 0 for user_id to
   * 4 for client_offset. Adding a key requires a branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "latitude", "longitude",
      "client_timezone", "client_offset")

  /**
   * All five fields are non-null Strings, so this one adapter is reused for each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  public override fun fromJson(reader: JsonReader): OrderAgainStoreListRequest {
    var userId: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var clientTimezone: String? = null
    var clientOffset: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 ->
            userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
                "user_id", reader)

        1 -> latitude = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)

        2 -> longitude = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)

        // Errors for the last two fields name both the Kotlin property and the JSON key, for
        // example clientTimezone and client_timezone.
        3 -> clientTimezone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimezone",
            "client_timezone", reader)

        4 -> clientOffset = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientOffset",
            "client_offset", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in argument order. If user_id and latitude are both absent, the
    // thrown error names user_id.
    return OrderAgainStoreListRequest(
        user_id = userId ?: throw Util.missingProperty("user_id", "user_id", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        clientTimezone = clientTimezone ?: throw Util.missingProperty("clientTimezone",
            "client_timezone", reader),
        clientOffset = clientOffset ?: throw Util.missingProperty("clientOffset", "client_offset",
            reader)
    )
  }

  /**
   * Output order is fixed whatever order the keys arrived in during parsing.
   */
  public override fun toJson(writer: JsonWriter, request: OrderAgainStoreListRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    this.stringAdapter.toJson(writer, request.user_id)
    writer.name("latitude")
    this.stringAdapter.toJson(writer, request.latitude)
    writer.name("longitude")
    this.stringAdapter.toJson(writer, request.longitude)
    writer.name("client_timezone")
    this.stringAdapter.toJson(writer, request.clientTimezone)
    writer.name("client_offset")
    this.stringAdapter.toJson(writer, request.clientOffset)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OrderAgainStoreListRequest").append(')')
  }
}
