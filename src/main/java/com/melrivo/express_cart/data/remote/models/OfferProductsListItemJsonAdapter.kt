/*
 * Reads and writes OfferProductsListItem JSON key by key. The options table and three delegate
 * adapters are built once from the Moshi instance and are used in both directions. fromJson
 * gathers values into locals in any key order and builds the object after the JSON object closes.
 * toJson writes all eight keys in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferProductsListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferProductsListItem>() {
    /**
     * Index order here must match the branches in fromJson: "food_name" is 0 and "food_name_i18n"
     * is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("food_name", "image", "price",
            "product_id", "description", "orginal_price", "discount_percent", "food_name_i18n")

    /**
     * This one String adapter serves all six String properties, from foodName through
     * orginalPrice.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "foodName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "discountPercent")

    private val nullableFoodNameI18nAdapter: JsonAdapter<FoodNameI18n?> =
            moshi.adapter(FoodNameI18n::class.java, emptySet(), "foodNameI18n")

    /**
     * 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for "OfferProductsListItem" and 1
     * for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OfferProductsListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferProductsListItem {
        var foodName: String? = null
        var image: String? = null
        var price: String? = null
        var productId: String? = null
        var description: String? = null
        var orginalPrice: String? = null
        var discountPercent: Int? = null
        var foodNameI18n: FoodNameI18n? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and keys never seen stay null, since no field
            // is checked as required.
            when (reader.selectName(options)) {
                0 -> foodName = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                3 -> productId = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> orginalPrice = nullableStringAdapter.fromJson(reader)
                6 -> discountPercent = nullableIntAdapter.fromJson(reader)
                7 -> foodNameI18n = nullableFoodNameI18nAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, name first and then value, so extra keys do
                    // not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferProductsListItem(
            foodName = foodName,
            image = image,
            price = price,
            productId = productId,
            description = description,
            orginalPrice = orginalPrice,
            discountPercent = discountPercent,
            foodNameI18n = foodNameI18n
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferProductsListItem?) {
        // A null item cannot be written here; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the declared order whether or not each value is null.
        writer.beginObject()
        writer.name("food_name")
        nullableStringAdapter.toJson(writer, value.foodName)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("orginal_price")
        nullableStringAdapter.toJson(writer, value.orginalPrice)
        writer.name("discount_percent")
        nullableIntAdapter.toJson(writer, value.discountPercent)
        writer.name("food_name_i18n")
        nullableFoodNameI18nAdapter.toJson(writer, value.foodNameI18n)
        writer.endObject()
    }
}
