/*
 * Maps CheckoutOrderResponse to and from a JSON object whose only recognized key is order_id.
 * fromJson skips every other key and requires order_id to be present and non-null. toJson writes
 * only that key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutOrderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CheckoutOrderResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutOrderResponse {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"order_id": null} fails here with an unexpected-null error, while
                // {} fails after the loop as a missing property.
                0 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue reads past nested objects or arrays in full, so extra fields of
                    // any shape are accepted.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutOrderResponse(
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutOrderResponse?) {
        // A null response must go through nullSafe() instead of this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
