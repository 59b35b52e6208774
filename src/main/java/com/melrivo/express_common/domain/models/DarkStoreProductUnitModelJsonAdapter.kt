/*
 * Converts DarkStoreProductUnitModel to and from JSON with Moshi's streaming API. One String
 * adapter serves code and name, and one ProductUnitModel adapter serves the en, fr and ar entries.
 * No field is required, so fromJson raises no missing-property error: absent keys stay null and
 * unknown keys are skipped. toJson writes all five keys in options order.
 */
package com.melrivo.express_common.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DarkStoreProductUnitModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DarkStoreProductUnitModel>() {
  /**
   * The key order here fixes the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "en", "fr", "ar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val productUnitModelAdapter: JsonAdapter<ProductUnitModel> =
      moshi.adapter(ProductUnitModel::class.java, emptySet(), "en")

  /**
   * 47 is the result length: a 21-character prefix, the 25-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DarkStoreProductUnitModel").append(')') }

  /**
   * Results are stored without null checks, so {} decodes to a model with every field null, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): DarkStoreProductUnitModel {
    var unitCode: String? = null
    var unitName: String? = null
    var englishUnit: ProductUnitModel? = null
    var frenchUnit: ProductUnitModel? = null
    var arabicUnit: ProductUnitModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> unitCode = stringAdapter.fromJson(reader)
        1 -> unitName = stringAdapter.fromJson(reader)
        2 -> englishUnit = productUnitModelAdapter.fromJson(reader)
        3 -> frenchUnit = productUnitModelAdapter.fromJson(reader)
        4 -> arabicUnit = productUnitModelAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DarkStoreProductUnitModel(
        code = unitCode,
        name = unitName,
        en = englishUnit,
        fr = frenchUnit,
        ar = arabicUnit,
    )
  }

  /**
   * A null model is rejected with the nullSafe() hint instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DarkStoreProductUnitModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("en")
    productUnitModelAdapter.toJson(writer, value_.en)
    writer.name("fr")
    productUnitModelAdapter.toJson(writer, value_.fr)
    writer.name("ar")
    productUnitModelAdapter.toJson(writer, value_.ar)
    writer.endObject()
  }
}
