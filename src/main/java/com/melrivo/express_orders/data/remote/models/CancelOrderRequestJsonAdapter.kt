/*
 * Converts CancelOrderRequest to and from JSON with Moshi. fromJson walks one object, maps each
 * key to an index through options, and decodes every value with the shared string adapter. Flags
 * record which keys arrived, and after the object closes a missing key throws. toJson writes the
 * three keys in a fixed order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelOrderRequest>() {
    /**
     * The order of these names fixes the indices that selectName returns, 0 to 2. Reordering them
     * requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "order_id", "cancellationreason")

    /**
     * One String adapter serves all three fields, since every property is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CancelOrderRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CancelOrderRequest {
        // These stay unassigned until their key is read. The label flags, not these variables,
        // decide presence, so no uninitialized read occurs.
        lateinit var result0: String
        lateinit var result1: String
        lateinit var result2: String

        reader.beginObject()

        var label0: Boolean = false
        var label1: Boolean = false
        var label2: Boolean = false

        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 if the key is not listed. For example,
            // {"order_id":"7","x":1} yields 1 and then -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are skipped together with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws instead of being stored. If a key repeats, the later
                    // value overwrites the earlier one.
                    result0 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "user_id", reader)
                    label0 = true
                }

                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                    label1 = true
                }

                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reason", "cancellationreason", reader)
                    label2 = true
                }

            }}
        reader.endObject()


        // Checks run in field order. When both user_id and order_id are absent, the error names
        // userId.
        val tmpResult0 = if (label0) {
            result0
        } else {
            throw Util.missingProperty("userId", "user_id",
                    reader)
        }
        val tmpResult1 = if (label1) {
            result1
        } else {
            throw Util.missingProperty("orderId", "order_id",
                    reader)
        }
        val tmpResult2 = if (label2) {
            result2
        } else {
            throw Util.missingProperty("reason", "cancellationreason", reader)
        }



        return CancelOrderRequest(
                userId = tmpResult0,
                orderId = tmpResult1,
                reason = tmpResult2
        )
    }

    /**
     * Null input is rejected. The message points to nullSafe for writing nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CancelOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("cancellationreason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
