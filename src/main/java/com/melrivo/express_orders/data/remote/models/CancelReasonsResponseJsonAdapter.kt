/*
 * Reads and writes CancelReasonsResponse as a JSON object with a required "status" string and an
 * optional "list" array. fromJson fills two locals while scanning keys, then insists only on
 * status before building the object. Each list element is handled by whatever adapter Moshi
 * supplies for CancelReasonResponse. toJson always writes both keys, in the order status, then
 * list.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CancelReasonsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelReasonsResponse>() {
    /**
     * Index 0 selects "status" and index 1 selects "list" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * The parameterized type makes Moshi return a list adapter that hands each element to the
     * CancelReasonResponse adapter.
     */
    private val reasonsAdapter: JsonAdapter<List<CancelReasonResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CancelReasonResponse::class.java), emptySet(), "reasons")

    override fun fromJson(reader: JsonReader): CancelReasonsResponse {
        var status: String? = null
        var reasons: List<CancelReasonResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only status rejects JSON null; the list branch below does not.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // A missing "list" key and an explicit null both leave reasons null, and no error
                // is raised for either.
                1 -> reasons = reasonsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Status is the only field whose absence fails parsing; for example {"list":[]} throws a
        // missing-property error for status.
        return CancelReasonsResponse(status = status ?: throw Util.missingProperty("status", "status", reader),
                reasons = reasons)
    }

    override fun toJson(writer: JsonWriter, value: CancelReasonsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("list")
        // reasons goes to the list adapter unchanged, even when it is null.
        reasonsAdapter.toJson(writer, value.reasons)
        writer.endObject()
    }

    /**
     * 43 is 21 characters of prefix, 21 of "CancelReasonsResponse" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CancelReasonsResponse").append(')')
    }
}
