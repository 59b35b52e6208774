/*
 * Converts ExtendedOrderRestaurantAvailability to and from a JSON object with the keys isOpen,
 * hours, day and timezone. fromJson scans the keys once and sends each to a local variable by its
 * index in options. It builds the value after endObject. toJson writes all four keys in the same
 * order. One String adapter handles hours, day and timezone, so those three share null handling.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedOrderRestaurantAvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedOrderRestaurantAvailability>() {
    /**
     * Indices 0 to 3 must match the when branches in fromJson. Reordering one list without the
     * other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isOpen", "hours", "day",
            "timezone")

    /**
     * The boxed Boolean adapter lets a JSON null for isOpen read as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isOpen")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "hours")

    override fun fromJson(reader: JsonReader): ExtendedOrderRestaurantAvailability {
        var isOpen: Boolean? = null
        var hours: String? = null
        var day: String? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isOpen = booleanAdapter.fromJson(reader)
                1 -> hours = stringAdapter.fromJson(reader)
                2 -> day = stringAdapter.fromJson(reader)
                3 -> timezone = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtendedOrderRestaurantAvailability(
                isOpen = isOpen,
                hours = hours,
                day = day,
                timezone = timezone
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedOrderRestaurantAvailability?) {
        // Only a null object is refused here. Null fields still go through their adapters, and
        // whether they appear in the output depends on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOpen")
        booleanAdapter.toJson(writer, value_.isOpen)
        writer.name("hours")
        stringAdapter.toJson(writer, value_.hours)
        writer.name("day")
        stringAdapter.toJson(writer, value_.day)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 57 = 21 for the prefix + 35 for the class name + 1
     * for the bracket.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ExtendedOrderRestaurantAvailability")
        append(')')
    }
}
