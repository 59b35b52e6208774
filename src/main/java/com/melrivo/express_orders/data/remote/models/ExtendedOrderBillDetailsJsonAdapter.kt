/*
 * Converts between ExtendedOrderBillDetails and a JSON object with 21 known keys, using Moshi. The
 * constructor asks the Moshi instance for one child adapter per value type, and both fromJson and
 * toJson reuse them. Nested lists and the offer object go to their own adapters, while plain
 * strings, floats and ints each share a single adapter. fromJson walks the object key by key,
 * matching each name against options and filling one local per property, then builds the result at
 * the end; toJson writes the same keys back in a fixed order. No property is required, so any
 * subset of the keys still yields a result.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExtendedOrderBillDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedOrderBillDetails>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson: position 7 is "id" and position 15 is "_id". Adding or moving a name
   * means renumbering those branches. The same names must also match the keys that toJson writes,
   * or a written object will not read back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addons", "type_pack",
      "base_pack", "offert", "offert_food", "main_category", "offer_price", "id", "quantity",
      "quantityPerUnit", "maxQuantity", "offer", "price", "description", "name", "_id",
      "price_withaddons", "instruction", "price_original", "sub_category", "slug")

  private val addonsAdapter: JsonAdapter<List<OrderDetailsProductAddonsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetailsProductAddonsResponse::class.java),
      emptySet(), "addons")

  private val typePackAdapter: JsonAdapter<List<ExtendedOrderTypePack>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExtendedOrderTypePack::class.java),
      emptySet(), "typePack")

  private val basePackAdapter: JsonAdapter<List<OrderDetailsProductPackResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetailsProductPackResponse::class.java),
      emptySet(), "basePack")

  private val offertAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "offert")

  private val offertFoodAdapter: JsonAdapter<List<TrackingMapModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingMapModel::class.java),
      emptySet(), "offertFood")

  /**
   * This one adapter reads and writes all seven string properties, not only mainCategory. In the
   * same way, floatAdapter serves all four float properties and intAdapter serves all three int
   * properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mainCategory")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "offerPrice")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "quantity")

  private val offerAdapter: JsonAdapter<ExtendedOrderOffer?> =
      moshi.adapter(ExtendedOrderOffer::class.java, emptySet(), "offer")

  override fun fromJson(reader: JsonReader): ExtendedOrderBillDetails {
    // Every local starts as null, and nothing checks it before construction. A key that is missing
    // from the JSON therefore leaves its property null instead of failing the parse.
    var addons: List<OrderDetailsProductAddonsResponse>? = null
    var typePack: List<ExtendedOrderTypePack>? = null
    var basePack: List<OrderDetailsProductPackResponse>? = null
    var offert: Boolean? = null
    var offertFood: List<TrackingMapModel>? = null
    var mainCategory: String? = null
    var offerPrice: Float? = null
    var id: String? = null
    var quantity: Int? = null
    var quantityPerUnit: Int? = null
    var maxQuantity: Int? = null
    var offer: ExtendedOrderOffer? = null
    var price: Float? = null
    var description: String? = null
    var name: String? = null
    var documentId: String? = null
    var priceWithAddons: Float? = null
    var instruction: String? = null
    var priceOriginal: Float? = null
    var subCategory: String? = null
    var slug: String? = null
    reader.beginObject()
    // If the same key appears twice, its branch runs twice and the later value overwrites the
    // earlier one.
    while (reader.hasNext()) {
      // Example: for {"quantity": 2, "_id": "a1", "extra": true}, selectName returns 8 for
      // quantity and 15 for _id, and returns -1 for extra, which is skipped. The result has
      // quantity = 2 and id1 = "a1", and every other property is null.
      when (reader.selectName(options)) {
        0 -> addons = addonsAdapter.fromJson(reader)
        1 -> typePack = typePackAdapter.fromJson(reader)
        2 -> basePack = basePackAdapter.fromJson(reader)
        3 -> offert = offertAdapter.fromJson(reader)
        4 -> offertFood = offertFoodAdapter.fromJson(reader)
        5 -> mainCategory = stringAdapter.fromJson(reader)
        6 -> offerPrice = floatAdapter.fromJson(reader)
        7 -> id = stringAdapter.fromJson(reader)
        8 -> quantity = intAdapter.fromJson(reader)
        9 -> quantityPerUnit = intAdapter.fromJson(reader)
        10 -> maxQuantity = intAdapter.fromJson(reader)
        11 -> offer = offerAdapter.fromJson(reader)
        12 -> price = floatAdapter.fromJson(reader)
        13 -> description = stringAdapter.fromJson(reader)
        14 -> name = stringAdapter.fromJson(reader)
        // The "_id" value is kept in documentId and passed to the constructor as id1. It is
        // separate from the "id" value at position 7, which fills id.
        15 -> documentId = stringAdapter.fromJson(reader)
        16 -> priceWithAddons = floatAdapter.fromJson(reader)
        17 -> instruction = stringAdapter.fromJson(reader)
        18 -> priceOriginal = floatAdapter.fromJson(reader)
        19 -> subCategory = stringAdapter.fromJson(reader)
        20 -> slug = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its whole value are consumed, including any nested object
          // or array. This keeps the reader on the next key and stops unknown fields from breaking
          // the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtendedOrderBillDetails(
        addons = addons,
        typePack = typePack,
        basePack = basePack,
        offert = offert,
        offertFood = offertFood,
        mainCategory = mainCategory,
        offerPrice = offerPrice,
        id = id,
        quantity = quantity,
        quantityPerUnit = quantityPerUnit,
        maxQuantity = maxQuantity,
        offer = offer,
        price = price,
        description = description,
        name = name,
        id1 = documentId,
        priceWithAddons = priceWithAddons,
        instruction = instruction,
        priceOriginal = priceOriginal,
        subCategory = subCategory,
        slug = slug
    )
  }

  /**
   * A null argument throws at once. A caller that may hold null must use this adapter's nullSafe()
   * wrapper instead.
   */
  override fun toJson(writer: JsonWriter, value_: ExtendedOrderBillDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 21 keys are written every time, in the same order as options, and id1 goes out under
    // "_id". Whether keys with null values actually appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("addons")
    addonsAdapter.toJson(writer, value_.addons)
    writer.name("type_pack")
    typePackAdapter.toJson(writer, value_.typePack)
    writer.name("base_pack")
    basePackAdapter.toJson(writer, value_.basePack)
    writer.name("offert")
    offertAdapter.toJson(writer, value_.offert)
    writer.name("offert_food")
    offertFoodAdapter.toJson(writer, value_.offertFood)
    writer.name("main_category")
    stringAdapter.toJson(writer, value_.mainCategory)
    writer.name("offer_price")
    floatAdapter.toJson(writer, value_.offerPrice)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("quantityPerUnit")
    intAdapter.toJson(writer, value_.quantityPerUnit)
    writer.name("maxQuantity")
    intAdapter.toJson(writer, value_.maxQuantity)
    writer.name("offer")
    offerAdapter.toJson(writer, value_.offer)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id1)
    writer.name("price_withaddons")
    floatAdapter.toJson(writer, value_.priceWithAddons)
    writer.name("instruction")
    stringAdapter.toJson(writer, value_.instruction)
    writer.name("price_original")
    floatAdapter.toJson(writer, value_.priceOriginal)
    writer.name("sub_category")
    stringAdapter.toJson(writer, value_.subCategory)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  /**
   * This label only identifies the adapter when it is printed, for example in logs or error
   * messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ExtendedOrderBillDetails)"
}
