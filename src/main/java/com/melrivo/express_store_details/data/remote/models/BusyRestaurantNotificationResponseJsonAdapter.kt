/*
 * Converts BusyRestaurantNotificationResponse to and from JSON with Moshi's streaming API. Both
 * fields are optional: absent keys and JSON nulls stay null, unknown keys are skipped, and a
 * repeated key keeps its last value. toJson writes status first, then is_subscribed.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusyRestaurantNotificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusyRestaurantNotificationResponse>() {
    /**
     * The index order here drives the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "is_subscribed")

    /**
     * Uses the boxed Boolean type and serves both fields, so a JSON null yields null rather than
     * an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): BusyRestaurantNotificationResponse {
        var status: Boolean? = null
        var isSubscribed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = booleanAdapter.fromJson(reader)
                1 -> isSubscribed = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusyRestaurantNotificationResponse(
            status = status,
            isSubscribed = isSubscribed
        )
    }

    override fun toJson(writer: JsonWriter, value: BusyRestaurantNotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("is_subscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.endObject()
    }

    /**
     * 56 is 21 for the prefix, plus 34 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BusyRestaurantNotificationResponse")
            .append(')')
    }
}
