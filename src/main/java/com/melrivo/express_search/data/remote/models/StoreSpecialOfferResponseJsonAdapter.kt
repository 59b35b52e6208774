/*
 * Converts a special-offer JSON object to and from StoreSpecialOfferResponse, using three
 * delegates obtained from the supplied Moshi. fromJson reads the keys in any order, treats _id and
 * status as optional and requires displayName, then builds the object after the closing brace.
 * Unknown keys are skipped whole. toJson writes the three keys back under the same names and in
 * the same order.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class StoreSpecialOfferResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreSpecialOfferResponse>() {
  public override fun toString(): String {
    val type = "StoreSpecialOfferResponse"
    return "GeneratedJsonAdapter($type)"
  }

  /**
   * The order here fixes the indices 0 to 2 that fromJson's branches test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "_id",
      "status",
      "displayName",
  )

  private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

  /**
   * Boxed Int, so a JSON null status becomes null instead of failing.
   */
  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

  /**
   * The parameterized Map<String, String> type is passed explicitly because Kotlin generics are
   * erased at run time.
   */
  private val displayNameAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "displayName")

  public override fun fromJson(reader: JsonReader): StoreSpecialOfferResponse {
    var id: String? = null
    var status: Int? = null
    var displayName: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> status = statusAdapter.fromJson(reader)
        // An explicit null displayName throws here. A missing one throws later through
        // missingProperty, so both cases fail rather than yield an empty map.
        2 -> displayName = displayNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreSpecialOfferResponse(
        id = id,
        status = status,
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
    )
  }

  /**
   * Throws on a null root value; wrap this adapter with nullSafe() when the value may be null.
   */
  public override fun toJson(writer: JsonWriter, value_: StoreSpecialOfferResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("displayName")
    displayNameAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }
}
