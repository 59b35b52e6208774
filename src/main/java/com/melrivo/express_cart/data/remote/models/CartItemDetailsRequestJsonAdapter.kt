/*
 * Reads and writes CartItemDetailsRequest as a JSON object with ten snake_case keys using Moshi.
 * fromJson loops over the keys, sends each through the options index to a delegate adapter and
 * keeps the values in local nullable variables. After the closing brace it calls the constructor
 * directly and throws for any required key that never appeared. Unlike the CartIncRequest adapter
 * it keeps no bit mask or reflective constructor, because it passes every parameter itself. toJson
 * writes all ten keys in the same order as the options.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartItemDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItemDetailsRequest>() {

    /**
     * Indexes 0 to 9 match the when branches in fromJson; _id and offer_id are the two keys whose
     * values may be null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
        "food_id",
        "instruction",
        "quantity",
        "type_pack",
        "base_packs",
        "addons",
        "offer_id",
        "offer_items",
        "food_type")

    /**
     * Used only for the two nullable strings, cartItemId and offerId, whose results are stored
     * without a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cartItemId")

    /**
     * Despite its name, this serves every non-null String property: productId, note, typePack and
     * foodType.
     */
    private val productIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    /**
     * Shared by basePacks and addons, both List<String>.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "basePacks")

    /**
     * The parameterized type asks Moshi for List<CartOfferDetailsRequest>, so each element is
     * handled by that class's own adapter.
     */
    private val offerItemsAdapter: JsonAdapter<List<CartOfferDetailsRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CartOfferDetailsRequest::class.java), emptySet(), "offerItems")

    override fun fromJson(reader: JsonReader): CartItemDetailsRequest {

        var cartItemId: String? = null
        var productId: String? = null
        var note: String? = null
        var quantity: Int? = null
        var typePack: String? = null
        var basePacks: List<String>? = null
        var addons: List<String>? = null
        var offerId: String? = null
        var offerItems: List<CartOfferDetailsRequest>? = null
        var foodType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent _id both leave cartItemId null, so the constructor
                // gets null either way; offer_id at index 7 behaves the same.
                0 -> cartItemId = stringAdapter.fromJson(reader)
                1 -> {
                    productId = productIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productId", "food_id", reader)
                }
                // note, typePack and foodType reuse productIdAdapter and fail the same way on an
                // explicit null.
                2 -> note = productIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("note", "instruction", reader)

                3 -> quantity = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantity", "quantity", reader)

                4 -> typePack = productIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("typePack", "type_pack", reader)

                5 -> basePacks = stringListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("basePacks", "base_packs", reader)

                6 -> addons = stringListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("addons", "addons", reader)

                7 -> offerId = stringAdapter.fromJson(reader)
                8 -> offerItems = offerItemsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offerItems", "offer_items", reader)

                9 -> foodType = productIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("foodType", "food_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required checks run in parameter order after the object is fully read; JSON with only
        // food_id and quantity fails on note, the first missing required property.
        return CartItemDetailsRequest(
            cartItemId = cartItemId,
            productId = productId ?: throw Util.missingProperty("productId",
                "food_id",
                reader),
            note = note ?:
                    throw Util.missingProperty("note", "instruction", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            typePack = typePack ?: throw Util.missingProperty("typePack",
                "type_pack",
                reader),
            basePacks = basePacks ?:
                    throw Util.missingProperty("basePacks", "base_packs", reader),
            addons = addons ?:
                    throw Util.missingProperty("addons", "addons", reader),
            offerId = offerId,
            offerItems = offerItems ?:
                    throw Util.missingProperty("offerItems", "offer_items", reader),
            foodType = foodType ?:
                    throw Util.missingProperty("foodType", "food_type", reader))
    }

    /**
     * Nullable properties are passed to the writer even when null; whether the key then appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CartItemDetailsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("_id")
        stringAdapter.toJson(writer, value.cartItemId)

        writer.name("food_id")
        productIdAdapter.toJson(writer, value.productId)

        writer.name("instruction")
        productIdAdapter.toJson(writer, value.note)

        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)

        writer.name("type_pack")
        productIdAdapter.toJson(writer, value.typePack)

        writer.name("base_packs")
        stringListAdapter.toJson(writer, value.basePacks)

        writer.name("addons")
        stringListAdapter.toJson(writer, value.addons)

        writer.name("offer_id")
        stringAdapter.toJson(writer, value.offerId)

        writer.name("offer_items")
        offerItemsAdapter.toJson(writer, value.offerItems)

        writer.name("food_type")
        productIdAdapter.toJson(writer, value.foodType)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 equals the length of GeneratedJsonAdapter(CartItemDetailsRequest): 21 + 22 +
        // 1 characters.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("CartItemDetailsRequest").append(')')
        }
    }

}
