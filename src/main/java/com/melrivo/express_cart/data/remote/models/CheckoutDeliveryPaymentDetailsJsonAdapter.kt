/*
 * Reads and writes CheckoutDeliveryPaymentDetails as a JSON object with the keys payment_name and
 * payment_icon. Both fields use one nullable String adapter, so fromJson never fails on a null or
 * missing key: an absent key and an explicit null both leave the field null. Unknown keys are
 * skipped. toJson always names both keys, and the writer's serializeNulls setting decides whether
 * a key with a null value appears in the output.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutDeliveryPaymentDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutDeliveryPaymentDetails>() {

    /**
     * Index 0 is payment_name and index 1 is payment_icon, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_name", "payment_icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentName")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CheckoutDeliveryPaymentDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutDeliveryPaymentDetails {
        var paymentName: String? = null
        var paymentIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> paymentName = nullableStringAdapter.fromJson(reader)
                1 -> paymentIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutDeliveryPaymentDetails(
            paymentName = paymentName,
            paymentIcon = paymentIcon,
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutDeliveryPaymentDetails?) {
        // The object itself must be non-null, even though both of its fields may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("payment_name")
        nullableStringAdapter.toJson(writer, value.paymentName)

        writer.name("payment_icon")
        nullableStringAdapter.toJson(writer, value.paymentIcon)

        writer.endObject()
    }
}
