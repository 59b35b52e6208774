/*
 * Reads and writes ProductUnitResponse as a JSON object with optional name and code. fromJson
 * keeps the last value seen for each key and skips any other key. toJson passes both keys to the
 * writer on every call, null or not.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductUnitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductUnitResponse>() {
    /**
     * Index 0 matches name and index 1 matches code in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): ProductUnitResponse {
        var name: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader)
                1 -> code = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed with its value, so {"name":"Kilo","x":1} yields
                    // name Kilo and code null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductUnitResponse(
            name = name,
            code = code,
        )
    }

    override fun toJson(w: JsonWriter, v: ProductUnitResponse?) {
        if (v == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        w.beginObject()
        w.name("name")
        this.stringAdapter.toJson(w, v.name)
        w.name("code")
        this.stringAdapter.toJson(w, v.code)
        w.endObject()
    }

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(ProductUnitResponse).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductUnitResponse").append(')') }

}
