/*
 * Moshi adapter that reads and writes ProductUnitModel as a JSON object with "code" and "name"
 * keys. fromJson reads the fields in any order; a repeated key keeps its last value and unknown
 * keys are skipped. toJson requires a non-null model and writes code, then name.
 */
package com.melrivo.express_common.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductUnitModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUnitModel>() {
    /**
     * selectName gives the matched index: 0 for "code", 1 for "name" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val codeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProductUnitModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductUnitModel {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here is accepted and leaves code null.
                0 -> code = codeAdapter.fromJson(reader)
                // An explicit null for name fails at once, before the rest of the object is read.
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "name" fails only after the whole object is consumed; a missing "code" leaves
        // code null.
        return ProductUnitModel(
            code = code,
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductUnitModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON keys are "code" and "name", as the properties.
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
