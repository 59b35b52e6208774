/*
 * Reads and writes Unit JSON objects through Moshi. fromJson starts every field as null and fills
 * it only when its key appears, so an absent key and a null value both yield null, and this method
 * raises no missing-property error. A repeated key keeps its last value. toJson writes all five
 * keys in options order.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class UnitJsonAdapter(moshi: Moshi) : JsonAdapter<Unit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ar", "code", "name", "en", "fr")

  /**
   * Shared by ar, en and fr, since all three fields have the same nullable type.
   */
  private val productUnitResponseAdapter: JsonAdapter<ProductUnitResponse?> =
      moshi.adapter(ProductUnitResponse::class.java, emptySet(), "ar")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): Unit {
    var ar: ProductUnitResponse? = null
    var code: String? = null
    var name: String? = null
    var en: ProductUnitResponse? = null
    var fr: ProductUnitResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Cases 0 to 4 follow the order of names in options; an unmatched key gives -1 and is
      // skipped along with its value.
      when (reader.selectName(options)) {
        0 -> ar = productUnitResponseAdapter.fromJson(reader)
        1 -> code = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> en = productUnitResponseAdapter.fromJson(reader)
        4 -> fr = productUnitResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Unit(
        ar = ar,
        code = code,
        name = name,
        en = en,
        fr = fr
    )
  }

  override fun toJson(writer: JsonWriter, value: Unit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ar")
    productUnitResponseAdapter.toJson(writer, value.ar)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("en")
    productUnitResponseAdapter.toJson(writer, value.en)
    writer.name("fr")
    productUnitResponseAdapter.toJson(writer, value.fr)
    writer.endObject()
  }

  /**
   * Capacity 26 is 21 prefix characters, 4 for Unit and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Unit").append(')') }
}
