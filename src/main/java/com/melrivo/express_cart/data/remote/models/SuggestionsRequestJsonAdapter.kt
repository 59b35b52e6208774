/*
 * Reads and writes a SuggestionsRequest as a JSON object holding one required key. The Kotlin
 * property is storeId, but the JSON key is "restaurant_id", and both names appear in error
 * messages. fromJson skips unknown keys and fails if the id is null or missing.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SuggestionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionsRequest?>() {
    /**
     * Options holds the JSON key "restaurant_id", not the property name, so index 0 means that key
     * was found.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storeId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SuggestionsRequest {
        reader.beginObject()
        var storeId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails immediately; a later duplicate key overwrites an earlier
                // value.
                0 -> storeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeId", "restaurant_id", reader)
            }
        }
        reader.endObject()
        // For example, {} or {"store":"a"} throws here, because storeId is still null after the
        // loop.
        return SuggestionsRequest(
            storeId = storeId ?: throw Util.missingProperty(
                "storeId",
                "restaurant_id",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SuggestionsRequest?) {
        if (value == null) {
            // Null cannot be written directly; wrap with nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurant_id")
        stringAdapter.toJson(writer, value.storeId)
        writer.endObject()
    }

    /**
     * The capacity 40 is 21 + 18 + 1, the exact length of the result.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SuggestionsRequest").append(')')
        }
    }
}
