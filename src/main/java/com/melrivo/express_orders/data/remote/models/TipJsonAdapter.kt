/*
 * Converts a Tip to and from a JSON object with Moshi. fromJson reads each name, matches it by
 * index against options, and stores the value in a local nullable variable. It then builds the
 * Tip. amount and status must be present and non-null, or the read throws. id and createdAt may be
 * absent. toJson writes all four names in a fixed order.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
public class TipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tip>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches 0 to 3
   * depend on this order. Note that "_id" maps to the id property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "_id", "status",
      "createdAt")

  private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "amount")

  /**
   * This adapter is shared by id and createdAt. Neither result is null-checked, so both stay
   * optional.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun fromJson(reader: JsonReader): Tip {
    var amount: Float? = null
    var id: String? = null
    var status: String? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for amount throws at once. The error names both the Kotlin property and the
        // JSON key.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        1 -> id = stringAdapter.fromJson(reader)

        2 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        3 -> createdAt = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so missingProperty throws here for
    // amount or status.
    return Tip(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        id = id,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        createdAt = createdAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Tip?): Unit {
    if (value_ == null) {
      // Null input is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  /**
   * The capacity of 25 is the length of "GeneratedJsonAdapter(Tip)": 21 + 3 + 1.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Tip").append(')') }
}
