/*
 * Reads and writes OrderDetailsRequest as a JSON object; both keys must appear and neither may be
 * null, or reading throws naming the property and JSON key.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderDetailsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "order_id")

    /**
     * A single String adapter serves both keys; its non-null type is backed by the null checks in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): OrderDetailsRequest {
        reader.beginObject()
        var userId: String? = null
        var orderId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, before the object is finished.
                0 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "user_id", reader)
                1 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws missingProperty, e.g. a body
        // with only user_id fails on order_id.
        return OrderDetailsRequest(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, request: OrderDetailsRequest?) {
        // A null request throws; wrap with nullSafe() to permit it.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, request.userId)
        writer.name("order_id")
        stringAdapter.toJson(writer, request.orderId)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OrderDetailsRequest").append(')')
    }
}
