/*
 * Converts DarkStoreProductModel to and from JSON with Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per value type from the given Moshi, and every call
 * shares them. fromJson matches each key against the options table and stores values in local
 * nullable variables. It builds the model only after the object closes, and fails if _id, name,
 * price or description is null or absent. toJson writes all sixteen keys in the same order as the
 * options table.
 */
package com.melrivo.express_common.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DarkStoreProductModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DarkStoreProductModel>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "price",
      "orginal_price", "visibility", "offer", "offer_percent", "description", "short_description",
      "gallery", "quantity", "maxQuantity", "quantityPerUnit", "availability", "image", "unit")

  /**
   * Shared by the non-null String fields _id, name and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Float::class.java is the primitive float type; fromJson still turns a null result into an
   * error for price.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "price")

  /**
   * javaObjectType requests the boxed Float, so JSON null reads as null; the six optional number
   * fields share this adapter.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "originalPrice")

  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "visibility")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offer")

  /**
   * Built from a parameterized List<String> type so Moshi resolves a String element adapter for
   * gallery.
   */
  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "gallery")

  private val unitAdapter: JsonAdapter<DarkStoreProductUnitModel> =
      moshi.adapter(DarkStoreProductUnitModel::class.java, emptySet(), "unit")

  /**
   * 43 is the exact length of the result: a 21-character prefix, the 21-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DarkStoreProductModel").append(')') }

  /**
   * Every field starts null, and a repeated key overwrites the earlier value. A required key
   * holding JSON null fails at once with unexpectedNull. A required key that never appears fails
   * after the object closes with missingProperty; for example {"_id":"a","name":"b","price":1.5}
   * throws for description.
   */
  override fun fromJson(reader: JsonReader): DarkStoreProductModel {
    var productId: String? = null
    var productName: String? = null
    var price: Float? = null
    var originalPrice: Float? = null
    var visibility: Int? = null
    var offer: String? = null
    var offerPercent: Float? = null
    var description: String? = null
    var shortDescription: String? = null
    var gallery: List<String>? = null
    var quantity: Float? = null
    var maxQuantity: Float? = null
    var quantityPerUnit: Float? = null
    var availability: Float? = null
    var image: String? = null
    var unit: DarkStoreProductUnitModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because selectName leaves an unmatched name unread; skipValue
          // then consumes the whole value, nested objects and arrays included.
          reader.skipValue()
        }
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
            reader)
        1 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> originalPrice = nullableFloatAdapter.fromJson(reader)
        4 -> visibility = nullableIntegerAdapter.fromJson(reader)
        5 -> offer = nullableStringAdapter.fromJson(reader)
        6 -> offerPercent = nullableFloatAdapter.fromJson(reader)
        7 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        8 -> shortDescription = nullableStringAdapter.fromJson(reader)
        9 -> gallery = stringListAdapter.fromJson(reader)
        10 -> quantity = nullableFloatAdapter.fromJson(reader)
        11 -> maxQuantity = nullableFloatAdapter.fromJson(reader)
        12 -> quantityPerUnit = nullableFloatAdapter.fromJson(reader)
        13 -> availability = nullableFloatAdapter.fromJson(reader)
        14 -> image = nullableStringAdapter.fromJson(reader)
        15 -> unit = unitAdapter.fromJson(reader)
      }
    }
    // Closes the object before the required checks, so a missing-property error is raised only
    // after every key has been read.
    reader.endObject()
    // Local names differ from the constructor's: quantityPerUnit feeds qtyPerUnit and
    // shortDescription feeds shorDescription.
    return DarkStoreProductModel(
        id = productId ?: throw Util.missingProperty("id", "_id", reader),
        name = productName ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        originalPrice = originalPrice,
        visibility = visibility,
        offer = offer,
        offerPercent = offerPercent,
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        shorDescription = shortDescription,
        gallery = gallery,
        quantity = quantity,
        maxQuantity = maxQuantity,
        qtyPerUnit = quantityPerUnit,
        availability = availability,
        image = image,
        unit = unit,
    )
  }

  /**
   * A null model is rejected rather than written; callers wanting null output wrap the adapter
   * with nullSafe(). Every key is named, in options order, even when its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: DarkStoreProductModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("orginal_price")
    nullableFloatAdapter.toJson(writer, value_.originalPrice)
    writer.name("visibility")
    nullableIntegerAdapter.toJson(writer, value_.visibility)
    writer.name("offer")
    nullableStringAdapter.toJson(writer, value_.offer)
    writer.name("offer_percent")
    nullableFloatAdapter.toJson(writer, value_.offerPercent)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("short_description")
    nullableStringAdapter.toJson(writer, value_.shorDescription)
    writer.name("gallery")
    stringListAdapter.toJson(writer, value_.gallery)
    writer.name("quantity")
    nullableFloatAdapter.toJson(writer, value_.quantity)
    writer.name("maxQuantity")
    nullableFloatAdapter.toJson(writer, value_.maxQuantity)
    writer.name("quantityPerUnit")
    nullableFloatAdapter.toJson(writer, value_.qtyPerUnit)
    writer.name("availability")
    nullableFloatAdapter.toJson(writer, value_.availability)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("unit")
    unitAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
