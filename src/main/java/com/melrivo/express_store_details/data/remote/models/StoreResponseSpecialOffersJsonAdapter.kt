/*
 * Reads and writes StoreResponseSpecialOffers as a JSON object with Moshi. fromJson matches each
 * key against a three-entry option list, decodes _id, status and displayName through shared
 * delegate adapters, and skips any other key. It builds the value only after the object ends,
 * throwing if a key was null or never seen. toJson emits the three keys in the same fixed order.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class StoreResponseSpecialOffersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreResponseSpecialOffers>() {
    /**
     * Positions 0, 1 and 2 in this list are the branch numbers in fromJson, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "status", "displayName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    private val mapStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "displayName",
        )

    override fun fromJson(reader: JsonReader): StoreResponseSpecialOffers {
        var id: String? = null
        var status: Int? = null
        var displayName: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for any of the three keys throws immediately; a duplicated key keeps its
                // last value.
                0 -> id =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "_id",
                            reader,
                        )

                1 -> status =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )

                2 -> displayName =
                    mapStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "displayName",
                            "displayName",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as a stray "imageUrl", are consumed name and value
                    // together so the loop can continue with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only here, after endObject; for the input {"status": 1} the first
        // argument, id, fails and the error names both id and _id.
        return StoreResponseSpecialOffers(
            id =
                id ?: throw Util.missingProperty(
                    "id",
                    "_id",
                    reader,
                ),
            status =
                status ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader,
                ),
            displayName =
                displayName ?: throw Util.missingProperty(
                    "displayName",
                    "displayName",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: StoreResponseSpecialOffers?,
    ) {
        // Null values are refused; a caller that needs them must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("displayName")
        mapStringStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 matches the result length: 21 for GeneratedJsonAdapter(, 26 for
        // StoreResponseSpecialOffers and 1 for the parenthesis.
        return StringBuilder(48)
            .append("GeneratedJsonAdapter(")
            .append("StoreResponseSpecialOffers")
            .append(')')
            .toString()
    }
}
