/*
 * Moshi adapter for ProductAddonsResponse, where every field is optional. fromJson accepts any
 * subset of "min", "max" and "addonsOption" and leaves absent or null ones as null, so {} parses
 * to all nulls. The option list goes through a list adapter that Moshi resolves for
 * ProductOptionResponse. This adapter itself never raises a missing-property or unexpected-null
 * error; malformed JSON or wrong value types still fail.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class ProductAddonsResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<ProductAddonsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "min",
            "max", "addonsOption",
    )
    /**
     * One nullable Int adapter serves both min and max.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "minOptions")
    /**
     * Types.newParameterizedType builds the generic type List<ProductOptionResponse>, so Moshi can
     * pick a list adapter that applies the element adapter to each entry.
     */
    private val optionsAdapter: JsonAdapter<List<ProductOptionResponse>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductOptionResponse::class.java),
            emptySet(), "options")

    override fun fromJson(reader: JsonReader): ProductAddonsResponse {
        var minOptions: Int? = null
        var maxOptions: Int? = null
        var options: List<ProductOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed because the local var options shadows the field.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> minOptions = nullableIntAdapter.fromJson(reader)
                1 -> maxOptions = nullableIntAdapter.fromJson(reader)
                2 -> options = optionsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductAddonsResponse(
                minOptions = minOptions,
                maxOptions = maxOptions,
                options = options,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductAddonsResponse?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableIntAdapter.toJson(writer, value.minOptions)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value.maxOptions)
        writer.name("addonsOption")
        optionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    /**
     * 43 = 21 for "GeneratedJsonAdapter(" plus 21 for "ProductAddonsResponse" plus 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductAddonsResponse").append(')')
    }
}
