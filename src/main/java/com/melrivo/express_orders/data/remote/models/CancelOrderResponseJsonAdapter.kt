/*
 * Reads and writes CancelOrderResponse with Moshi. fromJson scans one object for the status key,
 * skips every other key, and throws if status is null or absent. toJson writes a single status
 * field.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelOrderResponse>() {
    /**
     * Index 0 in this list is the only index the when branch accepts besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("CancelOrderResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CancelOrderResponse {
        lateinit var result0: String

        reader.beginObject()

        var label0: Boolean = false

        while (reader.hasNext()) {
            // Any key other than status returns -1, and both its name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null status throws. A repeated status key keeps the last value.
                    result0 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    label0 = true
                }

            }}
        reader.endObject()


        // The label, not the lateinit variable, proves status was read. Reading result0 without it
        // would throw.
        val tmpResult0 = if (label0) {
            result0
        } else {
            throw Util.missingProperty("status", "status", reader)
        }



        return CancelOrderResponse(
                status = tmpResult0
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelOrderResponse?) {
        // Writing null throws. Callers needing nullable output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
