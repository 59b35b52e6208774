/*
 * Maps CartOfferDetailsRequest to and from a JSON object in which productId travels under food_id
 * and quantity under its own name. fromJson gathers both values, ignores unknown keys, and
 * requires both once endObject has run. toJson writes food_id, then quantity.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class CartOfferDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartOfferDetailsRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("food_id", "quantity"))

    private val productIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val quantityAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): CartOfferDetailsRequest {
        var productId: String? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors carry both names, productId and food_id, so a message can be traced from
                // the Kotlin property to the JSON key.
                0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "food_id", reader)
                // A JSON null here fails at once with unexpectedNull, while {"food_id":"7"} alone
                // fails later with missingProperty for quantity.
                1 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Construction happens only after endObject, so a partially read object is never built.
        return CartOfferDetailsRequest(
            productId = productId ?: throw Util.missingProperty("productId", "food_id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartOfferDetailsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("food_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    /**
     * Fixed descriptive label; 45 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CartOfferDetailsRequest").append(')')
    }
}
