/*
 * Converts CancelReasonResponse to and from JSON with Moshi. fromJson matches _id and reason by
 * index, decodes both with one String adapter, and sets a flag for each key it sees. After the
 * object ends, a missing key throws. toJson writes _id then reason.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelReasonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelReasonResponse>() {
    /**
     * Index 0 maps to _id and index 1 to reason. The when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "reason")

    /**
     * A single String adapter handles both fields, because both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CancelReasonResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CancelReasonResponse {
        lateinit var result0: String
        lateinit var result1: String

        reader.beginObject()

        var label0: Boolean = false
        var label1: Boolean = false

        while (reader.hasNext()) {
            // selectName returns -1 for unlisted keys, which are skipped along with their values.
            // For example, {"reason":"late","_id":"a1"} yields index 1 and then index 0.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws and reports both the Kotlin name and the JSON key.
                    result0 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "_id", reader)
                    label0 = true
                }

                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reason", "reason", reader)
                    label1 = true
                }

            }}
        reader.endObject()


        // Presence is checked in field order, so an object lacking both keys reports id first.
        val tmpResult0 = if (label0) {
            result0
        } else {
            throw Util.missingProperty("id", "_id", reader)
        }
        val tmpResult1 = if (label1) {
            result1
        } else {
            throw Util.missingProperty("reason", "reason", reader)
        }



        return CancelReasonResponse(
                id = tmpResult0,
                reason = tmpResult1
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelReasonResponse?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed, _id before reason, regardless of input order.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
