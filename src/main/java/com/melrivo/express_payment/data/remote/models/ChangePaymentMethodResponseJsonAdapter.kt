/*
 * Moshi adapter for ChangePaymentMethodResponse that reads and writes a single boolean "status".
 * Any other key is skipped, while a null or missing status makes fromJson throw. As a result, a
 * successfully parsed response always carries true or false.
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePaymentMethodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePaymentMethodResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    override fun toString(): String {
        // 49 is 22 wrapper characters plus the 27-character class name.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
                .append("ChangePaymentMethodResponse")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ChangePaymentMethodResponse {
        reader.beginObject()
        var status: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "status". An explicit null is rejected here, before the missing-key
                // check below.
                0 -> status = booleanAdapter.fromJson(reader)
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
        // Reached after endObject. For example, {"status":false} gives status false, while
        // {"other":1} skips that key and then throws missingProperty.
        return ChangePaymentMethodResponse(
            status = status
                ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePaymentMethodResponse?) {
        // A null response can't be written; nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
