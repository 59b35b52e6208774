/*
 * Reads and writes CheckoutResponse as a JSON object with the keys status, messages and orders.
 * Only status is required: fromJson fails if it is null or absent, while messages and orders stay
 * null when they are missing. toJson writes all three keys in that order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CheckoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutResponse>() {
    /**
     * The index order must match the when branches in fromJson: 0 is status, 1 is messages and 2
     * is orders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "messages", "orders")

    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    private val messagesAdapter: JsonAdapter<MessagesResponse?> = moshi.adapter(MessagesResponse::class.java, emptySet(), "messages")

    /**
     * This adapter serves the Kotlin property order, but fromJson and toJson match it against the
     * JSON key "orders".
     */
    private val orderAdapter: JsonAdapter<CheckoutOrderResponse?> = moshi.adapter(CheckoutOrderResponse::class.java, emptySet(), "order")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CheckoutResponse"})"
    }

    /**
     * For example, {"status":true,"extra":5} skips "extra" and gives status true with null
     * messages and order, while {"status":null} throws unexpectedNull as soon as that value is
     * read.
     */
    override fun fromJson(reader: JsonReader): CheckoutResponse {
        var status: Boolean? = null
        var messages: MessagesResponse? = null
        var order: CheckoutOrderResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> messages = messagesAdapter.fromJson(reader)
                2 -> order = orderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        return CheckoutResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            messages = messages,
            order = order
        )
    }

    /**
     * A null response throws here instead of being written as JSON null; wrap the adapter with
     * nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: CheckoutResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.name("orders")
        orderAdapter.toJson(writer, value.order)
        writer.endObject()
    }
}
