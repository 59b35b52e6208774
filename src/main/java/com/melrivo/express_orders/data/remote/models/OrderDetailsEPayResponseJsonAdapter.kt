/*
 * Converts OrderDetailsEPayResponse to and from JSON with Moshi's streaming reader and writer.
 * Reading walks the object once and matches each key by index against the options table. Each
 * value goes to one shared String adapter or to the status adapter. Writing emits all eight keys
 * in a fixed order. The order of names in options must match the branch numbers in fromJson.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailsEPayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsEPayResponse>() {
    /**
     * selectName returns the position in this list, so "method" is 0 and "status" is 5. Reordering
     * or inserting names means renumbering every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method", "icon", "display_name",
            "auth_code", "order_id", "status", "transaction_id", "additional_data")

    /**
     * This one adapter serves all seven String fields, not only method.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "method")

    /**
     * The nested status object is parsed by whatever adapter Moshi resolves for
     * OrderDetailsEPayStatus.
     */
    private val statusAdapter: JsonAdapter<OrderDetailsEPayStatus?> =
            moshi.adapter(OrderDetailsEPayStatus::class.java, emptySet(), "status")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OrderDetailsEPayResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDetailsEPayResponse {
        // Each local stays null unless its key appears, and that null goes straight into the
        // constructor.
        var method: String? = null
        var icon: String? = null
        var displayName: String? = null
        var authCode: String? = null
        var orderId: String? = null
        var status: OrderDetailsEPayStatus? = null
        var transactionId: String? = null
        var additionalData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> method = stringAdapter.fromJson(reader)
                1 -> icon = stringAdapter.fromJson(reader)
                2 -> displayName = stringAdapter.fromJson(reader)
                3 -> authCode = stringAdapter.fromJson(reader)
                4 -> orderId = stringAdapter.fromJson(reader)
                5 -> status = statusAdapter.fromJson(reader)
                6 -> transactionId = stringAdapter.fromJson(reader)
                7 -> additionalData = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its whole value,
                    // including nested arrays or objects, so the reader stays aligned for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject succeeds, so malformed input throws before any
        // instance exists.
        return OrderDetailsEPayResponse(
                method = method,
				icon = icon,
				displayName = displayName,
				authCode = authCode,
				orderId = orderId,
				status = status,
				transactionId = transactionId,
				additionalData = additionalData
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsEPayResponse?) {
        // A null top-level value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written, even for null values. The writer's null handling decides what
        // appears.
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
		writer.name("display_name")
		stringAdapter.toJson(writer, value.displayName)
		writer.name("auth_code")
        stringAdapter.toJson(writer, value.authCode)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("additional_data")
        stringAdapter.toJson(writer, value.additionalData)
        writer.endObject()
    }
}
