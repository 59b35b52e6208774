/*
 * Maps StoreCapacityResponse to and from a JSON object with the keys isBusy, busyUntil and
 * busyPeriodInMinutes, using one Moshi adapter per value type. fromJson accepts missing keys and
 * JSON nulls by leaving those properties null, skips keys it does not know, and builds the
 * response only after the object closes. toJson needs a non-null value and writes the three keys
 * in a fixed order.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see StoreCapacityResponse
 */
internal class StoreCapacityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreCapacityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isBusy",
        "busyUntil",
        "busyPeriodInMinutes"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isBusy"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "busyUntil")

    /**
     * javaObjectType gives the boxed Integer, so a null busyPeriodInMinutes can be read and
     * written.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "busyPeriodInMinutes"
    )

    override fun fromJson(reader: JsonReader): StoreCapacityResponse {
        var isBusy: Boolean? = null
        var busyUntil: String? = null
        var busyPeriodInMinutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 to 2 for the keys in options order, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> isBusy = booleanAdapter.fromJson(reader)
                1 -> busyUntil = stringAdapter.fromJson(reader)
                2 -> busyPeriodInMinutes = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each branch overwrites its
        // local.
        return StoreCapacityResponse(
            isBusy = isBusy,
            busyUntil = busyUntil,
            busyPeriodInMinutes = busyPeriodInMinutes
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreCapacityResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isBusy")
        booleanAdapter.toJson(writer, value_.isBusy)
        writer.name("busyUntil")
        stringAdapter.toJson(writer, value_.busyUntil)
        writer.name("busyPeriodInMinutes")
        integerAdapter.toJson(writer, value_.busyPeriodInMinutes)
        writer.endObject()
    }

    /**
     * 43 = 21 + 21 + 1, the length of "GeneratedJsonAdapter(StoreCapacityResponse)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StoreCapacityResponse").append(')')
    }
}
