/*
 * Converts CheckoutDeliveryModeRequest to and from JSON objects with the keys _id, name and
 * comment. fromJson reads the object once and matches each key to the options table by index. It
 * stores each value in a local nullable slot and builds the object only after endObject, so a key
 * that was never set fails at that point. toJson writes the three keys in a fixed order through
 * one shared String adapter.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutDeliveryModeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutDeliveryModeRequest>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is _id, 1 is name and 2 is
     * comment.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CheckoutDeliveryModeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutDeliveryModeRequest {
        var id: String? = null
        var name: String? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws at once. An absent key throws only
                // after the loop, as a missing property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutDeliveryModeRequest(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutDeliveryModeRequest?) {
        // Only non-null values are accepted here; a caller that needs null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("_id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)

        writer.endObject()
    }
}
