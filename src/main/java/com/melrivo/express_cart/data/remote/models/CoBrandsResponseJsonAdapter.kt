/*
 * Converts CoBrandsResponse to and from a JSON object with the keys "status" and "cobrands", using
 * Moshi. fromJson reads the object's entries once. It matches each name against the options table
 * and hands the value to the nested Boolean or List<CoBrandsItem> adapter, skipping unknown keys.
 * Both fields are required and non-null: a JSON null fails as soon as it is read, while a missing
 * key is only detected after the whole object is consumed. toJson writes the same two keys in a
 * fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CoBrandsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoBrandsResponse>() {
  /**
   * The position of each name picks the branch in fromJson: 0 is status and 1 is cobrands.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "cobrands")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  private val cobrandsAdapter: JsonAdapter<List<CoBrandsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoBrandsItem::class.java),
      emptySet(), "cobrands")

  public override fun toString(): String = "GeneratedJsonAdapter(${"CoBrandsResponse"})"

  public override fun fromJson(reader: JsonReader): CoBrandsResponse {
    var status: Boolean? = null
    var cobrands: List<CoBrandsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice in the input, the later value overwrites the earlier one.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> cobrands = cobrandsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cobrands",
            "cobrands", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoBrandsResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        cobrands = cobrands ?: throw Util.missingProperty("cobrands", "cobrands", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CoBrandsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("cobrands")
    cobrandsAdapter.toJson(writer, value_.cobrands)
    writer.endObject()
  }
}
