/*
 * Converts SubmitTipRequest to and from JSON through Moshi. Two delegates are enough: one String
 * adapter serves all four text fields, and a Double adapter serves the amount. fromJson collects
 * each recognised key into a nullable local and builds the request after the closing brace,
 * failing if any of the five values is absent. toJson writes the five keys in declaration order
 * and rejects a null request.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubmitTipRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitTipRequest>() {
    /**
     * selectName returns indices 0 to 4 in this order, so the when branches in fromJson must match
     * it key for key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tipping_id", "amount",
            "order_id", "country_code", "payment_method")

    /**
     * The name passed here labels the delegate, yet this same instance also reads and writes
     * order_id, country_code and payment_method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tippingId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): SubmitTipRequest {
        reader.beginObject()
        var tippingId: String? = null
        var amount: Double? = null
        var orderId: String? = null
        var countryCode: String? = null
        var paymentMethod: String? = null
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value, so extra fields in
            // the body do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tippingId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tippingId", "tipping_id", reader)
                }
                1 -> {
                    // Every field here rejects JSON null at once, unlike the optional fields of
                    // the response types. For example, {"amount": null} fails at this line rather
                    // than at construction.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                2 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_id",
                            "order_id", reader)
                }
                3 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("countryCode", "country_code", reader)
                }
                4 -> {
                    paymentMethod = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentMethod", "payment_method", reader)
                }
            }
        }
        reader.endObject()
        // Each ?: throw reports a key that never appeared. For example, a body without
        // payment_method fails with that key named, even if all the others were present.
        return SubmitTipRequest(
                tippingId = tippingId ?: throw Util.missingProperty("tippingId", "tipping_id",
                        reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                order_id = orderId ?: throw Util.missingProperty("order_id", "order_id", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                        "country_code", reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                        "payment_method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitTipRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tipping_id")
        stringAdapter.toJson(writer, value_.tippingId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.order_id)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the result: 21 prefix characters, 16 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SubmitTipRequest").append(')')
    }
}
