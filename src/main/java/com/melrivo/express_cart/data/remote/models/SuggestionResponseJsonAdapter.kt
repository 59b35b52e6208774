/*
 * Reads and writes a SuggestionResponse with Moshi. fromJson collects the six known keys into
 * nullable locals and skips any others. It then enforces that "_id" and "price" were seen before
 * building the object, and nested category objects are decoded through a list adapter for
 * SuggestionCategoriesResponse. toJson writes all six keys in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class SuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionResponse?>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id", "name", "image", "avatar", "price",
        "categories"
    )

    /**
     * Used only for "_id". The property is non-null, so fromJson treats a decoded null as an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Shared by name, image and avatar despite the single label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Requested for the primitive float type, so price decodes to a Float and is written as a JSON
     * number.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(), "price"
    )

    /**
     * Decodes "categories" as a list of SuggestionCategoriesResponse, each through that type's own
     * adapter.
     */
    private val nullableListOfSuggestionCategoriesResponseAdapter: JsonAdapter<List<SuggestionCategoriesResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SuggestionCategoriesResponse::class.java
            ),
            emptySet(), "categories"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SuggestionResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var avatar: String? = null
        var price: Float? = null
        var categories: List<SuggestionCategoriesResponse>? = null
        while (reader.hasNext()) {
            // The indices follow the options order: 0 "_id", 1 "name", 2 "image", 3 "avatar", 4
            // "price", 5 "categories". Unknown keys give -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit "_id": null is rejected immediately, naming both the property and
                // the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "_id", reader)

                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> avatar = nullableStringAdapter.fromJson(reader)
                // price is required, so a decoded null is rejected rather than stored.
                4 -> price = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                5 -> categories =
                    nullableListOfSuggestionCategoriesResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required value is checked while building the object. For example, {"_id":"x"}
        // without "price" throws missingProperty for price, and {"_id":"x","price":3.5} succeeds
        // with a null name and categories.
        return SuggestionResponse(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name,
            image = image,
            avatar = avatar,
            price = price
                ?: throw Util.missingProperty("price", "price", reader),
            categories = categories
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SuggestionResponse?) {
        // A null item cannot be written directly; callers must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("categories")
        nullableListOfSuggestionCategoriesResponseAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    /**
     * The capacity 40 is 21 + 18 + 1, the exact length of the result.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SuggestionResponse").append(')')
        }
    }
}
