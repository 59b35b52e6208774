/*
 * Converts OffersAndPromosDetails to and from JSON, handing each field to a per-type adapter that
 * it gets from the Moshi instance at construction. fromJson reads keys in any order into local
 * slots, skips unknown keys and builds the object only after the JSON object closes. toJson writes
 * all six keys in a fixed order.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class OffersAndPromosDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffersAndPromosDetails>() {
    /**
     * The position of each name in this list is the index that selectName returns, so reordering
     * it means renumbering the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "displayName", "target_amount", "amount_percentage", "discount_type", "max_off")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "offerName")

    /**
     * This one adapter serves target_amount, amount_percentage and max_off.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "targetAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        // The capacity of 44 is the exact result length: 21 for the prefix, 22 for the class name
        // and 1 for the bracket.
        val stringBuilder = StringBuilder(44)
        stringBuilder.append("GeneratedJsonAdapter(").append("OffersAndPromosDetails").append(')')
        val tmp = stringBuilder.toString()
        return tmp
    }

    override fun fromJson(reader: JsonReader): OffersAndPromosDetails {
        var result0: String? = null
        var result1: Map<String, String>? = null
        var result2: Float? = null
        var result3: Float? = null
        var result4: String? = null
        var result5: Float? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key and its value are
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 = stringAdapter.fromJson(reader)

                    // An explicit JSON null for _id fails here, because the id field cannot hold
                    // null.
                    when (result0) {
                        null -> throw Util.unexpectedNull("id", "_id", reader)
                        else -> Unit
                    }

                }
                // Nullable fields stay null when their key is absent or holds JSON null.
                1 -> result1 = nullableMapOfStringStringAdapter.fromJson(reader)
                2 -> result2 = nullableFloatAdapter.fromJson(reader)
                3 -> result3 = nullableFloatAdapter.fromJson(reader)
                4 -> result4 = nullableStringAdapter.fromJson(reader)
                5 -> result5 = nullableFloatAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // A missing _id key fails only after the whole object is consumed. For example,
        // {"max_off": 5} throws here.
        val tmpResult0 = result0 ?: throw Util.missingProperty("id", "_id", reader)
        return OffersAndPromosDetails(
         tmpResult0  , result1  , result2  , result3  , result4  , result5
        )
    }

    override fun toJson(writer: JsonWriter, value_: OffersAndPromosDetails?) {
        // A null input is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written even for null values; whether they reach the output depends on the
        // writer's null handling.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        nullableMapOfStringStringAdapter.toJson(writer, value_.offerName)
        writer.name("target_amount")
        nullableFloatAdapter.toJson(writer, value_.targetAmount)
        writer.name("amount_percentage")
        nullableFloatAdapter.toJson(writer, value_.amount)
        writer.name("discount_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("max_off")
        nullableFloatAdapter.toJson(writer, value_.maxOff)
        writer.endObject()
    }
}
