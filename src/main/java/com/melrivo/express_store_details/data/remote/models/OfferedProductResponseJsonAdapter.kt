/*
 * Converts OfferedProductResponse to and from a JSON object with snake_case keys through Moshi.
 * fromJson reads the object once. It matches each key against options by position and hands the
 * value to one of four delegate adapters, then builds the response after endObject. toJson writes
 * the same seven keys in a fixed order. product_id is the only required field: a JSON null fails
 * at once, while an absent key fails only after the whole object is read.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferedProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferedProductResponse>() {
  /**
   * Order matters here, because selectName returns a key's position in this list. The when
   * branches in fromJson must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "food_name",
      "description", "discount_percent", "image", "price", "orginal_price")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by food_name, description and image, so all three follow the same nullable String
   * rules.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val discountPercentAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountPercent")

  /**
   * Reused for both price and orginal_price.
   */
  private val priceAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "price")

  /**
   * Capacity 44 is the exact length: 21 characters of prefix, 22 of class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OfferedProductResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): OfferedProductResponse {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var discountPercent: Int? = null
    var image: String? = null
    var price: Float? = null
    var originalPrice: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and both name and value are skipped. A repeated key overwrites the
      // earlier value, so {"price":1,"price":2} yields 2.0.
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "product_id",
              reader)
        }
        1 -> name = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> discountPercent = discountPercentAdapter.fromJson(reader)
        4 -> image = stringAdapter.fromJson(reader)
        5 -> price = priceAdapter.fromJson(reader)
        6 -> originalPrice = priceAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"food_name":"Soup"} reaches here with id still null and throws missingProperty. By
    // contrast, {"product_id":null} already failed in branch 0.
    return OfferedProductResponse(
        id = id ?: throw Util.missingProperty("id", "product_id", reader),
        name = name,
        description = description,
        discountPercent = discountPercent,
        image = image,
        price = price,
        originalPrice = originalPrice
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferedProductResponse?) {
    // Callers that may hold a null OfferedProductResponse must wrap this adapter with nullSafe
    // before writing.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    idAdapter.toJson(writer, value.id)
    writer.name("food_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("discount_percent")
    discountPercentAdapter.toJson(writer, value.discountPercent)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("orginal_price")
    priceAdapter.toJson(writer, value.originalPrice)
    writer.endObject()
  }
}
