/*
 * Converts SubmitTipResponse to and from JSON through Moshi, with the same flow as the
 * configuration response adapter except that the data key fills tippingData. fromJson requires
 * status but accepts a missing or null message and record. toJson writes status, message and data
 * in that order.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubmitTipResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitTipResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
            "data")

    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * The JSON key is data while the Kotlin property is tippingData, so toJson must write the name
     * "data" rather than the property name.
     */
    private val tippingDataAdapter: JsonAdapter<TipData> = moshi.adapter(TipData::class.java,
            emptySet(), "tippingData")

    override fun fromJson(reader: JsonReader): SubmitTipResponse {
        reader.beginObject()
        var status: Boolean? = null
        var message: String? = null
        var tippingData: TipData? = null
        while (reader.hasNext()) {
            // -1 means an unlisted key, and both its name and its value are skipped. Indices 0 to
            // 2 follow the order of options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                }
                2 -> {
                    // Null or absent data leaves tippingData null without error, so a response can
                    // carry a status but no record.
                    tippingData = tippingDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SubmitTipResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message,
                tippingData = tippingData
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitTipResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("data")
        tippingDataAdapter.toJson(writer, value_.tippingData)
        writer.endObject()
    }

    /**
     * 39 equals the result length: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SubmitTipResponse").append(')')
    }
}
