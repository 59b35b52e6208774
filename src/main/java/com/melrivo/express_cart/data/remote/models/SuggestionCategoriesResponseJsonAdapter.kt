/*
 * Reads and writes a SuggestionCategoriesResponse as a one-key JSON object. fromJson ignores
 * unknown keys and leaves category null when the key is absent or null. toJson always emits the
 * "category" key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SuggestionCategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestionCategoriesResponse?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "category"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SuggestionCategoriesResponse {
        reader.beginObject()
        var category: String? = null
        while (reader.hasNext()) {
            // Index 0 is "category"; any other key returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> category = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SuggestionCategoriesResponse(
            category = category
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SuggestionCategoriesResponse?) {
        if (value == null) {
            // A null item is rejected; writing nulls needs a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    /**
     * 21 + 28 + 1 characters make the 50-character capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SuggestionCategoriesResponse")
            .append(')')
    }
}
