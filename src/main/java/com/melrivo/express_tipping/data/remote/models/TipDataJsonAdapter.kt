/*
 * Reads and writes TipData as a JSON object with Moshi, mapping wire names such as "_id" and
 * "order_id" to the Kotlin properties. Decoding walks the object once, matching each name against
 * the options table and routing its value to the Double adapter or the shared String adapter.
 * Encoding writes all nine names in a fixed order. Both adapters are built once in the constructor
 * and reused on every call.
 */
package com.melrivo.express_tipping.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class TipDataJsonAdapter(moshi: Moshi) : JsonAdapter<TipData>() {
  /**
   * The index that selectName returns is a name's position in this list, so the when branches in
   * fromJson depend on this order; inserting a name would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "_id", "status",
      "order_id", "client_id", "driver_id", "country_code", "createdAt", "updatedAt")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tippingId")

  /**
   * Each property starts as null and is set only when its name appears, so a missing key yields
   * null in TipData rather than an error; if a key repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): TipData {
    var amount: Double? = null
    var tippingId: String? = null
    var status: String? = null
    var orderId: String? = null
    var clientId: String? = null
    var driverId: String? = null
    var countryCode: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader)
        1 -> tippingId = stringAdapter.fromJson(reader)
        2 -> status = stringAdapter.fromJson(reader)
      	3 -> orderId = stringAdapter.fromJson(reader)
      	4 -> clientId = stringAdapter.fromJson(reader)
      	5 -> driverId = stringAdapter.fromJson(reader)
      	6 -> countryCode = stringAdapter.fromJson(reader)
      	7 -> createdAt = stringAdapter.fromJson(reader)
      	8 -> updatedAt = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TipData(
        amount = amount,
        tippingId = tippingId,
        status = status,
        orderId = orderId,
        clientId = clientId,
        driverId = driverId,
        countryCode = countryCode,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
  }

  /**
   * Writes the nine names in the options order, using the same wire names that fromJson reads; a
   * null TipData is rejected with an exception instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, data: TipData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, data.amount)
    writer.name("_id")
    stringAdapter.toJson(writer, data.tippingId)
    writer.name("status")
    stringAdapter.toJson(writer, data.status)
    writer.name("order_id")
    stringAdapter.toJson(writer, data.orderId)
    writer.name("client_id")
    stringAdapter.toJson(writer, data.clientId)
    writer.name("driver_id")
    stringAdapter.toJson(writer, data.driverId)
    writer.name("country_code")
    stringAdapter.toJson(writer, data.countryCode)
    writer.name("createdAt")
    stringAdapter.toJson(writer, data.createdAt)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, data.updatedAt)
    writer.endObject()
  }

  /**
   * The capacity 29 is the exact length of GeneratedJsonAdapter(TipData).
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TipData").append(')')
  }
}
