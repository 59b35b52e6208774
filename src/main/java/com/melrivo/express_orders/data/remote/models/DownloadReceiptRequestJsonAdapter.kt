/*
 * Converts DownloadReceiptRequest to and from a JSON object with two required strings, "order_id"
 * and "langParam". fromJson collects both into locals in whatever order they arrive, skips any
 * other keys, and checks that both are present once the object ends. toJson writes them back in a
 * fixed order, order_id first and then langParam.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DownloadReceiptRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownloadReceiptRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "langParam")

    /**
     * This one String adapter reads and writes both fields; "orderId" is only the label passed
     * when looking it up.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): DownloadReceiptRequest {
        var orderId: String? = null
        var lang: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws immediately, naming both the Kotlin property
                // and the JSON key.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
                        reader)
                // The error names "lang" as the property and "langParam" as the JSON key.
                1 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "langParam", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so {"order_id":"7"} parses fully and then fails on the
        // missing langParam.
        return DownloadReceiptRequest(orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
                lang = lang ?: throw Util.missingProperty("lang", "langParam", reader))
    }

    override fun toJson(writer: JsonWriter, value: DownloadReceiptRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("langParam")
        // The property lang is written under the JSON key "langParam", the same key fromJson
        // expects.
        stringAdapter.toJson(writer, value.lang)
        writer.endObject()
    }

    /**
     * 44 is the 21-character prefix, the 22-character type name and ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DownloadReceiptRequest").append(')')
    }
}
