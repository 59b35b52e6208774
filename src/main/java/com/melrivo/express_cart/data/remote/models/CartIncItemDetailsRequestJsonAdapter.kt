/*
 * Converts CartIncItemDetailsRequest to and from a JSON object with the keys _id, food_id and
 * food_type, all read and written through one String adapter. No parameter has a default, so there
 * is no mask or reflected constructor. fromJson always calls the primary constructor once every
 * key is present.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CartIncItemDetailsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartIncItemDetailsRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "food_id", "food_type")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cartItemId",
        )

    override fun fromJson(reader: JsonReader): CartIncItemDetailsRequest {
        reader.beginObject()
        var cartItemId: String? = null
        var productId: String? = null
        var foodType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A key that is present but null fails at once with unexpectedNull, which names
                // both the property and its JSON key.
                0 -> cartItemId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cartItemId", "_id", reader)
                1 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "food_id", reader)
                2 -> foodType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("foodType", "food_type", reader)
            }
        }
        // Absent keys are reported only here, after the object is consumed. For example,
        // {"_id":"a"} throws missingProperty for productId.
        reader.endObject()
        return CartIncItemDetailsRequest(
            cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "_id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "food_id", reader),
            foodType = foodType ?: throw Util.missingProperty("foodType", "food_type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: CartIncItemDetailsRequest?,
    ) {
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The three keys are written in the same order as options.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, request.cartItemId)
        writer.name("food_id")
        stringAdapter.toJson(writer, request.productId)
        writer.name("food_type")
        stringAdapter.toJson(writer, request.foodType)
        writer.endObject()
    }

    /**
     * 47 is the exact length of GeneratedJsonAdapter(CartIncItemDetailsRequest): 21 + 25 + 1.
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(").append("CartIncItemDetailsRequest").append(')') }
}
