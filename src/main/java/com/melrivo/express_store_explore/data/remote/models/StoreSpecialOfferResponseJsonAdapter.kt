/*
 * Reads and writes StoreSpecialOfferResponse with Moshi by hand. fromJson maps _id, status and
 * displayName by their index in the options table, skips any other key, and checks the required
 * fields after the object closes. toJson writes the same three keys back.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreSpecialOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreSpecialOfferResponse>() {
    private val options = JsonReader.Options.of(
        "_id", "status", "displayName"
    )

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val statusAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "status")
    private val displayNameAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "displayName"
    )

    /**
     * Both _id and displayName are required. An explicit null throws unexpectedNull during the
     * loop, and an absent key throws missingProperty after it; status may be absent or null.
     * Example: {"_id":"a","displayName":{"en":"Deal"}} yields an offer whose status is null.
     */
    override fun fromJson(reader: JsonReader): StoreSpecialOfferResponse {
        reader.beginObject()

        var id: String? = null
        var status: Int? = null
        var displayName: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> status = statusAdapter.fromJson(reader)
                2 -> displayName = displayNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                -1 -> {
                    // The name must be skipped before the value because selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return StoreSpecialOfferResponse(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            status = status,
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
        )
    }

    /**
     * Throws on a null offer; wrap this adapter with nullSafe() to accept one. Keys are written in
     * options order.
     */
    override fun toJson(writer: JsonWriter, response: StoreSpecialOfferResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            beginObject()
            name("_id").also { idAdapter.toJson(writer, response.id) }
            name("status").also { statusAdapter.toJson(writer, response.status) }
            name("displayName").also { displayNameAdapter.toJson(writer, response.displayName) }
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreSpecialOfferResponse)"
    }
}
