/*
 * Reads and writes the driver phone object with its two keys, code and number, both optional.
 * fromJson matches keys by their index in options, skips unknown keys with their values, and
 * leaves absent keys null. toJson writes both keys in the same order and rejects a null value.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedOrderDriverPhoneJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendedOrderDriverPhone>() {
    private val options: Options = Options.of("code", "number")

    /**
     * A single nullable String delegate serves both keys, so a JSON null gives null instead of an
     * error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtendedOrderDriverPhone)"
    }

    override fun fromJson(reader: JsonReader): ExtendedOrderDriverPhone {
        var code: String? = null
        var number: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> number = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so extra fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExtendedOrderDriverPhone(
            code = code,
            number = number,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExtendedOrderDriverPhone?,
    ) {
        // Null is rejected here. Wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
