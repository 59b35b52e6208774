/*
 * Moshi adapter for OffersAndPromosErrors. fromJson collects the single "user_id" key and ignores
 * the others, and toJson writes it back. No key is required, so an empty {} decodes to an instance
 * whose userId is null.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class OffersAndPromosErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffersAndPromosErrors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun toString(): String {
        // 43 is the exact result length: a 21-character prefix, a 21-character class name and the
        // closing bracket.
        val stringBuilder = StringBuilder(43)
        stringBuilder.append("GeneratedJsonAdapter(").append("OffersAndPromosErrors").append(')')
        val tmp = stringBuilder.toString()
        return tmp
    }

    override fun fromJson(reader: JsonReader): OffersAndPromosErrors {
        var result0: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. If user_id is
            // repeated, the last value is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> result0 = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return OffersAndPromosErrors(
         result0
        )
    }

    override fun toJson(writer: JsonWriter, value_: OffersAndPromosErrors?) {
        // A null input throws, so callers wrap the adapter with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
