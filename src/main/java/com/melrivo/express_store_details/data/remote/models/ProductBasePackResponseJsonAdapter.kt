/*
 * Converts ProductBasePackResponse to and from a JSON object with seven keys. Four adapters are
 * built once from the Moshi instance: one for the required id, one nullable string adapter shared
 * by name, description and type, one for the sub-pack option list, and one nullable Int adapter
 * for both limits. fromJson buffers each value in a local and builds the object after endObject,
 * checking only that "_id" arrived. toJson writes all seven keys in the order of the options list.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ProductBasePackResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<ProductBasePackResponse>() {
    /**
     * Indices 0 to 6 line up with the when branches; note that "sub_pack" fills options and
     * "minTop"/"maxTop" fill minOptions/maxOptions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "_id", "name", "description",
            "type", "sub_pack", "minTop", "maxTop",
    )
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "id")
    /**
     * Reused for description and type as well as name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "name")
    private val optionsAdapter: JsonAdapter<List<ProductOptionResponse>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductOptionResponse::class.java),
            emptySet(), "options")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "minOptions")

    /**
     * 45 = 21 for "GeneratedJsonAdapter(" plus 23 for "ProductBasePackResponse" plus 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProductBasePackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductBasePackResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var options: List<ProductOptionResponse>? = null
        var minOptions: Int? = null
        var maxOptions: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options refers to the field, because the local options list shadows it.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"_id": null} this throws straight away; {"name": "x"} with no "_id" reaches
                // the missingProperty check after the loop instead.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                4 -> options = optionsAdapter.fromJson(reader)
                5 -> minOptions = nullableIntAdapter.fromJson(reader)
                6 -> maxOptions = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Optional fields pass through as read, so an absent "sub_pack" and an explicit null both
        // give options = null.
        return ProductBasePackResponse(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                name = name,
                description = description,
                type = type,
                options = options,
                minOptions = minOptions,
                maxOptions = maxOptions,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductBasePackResponse?) {
        // A null value is rejected outright; writing a nullable value needs the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("sub_pack")
        optionsAdapter.toJson(writer, value.options)
        writer.name("minTop")
        nullableIntAdapter.toJson(writer, value.minOptions)
        writer.name("maxTop")
        nullableIntAdapter.toJson(writer, value.maxOptions)
        writer.endObject()
    }
}
