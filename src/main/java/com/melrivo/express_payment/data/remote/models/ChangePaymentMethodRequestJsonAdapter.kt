/*
 * Moshi adapter for ChangePaymentMethodRequest. fromJson reads keys in any order and leaves the
 * three optional fields null when they are absent. It fails only if "action_id" is null or
 * missing. toJson passes all four properties to the writer in declaration order.
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePaymentMethodRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePaymentMethodRequest>() {

    /**
     * This order fixes the indexes used in fromJson: 0 is payment_method, 1 is display_name, 2 is
     * icon and 3 is action_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "payment_method",
            "display_name",
            "icon",
            "action_id",
        )

    /**
     * Shared by the three optional fields; unlike orderIdAdapter, its results are never
     * null-checked.
     */
    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodCode")

    private val orderIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun toString(): String {
        // 48 is 22 characters of wrapper text plus the 26-character class name.
        return buildString(48) {
            append("GeneratedJsonAdapter(")
                .append("ChangePaymentMethodRequest")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ChangePaymentMethodRequest {
        reader.beginObject()
        var paymentMethodCode: String? = null
        var paymentMethodDisplayName: String? = null
        var paymentMethodIconUrl: String? = null
        var orderId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any null the adapter returns is stored as is, and a repeated key keeps its last
                // value.
                0 -> paymentMethodCode = stringNullableAdapter.fromJson(reader)

                1 -> paymentMethodDisplayName = stringNullableAdapter.fromJson(reader)

                2 -> paymentMethodIconUrl = stringNullableAdapter.fromJson(reader)

                // orderId is the only field that rejects an explicit null, which is reported with
                // both its Kotlin and JSON names.
                3 -> orderId = orderIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderId", "action_id",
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
        // The optional fields pass through as read; for example, {"action_id":"a1"} yields a
        // request with three nulls and orderId "a1".
        return ChangePaymentMethodRequest(
            paymentMethodCode = paymentMethodCode,
            paymentMethodDisplayName = paymentMethodDisplayName,
            paymentMethodIconUrl = paymentMethodIconUrl,
            orderId = orderId
                ?: throw Util.missingProperty("orderId", "action_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePaymentMethodRequest?) {
        // Null requests are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method")
        stringNullableAdapter.toJson(writer, value.paymentMethodCode)
        writer.name("display_name")
        stringNullableAdapter.toJson(writer, value.paymentMethodDisplayName)
        writer.name("icon")
        stringNullableAdapter.toJson(writer, value.paymentMethodIconUrl)
        writer.name("action_id")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
