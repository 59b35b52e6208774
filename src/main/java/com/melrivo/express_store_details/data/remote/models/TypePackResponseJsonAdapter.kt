/*
 * Converts TypePackResponse to and from a JSON object whose only recognized key is t_sub_pack.
 * Since the sole field is nullable, fromJson never throws for a missing or null value; an object
 * such as {} produces a model with a null list. Any other keys are skipped. toJson writes the
 * single key and leaves null handling to the list adapter.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class TypePackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypePackResponse>() {
    /**
     * The single option means selectName returns 0 for t_sub_pack and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t_sub_pack")

    /**
     * The parameterized List type lets Moshi resolve an element adapter for PackResponse.
     */
    private val nullableListOfPackResponseAdapter: JsonAdapter<List<PackResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PackResponse::class.java),
            emptySet(), "tSubPack")

    override fun fromJson(reader: JsonReader): TypePackResponse {
        var tSubPack: List<PackResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated t_sub_pack key replaces the earlier list.
                0 -> tSubPack = nullableListOfPackResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check exists here because tSubPack starts as null and null is a
        // valid value.
        return TypePackResponse(
            tSubPack = tSubPack
        )
    }

    override fun toJson(writer: JsonWriter, value: TypePackResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t_sub_pack")
        nullableListOfPackResponseAdapter.toJson(writer, value.tSubPack)
        writer.endObject()
    }

    /**
     * 38 equals 21 prefix characters plus 16 for the type name plus 1 parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TypePackResponse").append(')')
    }
}
