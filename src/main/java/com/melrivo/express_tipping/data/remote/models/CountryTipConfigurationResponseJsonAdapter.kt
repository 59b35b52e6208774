/*
 * Converts CountryTipConfigurationResponse to and from JSON through Moshi. The constructor takes
 * one delegate adapter per property from the Moshi instance. fromJson matches each key against the
 * options table, passes the value to the matching delegate, and builds the response after the
 * closing brace. toJson writes the three keys in a fixed order and refuses a null value.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountryTipConfigurationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryTipConfigurationResponse>() {
    /**
     * selectName returns an index into this table, so the cases 0, 1 and 2 in fromJson must stay
     * in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
            "data")

    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val dataAdapter: JsonAdapter<CountryTipConfigurationData> =
            moshi.adapter(CountryTipConfigurationData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CountryTipConfigurationResponse {
        reader.beginObject()
        var status: Boolean? = null
        var message: String? = null
        var data: CountryTipConfigurationData? = null
        while (reader.hasNext()) {
            // An unmatched key gives -1, and the reader must skip both the name and its value to
            // land on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null status fails here, and an absent status fails when the response
                    // is built below. A repeated key overwrites the earlier value.
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CountryTipConfigurationResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message,
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryTipConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 53 is the exact length of the result: 21 for the prefix, 31 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CountryTipConfigurationResponse").append(')')
    }
}
