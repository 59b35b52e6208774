/*
 * Converts ExtendedOrderDetailsDeliveryMode to and from a JSON object, using one Moshi String
 * adapter per field. Reading matches each key against a fixed option list, keeps the values in
 * locals, skips unknown keys and builds the object after the closing brace, failing if name is
 * absent or null. Writing always emits name, then comment.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtendedOrderDetailsDeliveryModeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedOrderDetailsDeliveryMode>() {
    /**
     * The order of names here sets what selectName returns: 0 for name and 1 for comment.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "comment")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")

    private val commentAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "comment")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ExtendedOrderDetailsDeliveryMode").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtendedOrderDetailsDeliveryMode {
        var name: String? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name fails at once instead of being stored.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> comment = commentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the key and its value must be consumed, or the next selectName would
                    // read the value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves name null, so this check reports it as a missing property rather
        // than as an unexpected null.
        return ExtendedOrderDetailsDeliveryMode(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                comment = comment
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtendedOrderDetailsDeliveryMode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.endObject()
    }
}
