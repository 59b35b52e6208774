/*
 * Converts ProductTypePacksResponse to and from a JSON object with the keys _id, t_name,
 * t_description, t_type and typePacksOption. fromJson collects recognised values into locals,
 * skips unknown keys and requires _id. toJson writes all five keys in a fixed order. The three
 * adapters are obtained from Moshi once in the constructor and shared by both directions.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductTypePacksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTypePacksResponse>() {
    /**
     * selectName returns a key's position in this list, so _id is branch 0 and typePacksOption is
     * branch 4. The when below depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "t_name",
        "t_description", "t_type", "typePacksOption")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Each element of typePacksOption is decoded by whatever adapter the Moshi instance supplies
     * for ProductOptionResponse.
     */
    private val optionsAdapter: JsonAdapter<List<ProductOptionResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductOptionResponse::class.java),
        emptySet(), "options")

    override fun fromJson(reader: JsonReader): ProductTypePacksResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var options: List<ProductOptionResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is the key table, while the local named options holds the decoded list,
            // so the property must be qualified with this.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for _id fails here immediately. A missing _id is caught only
                    // after the loop.
                    id = this.idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "_id", reader)
                }

                1 -> name = this.stringAdapter.fromJson(reader)
                2 -> description = this.stringAdapter.fromJson(reader)
                3 -> type = this.stringAdapter.fromJson(reader)
                4 -> options = this.optionsAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its value so reading resumes at the
                    // next key. For {"_id":"a","x":{}} the result has id a and every other field
                    // null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductTypePacksResponse(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name,
            description = description,
            type = type,
            options = options
        )
    }

    override fun toJson(w: JsonWriter, v: ProductTypePacksResponse?) {
        if (v == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as options so fromJson can read the output back.
        // Null properties are handed to their adapters, which emit JSON null.
        w.beginObject()
        w.name("_id")
        this.idAdapter.toJson(w, v.id)
        w.name("t_name")
        this.stringAdapter.toJson(w, v.name)
        w.name("t_description")
        this.stringAdapter.toJson(w, v.description)
        w.name("t_type")
        this.stringAdapter.toJson(w, v.type)
        w.name("typePacksOption")
        this.optionsAdapter.toJson(w, v.options)
        w.endObject()
    }

    /**
     * The capacity 46 is the exact length of GeneratedJsonAdapter(ProductTypePacksResponse).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProductTypePacksResponse").append(')') }

}
