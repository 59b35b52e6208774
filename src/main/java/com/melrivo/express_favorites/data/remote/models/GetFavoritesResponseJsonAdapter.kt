/*
 * Converts a favorites response between JSON objects and GetFavoritesResponse values with Moshi.
 * fromJson reads keys in any order into local variables and skips unknown ones. It then builds the
 * result, where status is the only required field. toJson writes all six keys in a fixed order.
 * Field adapters are built once from the given Moshi and used in both directions, and one nullable
 * integer adapter covers all three offsets.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetFavoritesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetFavoritesResponse>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson match on those indexes; reordering these names without renumbering the branches would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "response",
      "server_offset", "diff_offset", "client_offset", "rest_list")

  private val statusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val responseAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "response")

  private val serverOffsetAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "serverOffset")

  private val restListAdapter: JsonAdapter<List<FavoriteItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteItem::class.java),
      emptySet(), "restList")

  public override fun fromJson(reader: JsonReader): GetFavoritesResponse {
    var status: Int? = null
    var response: String? = null
    var serverOffset: Int? = null
    var diffOffset: Int? = null
    var clientOffset: Int? = null
    var restList: List<FavoriteItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for status is rejected here, and an absent status key is rejected when the
        // result is built.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> response = responseAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value; absent or null offsets stay null.
        2 -> serverOffset = serverOffsetAdapter.fromJson(reader)
        3 -> diffOffset = serverOffsetAdapter.fromJson(reader)
        4 -> clientOffset = serverOffsetAdapter.fromJson(reader)
        5 -> restList = restListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetFavoritesResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        response = response,
        serverOffset = serverOffset,
        diffOffset = diffOffset,
        clientOffset = clientOffset,
        restList = restList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetFavoritesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through their adapters; whether they appear in the output depends
    // on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.name("server_offset")
    serverOffsetAdapter.toJson(writer, value_.serverOffset)
    writer.name("diff_offset")
    serverOffsetAdapter.toJson(writer, value_.diffOffset)
    writer.name("client_offset")
    serverOffsetAdapter.toJson(writer, value_.clientOffset)
    writer.name("rest_list")
    restListAdapter.toJson(writer, value_.restList)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: 21 prefix characters, 20 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetFavoritesResponse").append(')') }
}
