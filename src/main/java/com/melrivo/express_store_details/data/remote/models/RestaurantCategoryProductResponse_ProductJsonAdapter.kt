/*
 * Converts one product object from a restaurant category's JSON into
 * RestaurantCategoryProductResponse.Product, and converts it back. fromJson reads the object's
 * keys once. It matches each key by its position in the options table and passes the value to one
 * of six adapters, all built from the Moshi instance in the constructor. Only _id is required.
 * Every other field stays null when its key is absent or holds null. toJson writes all twenty-one
 * keys in a fixed order.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class RestaurantCategoryProductResponse_ProductJsonAdapter(moshi: Moshi) :
  JsonAdapter<RestaurantCategoryProductResponse.Product>() {
  /**
   * Each key's position in this list is the index that selectName returns, so the numbered
   * branches in fromJson depend on this order. Inserting or reordering a key means renumbering
   * those branches. Several JSON keys differ from the property names, for example orginal_price
   * fills originalPrice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "_id",
      "food_id",
      "status",
      "food_name",
      "name",
      "quantity",
      "short_description",
      "price",
      "orginal_price",
      "visibility",
      "offer",
      "offer_percent",
      "description",
      "image",
      "minAddons",
      "maxAddons",
      "maxQuantity",
      "hasConfiguration",
      "availability",
      "gallery",
      "has_offer"
  )

  /**
   * This non-null String adapter is used only for _id, so fromJson treats a JSON null for that key
   * as an error instead of storing it.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This nullable String adapter is shared by all the optional text fields: foodId, foodName,
   * name, shortDescription, offer, description and image.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "foodId")

  /**
   * A boxed Int lets a missing or null status, visibility, minAddons or maxAddons come through as
   * null rather than zero.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * This boxed Float serves the six decimal fields; a whole JSON number such as 5 is read as 5.0.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "quantity")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasConfiguration")

  private val galleryAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "gallery")

  public override fun fromJson(reader: JsonReader): RestaurantCategoryProductResponse.Product {
    // Each local starts as null so that fromJson can tell after the loop whether _id was ever
    // seen. A key repeated in the input overwrites its earlier value.
    var id: String? = null
    var foodId: String? = null
    var status: Int? = null
    var foodName: String? = null
    var name: String? = null
    var quantity: Float? = null
    var shortDescription: String? = null
    var price: Float? = null
    var originalPrice: Float? = null
    var visibility: Int? = null
    var offer: String? = null
    var offerPercent: Float? = null
    var description: String? = null
    var image: String? = null
    var minAddons: Int? = null
    var maxAddons: Int? = null
    var maxQuantity: Float? = null
    var hasConfiguration: Boolean? = null
    var availability: Float? = null
    var gallery: List<String>? = null
    var hasOffer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An _id key that is present but null fails here, and the error names both the property
        // and the JSON key.
        0 -> id = idAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> foodId = stringAdapter.fromJson(reader)
        2 -> status = integerAdapter.fromJson(reader)
        3 -> foodName = stringAdapter.fromJson(reader)
        4 -> name = stringAdapter.fromJson(reader)
        5 -> quantity = floatAdapter.fromJson(reader)
        6 -> shortDescription = stringAdapter.fromJson(reader)
        7 -> price = floatAdapter.fromJson(reader)
        8 -> originalPrice = floatAdapter.fromJson(reader)
        9 -> visibility = integerAdapter.fromJson(reader)
        10 -> offer = stringAdapter.fromJson(reader)
        11 -> offerPercent = floatAdapter.fromJson(reader)
        12 -> description = stringAdapter.fromJson(reader)
        13 -> image = stringAdapter.fromJson(reader)
        14 -> minAddons = integerAdapter.fromJson(reader)
        15 -> maxAddons = integerAdapter.fromJson(reader)
        16 -> maxQuantity = floatAdapter.fromJson(reader)
        17 -> hasConfiguration = booleanAdapter.fromJson(reader)
        18 -> availability = floatAdapter.fromJson(reader)
        19 -> gallery = galleryAdapter.fromJson(reader)
        20 -> hasOffer = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unrecognised fields of any shape
          // are tolerated.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction so the reader sits past this product when it
    // is one element of a larger array.
    reader.endObject()
    // An _id that never appeared fails here with missingProperty, which is a different error from
    // the unexpectedNull raised inside the loop.
    return RestaurantCategoryProductResponse.Product(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        foodId = foodId,
        status = status,
        foodName = foodName,
        name = name,
        quantity = quantity,
        shortDescription = shortDescription,
        price = price,
        originalPrice = originalPrice,
        visibility = visibility,
        offer = offer,
        offerPercent = offerPercent,
        description = description,
        image = image,
        minAddons = minAddons,
        maxAddons = maxAddons,
        maxQuantity = maxQuantity,
        hasConfiguration = hasConfiguration,
        availability = availability,
        gallery = gallery,
        hasOffer = hasOffer
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: RestaurantCategoryProductResponse.Product?) {
    // The nullable parameter comes from the JsonAdapter signature, but this adapter rejects null;
    // to write a null product, wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order and spelling as options, so a product that is read and
    // then written keeps its key names. Unknown keys skipped on input are not written back.
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("food_id")
    stringAdapter.toJson(writer, value_.foodId)
    writer.name("status")
    integerAdapter.toJson(writer, value_.status)
    writer.name("food_name")
    stringAdapter.toJson(writer, value_.foodName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    floatAdapter.toJson(writer, value_.quantity)
    writer.name("short_description")
    stringAdapter.toJson(writer, value_.shortDescription)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("orginal_price")
    floatAdapter.toJson(writer, value_.originalPrice)
    writer.name("visibility")
    integerAdapter.toJson(writer, value_.visibility)
    writer.name("offer")
    stringAdapter.toJson(writer, value_.offer)
    writer.name("offer_percent")
    floatAdapter.toJson(writer, value_.offerPercent)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("minAddons")
    integerAdapter.toJson(writer, value_.minAddons)
    writer.name("maxAddons")
    integerAdapter.toJson(writer, value_.maxAddons)
    writer.name("maxQuantity")
    floatAdapter.toJson(writer, value_.maxQuantity)
    writer.name("hasConfiguration")
    booleanAdapter.toJson(writer, value_.hasConfiguration)
    writer.name("availability")
    floatAdapter.toJson(writer, value_.availability)
    writer.name("gallery")
    galleryAdapter.toJson(writer, value_.gallery)
    writer.name("has_offer")
    booleanAdapter.toJson(writer, value_.hasOffer)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type, which helps when this adapter shows up in logs
   * or errors; 63 is only the starting buffer capacity.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("RestaurantCategoryProductResponse.Product").append(')') }
}
