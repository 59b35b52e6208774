/*
 * Maps ProductUnitResponse to and from a JSON object with "name" and "code". Both keys are handled
 * by one shared nullable String adapter built once from Moshi.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductUnitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductUnitResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 41 is 21 characters for "GeneratedJsonAdapter(", plus 19 for "ProductUnitResponse", plus 1
     * for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductUnitResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductUnitResponse {
        var name: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // By position in options, index 0 is "name" and 1 is "code". Later duplicates
            // overwrite earlier ones, and absent keys stay null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName runs first because selectName does not consume an unknown name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductUnitResponse(
            name = name,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductUnitResponse?) {
        // A null object throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
