/*
 * Moshi adapter for CancelPaymentResponse that reads only the "status" key, ignoring any others,
 * and writes an object holding just that key. A null or absent status makes fromJson throw rather
 * than produce an object.
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CancelPaymentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String {
        // 43 is the length of the finished string.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
                .append("CancelPaymentResponse")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CancelPaymentResponse {
        reader.beginObject()
        var status: String? = null
        while (reader.hasNext()) {
            // Index 0 is "status". -1 means any other key, whose name and value are skipped whole,
            // including nested objects.
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty when the object closed without a "status" key, for example on {}.
        return CancelPaymentResponse(
            status = status
                ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelPaymentResponse?) {
        // Writing a null response throws; nullSafe() must wrap the adapter to handle nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
