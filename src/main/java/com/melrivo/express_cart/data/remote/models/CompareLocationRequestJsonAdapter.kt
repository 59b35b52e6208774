/*
 * Converts CompareLocationRequest to and from a JSON object with the keys "cart_id" and
 * "physical_loc". The string goes through Moshi's String adapter. The nested location object is
 * passed to whatever adapter Moshi supplies for CompareLocationPhysicalLocation, so that adapter's
 * own key rules and failures apply inside this object. fromJson gathers both values in one pass,
 * skips unknown keys and then requires both, and toJson writes them in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompareLocationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompareLocationRequest>() {
  /**
   * Index 0 maps to cardId and index 1 maps to physicalLocation in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "physical_loc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  private val physicalLocationAdapter: JsonAdapter<CompareLocationPhysicalLocation> =
      moshi.adapter(CompareLocationPhysicalLocation::class.java, emptySet(), "physicalLocation")

  public override fun toString(): String = "GeneratedJsonAdapter(${"CompareLocationRequest"})"

  public override fun fromJson(reader: JsonReader): CompareLocationRequest {
    var cardId: String? = null
    var physicalLocation: CompareLocationPhysicalLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cart_id",
            reader)
        1 -> physicalLocation = physicalLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicalLocation", "physical_loc", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompareLocationRequest(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cart_id", reader),
        physicalLocation = physicalLocation ?: throw Util.missingProperty("physicalLocation",
            "physical_loc", reader)
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null. As the message says, callers
   * who need nulls wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CompareLocationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("physical_loc")
    physicalLocationAdapter.toJson(writer, value_.physicalLocation)
    writer.endObject()
  }
}
