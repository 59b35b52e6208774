/*
 * Converts BusyRestaurantNotificationRequest to and from JSON through Moshi's streaming API. Both
 * keys are required. A key sent as JSON null fails at once inside the loop, and a key that never
 * appears fails after the object closes. Unknown keys are skipped, and toJson always writes both
 * string fields.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusyRestaurantNotificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusyRestaurantNotificationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "restaurant_id")

    /**
     * One String adapter serves both fields. It returns null for a JSON null, and the branches
     * below turn that null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    override fun fromJson(reader: JsonReader): BusyRestaurantNotificationRequest {
        var userId: String? = null
        var restaurantId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", reader)
                1 -> restaurantId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("restaurantId", "restaurant_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so the two keys may arrive in either order. A
        // body without user_id fails here with a JsonDataException that gives both the Kotlin name
        // and the JSON name.
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        if (restaurantId == null) {
            throw Util.missingProperty("restaurantId", "restaurant_id", reader)
        }
        return BusyRestaurantNotificationRequest(
            userId = userId,
            restaurantId = restaurantId
        )
    }

    override fun toJson(writer: JsonWriter, value: BusyRestaurantNotificationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("restaurant_id")
        stringAdapter.toJson(writer, value.restaurantId)
        writer.endObject()
    }

    /**
     * 55 is 21 for the prefix, plus 33 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("BusyRestaurantNotificationRequest")
            .append(')')
    }
}
