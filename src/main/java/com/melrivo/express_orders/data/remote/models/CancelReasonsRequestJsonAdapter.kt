/*
 * Converts CancelReasonsRequest to and from a JSON object holding one string, "order_id", through
 * Moshi's streaming reader and writer. fromJson matches each key against the option list, keeps
 * the value in a local, and builds the object only after the closing brace. toJson writes the same
 * single key back.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CancelReasonsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelReasonsRequest>() {
    /**
     * selectName returns the position in this list, so index 0 means "order_id"; any key added
     * here needs a matching when branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): CancelReasonsRequest {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for order_id fails at once, rather than leaving orderId
                // unset and failing later.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderId", "order_id", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, even a nested object or array, are
                    // consumed so the next hasNext call starts on a fresh name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of order_id is caught here; if the key appears twice, the last value wins
        // because each match overwrites orderId.
        return CancelReasonsRequest(orderId ?: throw Util.missingProperty("orderId", "order_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: CancelReasonsRequest?) {
        if (value == null) {
            // Null is refused outright, so callers that must write null need a null-safe wrapper
            // around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    /**
     * 42 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 20 for the type
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CancelReasonsRequest").append(')')
    }
}
