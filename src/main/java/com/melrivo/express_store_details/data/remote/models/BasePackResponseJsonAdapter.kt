/*
 * Converts BasePackResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * accepts the keys in any order, maps each one by its index in options, leaves absent keys null
 * and skips unknown ones. toJson writes all three keys in a fixed order.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BasePackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BasePackResponse>() {
  /**
   * selectName returns the position in this list, so this order must match the 0, 1 and 2 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minTop", "maxTop", "sub_pack")

  /**
   * Uses the boxed Integer type and serves both minTop and maxTop, so a JSON null decodes to null
   * instead of failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minTop")

  private val listOfPackResponseAdapter: JsonAdapter<List<PackResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PackResponse::class.java),
      emptySet(), "subPack")

  /**
   * If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): BasePackResponse {
    var minTop: Int? = null
    var maxTop: Int? = null
    var subPack: List<PackResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minTop = integerAdapter.fromJson(reader)
        1 -> maxTop = integerAdapter.fromJson(reader)
        2 -> subPack = listOfPackResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BasePackResponse(
        minTop = minTop,
        maxTop = maxTop,
        subPack = subPack
    )
  }

  override fun toJson(writer: JsonWriter, value: BasePackResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minTop")
    integerAdapter.toJson(writer, value.minTop)
    writer.name("maxTop")
    integerAdapter.toJson(writer, value.maxTop)
    writer.name("sub_pack")
    listOfPackResponseAdapter.toJson(writer, value.subPack)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BasePackResponse").append(')')
  }
}
