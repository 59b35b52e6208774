/*
 * Converts between JSON objects and PackResponse values with Moshi. fromJson walks the object's
 * keys once, matches each against options by index and hands the value to a per-type adapter.
 * toJson writes the four keys back in a fixed order. Only "_id" is required, both present and
 * non-null; the other three keys may be missing or null.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class PackResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<PackResponse>() {
    /**
     * Order matters: selectName returns the position in this list, so 0 is "_id" and 3 is "price",
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "_id", "visibility", "name",
            "price",
    )
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "id")
    /**
     * Shared by visibility and price, since both are read as nullable Int values.
     */
    private val visibilityAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "visibility")
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "name")

    /**
     * Capacity 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PackResponse {
        var id: String? = null
        var visibility: Int? = null
        var name: String? = null
        var price: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "_id" fails here at once, while an absent "_id" fails only after
                // the loop; a repeated key overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> visibility = visibilityAdapter.fromJson(reader)
                2 -> name = nameAdapter.fromJson(reader)
                3 -> price = visibilityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PackResponse(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                visibility = visibility,
                name = name,
                price = price,
        )
    }

    override fun toJson(writer: JsonWriter, value: PackResponse?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.id)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value.visibility)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("price")
        visibilityAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
