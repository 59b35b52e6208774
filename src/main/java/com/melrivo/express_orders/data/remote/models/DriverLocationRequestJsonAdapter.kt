/*
 * Converts DriverLocationRequest to and from a flat JSON object of three required string ids.
 * fromJson walks the keys once, storing each recognised id in its own local and discarding unknown
 * keys with their values. After the closing brace it checks the three ids in a fixed order and
 * builds the object. toJson writes the three keys in the same fixed order, whatever order the
 * input had.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DriverLocationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DriverLocationRequest>() {
    /**
     * The indices 0, 1 and 2 returned by selectName match the positions of driver_id, order_id and
     * user_id here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driver_id", "order_id", "user_id")

    /**
     * This single String adapter is shared by all three ids; "driverId" is only the label used to
     * obtain it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "driverId")

    override fun fromJson(reader: JsonReader): DriverLocationRequest {
        var driverId: String? = null
        var orderId: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each id rejects an explicit JSON null at once, so a present-but-null key fails
                // sooner than a missing one.
                0 -> driverId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId",
                        "driver_id", reader)
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
                        reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its full value are skipped, so extra fields from the
                    // server never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run in argument order, so an object lacking both driver_id and
        // user_id reports driver_id.
        return DriverLocationRequest(driverId = driverId ?: throw Util.missingProperty("driverId", "driver_id",
                reader), orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: DriverLocationRequest?) {
        if (value == null) {
            // Writing null is refused; a nullable field of this type needs a null-safe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driver_id")
        stringAdapter.toJson(writer, value.driverId)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("user_id")
        // The keys are written in a fixed order, driver_id, order_id, user_id, whatever the input
        // order was.
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * 43 equals 21 prefix characters, 21 for "DriverLocationRequest" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DriverLocationRequest").append(')')
    }
}
