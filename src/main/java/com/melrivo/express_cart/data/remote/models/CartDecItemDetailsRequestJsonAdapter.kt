/*
 * Converts CartDecItemDetailsRequest to and from a three-key JSON object with Moshi, sharing one
 * String adapter for all three keys. fromJson reads keys in any order, ignores unknown ones, and
 * fails if _id, food_id or food_type is null or absent. toJson writes the three keys back in that
 * same order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CartDecItemDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartDecItemDetailsRequest>() {

    /**
     * Indices 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "food_id", "food_type")
    /**
     * One adapter serves all three fields; "cartItemId" only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartItemId")

    override fun fromJson(reader: JsonReader): CartDecItemDetailsRequest {
        var cartItemId: String? = null
        var productId: String? = null
        var foodType: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unknown name is still pending on -1, so it is skipped before its value
                    // to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cartItemId = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, while an absent key is reported after
                    // the object is closed.
                    if (cartItemId == null) {
                        throw Util.unexpectedNull("cartItemId", "_id", reader)
                    }
                }
                1 -> {
                    productId = this.stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "food_id", reader)
                    }
                }
                2 -> {
                    foodType = this.stringAdapter.fromJson(reader)
                    if (foodType == null) {
                        throw Util.unexpectedNull("foodType", "food_type", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Checked in key order, so an object missing both food_id and food_type reports food_id.
        if (cartItemId == null) {
            throw Util.missingProperty("cartItemId", "_id", reader)
        }
        if (productId == null) {
            throw Util.missingProperty("productId", "food_id", reader)
        }
        if (foodType == null) {
            throw Util.missingProperty("foodType", "food_type", reader)
        }
        // Arguments are positional and follow the constructor's order: cart item id, product id,
        // then food type.
        return CartDecItemDetailsRequest(cartItemId, productId, foodType)
    }

    override fun toJson(writer: JsonWriter, value: CartDecItemDetailsRequest?) {
        // A null request is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        this.stringAdapter.toJson(writer, value.cartItemId)
        writer.name("food_id")
        this.stringAdapter.toJson(writer, value.productId)
        writer.name("food_type")
        this.stringAdapter.toJson(writer, value.foodType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 47 is the label's exact length: 21 + 25 + 1 characters.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("CartDecItemDetailsRequest")
            append(')')
        }
    }
}
