/*
 * Serializes StoreSubCategoryListRequest to and from a JSON object with keys rest_id, menu_id and
 * type. fromJson reads keys in any order, and toJson always writes them in that order. Every field
 * is mandatory: a null value throws while reading that key, and an absent key throws once the
 * object closes. Because the Kotlin property names differ from the keys, error messages carry both
 * names so a failure can be traced either way.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StoreSubCategoryListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreSubCategoryListRequest>() {
    /**
     * Positions 0, 1 and 2 map to storeId, categoryId and type in the when below; reordering this
     * list without the branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rest_id", "menu_id", "type")

    /**
     * The single string adapter reads and writes all three fields; the trailing name only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "storeId")

    override fun fromJson(reader: JsonReader): StoreSubCategoryListRequest {
        var storeId: String? = null
        var categoryId: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys fall to -1 and are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                    "rest_id", reader)
                1 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                    "menu_id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key is checked in declaration order, so with both rest_id and type missing
        // the error names storeId.
        return StoreSubCategoryListRequest(
            storeId = storeId ?: throw Util.missingProperty("storeId", "rest_id", reader),
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "menu_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null model is rejected outright; nullable use needs nullSafe() around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: StoreSubCategoryListRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rest_id")
        stringAdapter.toJson(writer, value.storeId)
        writer.name("menu_id")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 49 equals 21 prefix characters plus 27 for the type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("StoreSubCategoryListRequest").append(')')
    }
}
