/*
 * Reads and writes ExtendedOrderEpay as a JSON object with the keys display_name and icon.
 * fromJson walks the object once, matches each key to its index in options and skips unknown keys,
 * then builds the value. toJson writes both keys in a fixed order, and one String adapter serves
 * both fields.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedOrderEpayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedOrderEpay>() {
    /**
     * The order matters: selectName returns 0 for display_name and 1 for icon, and these indices
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "icon")

    private val displayNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): ExtendedOrderEpay {
        var displayName: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = displayNameAdapter.fromJson(reader)
                // If a key repeats, the later value overwrites the earlier one. A missing key
                // leaves its field null.
                1 -> icon = displayNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so the reader lands on the next name. Skipping only
                    // the name would leave its value unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtendedOrderEpay(
                displayName = displayName,
                icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedOrderEpay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        displayNameAdapter.toJson(writer, value_.displayName)
        writer.name("icon")
        displayNameAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact output length: 21 for the prefix, 17 for the class name and
     * 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExtendedOrderEpay").append(')')
    }
}
