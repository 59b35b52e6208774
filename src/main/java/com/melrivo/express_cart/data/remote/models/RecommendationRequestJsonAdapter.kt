/*
 * Turns RecommendationRequest into a JSON object with a single "cart_id" key and back, using one
 * nullable String adapter from Moshi.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cartId")

    /**
     * 43 counts 21 characters of "GeneratedJsonAdapter(", 21 of "RecommendationRequest" and 1 of
     * ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RecommendationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendationRequest {
        var cartId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "cart_id" matches, as index 0. Any other key is skipped, and an object without
            // it yields a null cartId.
            when (reader.selectName(options)) {
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationRequest(
            cartId = cartId
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendationRequest?) {
        // A null request throws here; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is named even when cartId is null; the writer decides what a null value
        // produces.
        writer.name("cart_id")
        nullableStringAdapter.toJson(writer, value.cartId)
        writer.endObject()
    }
}
