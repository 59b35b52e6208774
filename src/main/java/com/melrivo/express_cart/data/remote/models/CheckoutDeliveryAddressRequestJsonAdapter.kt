/*
 * Reads and writes CheckoutDeliveryAddressRequest as a JSON object through Moshi. The nested loc
 * object goes to a CheckoutDeliveryLocationRequest adapter taken from the same Moshi instance, and
 * all seven text fields share one String adapter. fromJson walks the keys and collects their
 * values into nullable locals. It then constructs the object after endObject. toJson writes loc
 * first and the strings after it, in the order the options list names them.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckoutDeliveryAddressRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutDeliveryAddressRequest>() {
  /**
   * Positions 0 to 7 map to the when branches in fromJson, so reordering this list without the
   * branches would put values in the wrong fields; the key is spelled fulladres, matching the Json
   * annotation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loc", "street", "landmark", "type",
      "fulladres", "building", "floor", "door")

  private val locationAdapter: JsonAdapter<CheckoutDeliveryLocationRequest> =
      moshi.adapter(CheckoutDeliveryLocationRequest::class.java, emptySet(), "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  override fun fromJson(reader: JsonReader): CheckoutDeliveryAddressRequest {
    var location: CheckoutDeliveryLocationRequest? = null
    var street: String? = null
    var landmark: String? = null
    var type: String? = null
    var fullAddress: String? = null
    var building: String? = null
    var floor: String? = null
    var door: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null loc is rejected with both the Kotlin name location and the JSON name loc, so the
        // error shows both.
        0 -> location =
            locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "loc", reader)

        1 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)

        2 -> landmark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landmark",
            "landmark", reader)

        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        4 -> fullAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullAddress",
            "fulladres", reader)

        5 -> building = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("building",
            "building", reader)

        6 -> floor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("floor", "floor", reader)

        7 -> door = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("door", "door", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so extra
          // keys in the input do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight fields are required: a missing key, such as omitting door, throws missingProperty
    // instead of falling back to an empty string.
    return CheckoutDeliveryAddressRequest(
        location = location ?: throw Util.missingProperty("location", "loc", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader),
        landmark = landmark ?: throw Util.missingProperty("landmark", "landmark", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        fullAddress = fullAddress ?: throw Util.missingProperty("fullAddress", "fulladres", reader),
        building = building ?: throw Util.missingProperty("building", "building", reader),
        floor = floor ?: throw Util.missingProperty("floor", "floor", reader),
        door = door ?: throw Util.missingProperty("door", "door", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutDeliveryAddressRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loc")
    // Delegates loc to the nested adapter, which writes its own lat and lng object.
    locationAdapter.toJson(writer, value.location)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("landmark")
    stringAdapter.toJson(writer, value.landmark)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("fulladres")
    stringAdapter.toJson(writer, value.fullAddress)
    writer.name("building")
    stringAdapter.toJson(writer, value.building)
    writer.name("floor")
    stringAdapter.toJson(writer, value.floor)
    writer.name("door")
    stringAdapter.toJson(writer, value.door)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CheckoutDeliveryAddressRequest").append(')')
  }
}
