/*
 * Converts between JSON objects and CategoryResponse with Moshi: fromJson walks the object's keys
 * once, matches each against the options table, sends its value to a per-field adapter and then
 * builds the result, while toJson writes the same five keys back in a fixed order. The key "_id"
 * must be present and non-null, and all other keys may be absent or null.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class CategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it; for example "avatar" gives 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "avatar",
            "has_child", "order")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * One nullable string adapter serves name, avatar and has_child, so has_child is kept as a
     * String here.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val orderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "order")

    override fun fromJson(reader: JsonReader): CategoryResponse {var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var hasChild: String? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for _id fails at once instead of being stored.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                3 -> hasChild = stringAdapter.fromJson(reader)
                4 -> order = orderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing _id key fails here, after the whole object has been read.
        return CategoryResponse(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                name = name,
                imageUrl = imageUrl,
                hasChild = hasChild,
                order = order
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("has_child")
        stringAdapter.toJson(writer, value_.hasChild)
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.endObject()
    }

    /**
     * A capacity of 38 is the exact length: 21 characters for the prefix, 16 for the class name
     * and 1 for the bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CategoryResponse").append(')')
    }
}
