/*
 * Moshi adapter that reads and writes CancelPaymentRequest by hand, mapping each JSON key to its
 * property. Reading collects fields in any order into nullable locals and builds the object only
 * after the closing brace. It throws if a key holds null or never appears. Writing emits all three
 * keys in a fixed order.
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CancelPaymentRequest>() {

    /**
     * The positions here must match the when branches in fromJson: user_id is 0, order_id is 1 and
     * cancellationreason is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "order_id",
            "cancellationreason"
        )

    /**
     * One String adapter serves all three properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")


    override fun toString(): String {
        // The capacity of 42 equals the result length: 21 characters of prefix, 20 of the class
        // name and 1 closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CancelPaymentRequest").append(')')
        }
    }


    override fun fromJson(reader: JsonReader): CancelPaymentRequest = reader.run {
        var userId: String? = null
        var orderId: String? = null
        var reason: String? = null
        beginObject()
        while (hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there. A
            // repeated key simply overwrites the earlier value.
            when (selectName(options)) {
                0 -> userId =
                    stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "userId",
                        "user_id",
                        this
                    )

                1 -> orderId =
                    stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "orderId",
                        "order_id",
                        this
                    )

                2 -> reason =
                    stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "reason",
                        "cancellationreason",
                        this
                    )

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // The required-field check runs here, so a missing key fails with both names; for example,
        // no "order_id" gives missingProperty("orderId", "order_id").
        return CancelPaymentRequest(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", this),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", this),
            reason = reason ?: throw Util.missingProperty("reason", "cancellationreason", this)
        )
    }


    override fun toJson(writer: JsonWriter, value: CancelPaymentRequest?) {
        // A null value can't be written; callers must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("user_id")
            stringAdapter.toJson(this, value.userId)
            name("order_id")
            stringAdapter.toJson(this, value.orderId)
            name("cancellationreason")
            stringAdapter.toJson(this, value.reason)
            endObject()
        }
    }

}
