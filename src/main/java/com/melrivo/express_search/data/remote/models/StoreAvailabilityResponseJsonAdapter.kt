/*
 * Reads and writes StoreAvailabilityResponse as a JSON object with four keys, all of them
 * optional. A missing key or a JSON null just leaves that property null, so fromJson never throws
 * for absent data. Values are collected in locals during the key scan and passed to the
 * constructor after endObject. The JSON key "min" maps to the minutes property in both directions.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * StoreAvailabilityResponse
 * @see StoreAvailabilityResponse
 */
internal class StoreAvailabilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreAvailabilityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isOpen",
        "accept_schedule_order",
        "hours",
        "min"
    )

    /**
     * javaObjectType requests the boxed Boolean so the adapter can give null; isOpen and
     * accept_schedule_order share it.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isOpen"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "hours")

    override fun fromJson(reader: JsonReader): StoreAvailabilityResponse {
        var isOpen: Boolean? = null
        var acceptScheduleOrder: Boolean? = null
        var hours: String? = null
        var min: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 to 3 for the keys in options order, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> isOpen = booleanAdapter.fromJson(reader)
                1 -> acceptScheduleOrder = booleanAdapter.fromJson(reader)
                2 -> hours = stringAdapter.fromJson(reader)
                // The local min holds the "min" key and becomes minutes in the constructor call.
                3 -> min = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreAvailabilityResponse(
            isOpen = isOpen,
            acceptScheduleOrder = acceptScheduleOrder,
            hours = hours,
            minutes = min,
        )
    }

    /**
     * value_ must be non-null; the four keys are written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: StoreAvailabilityResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOpen")
        booleanAdapter.toJson(writer, value_.isOpen)
        writer.name("accept_schedule_order")
        booleanAdapter.toJson(writer, value_.acceptScheduleOrder)
        writer.name("hours")
        stringAdapter.toJson(writer, value_.hours)
        writer.name("min")
        stringAdapter.toJson(writer, value_.minutes)
        writer.endObject()
    }

    /**
     * 47 = 21 + 25 + 1, the length of "GeneratedJsonAdapter(StoreAvailabilityResponse)".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StoreAvailabilityResponse").append(')')
    }
}
