/*
 * Parses and writes StoreCobrandResponse, where _id, ctaction and status are required and stickers
 * is an optional list. fromJson fills locals key by key and rejects a JSON null for a required
 * string as soon as it is read. After endObject it rejects any required key that never appeared.
 * stickers goes to a list adapter that Moshi resolves for StoreCobrandStickerResponse elements, so
 * that element adapter parses each sticker.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Store Cobrand Response
 *
 * @see StoreCobrandResponse
 */
internal class StoreCobrandResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreCobrandResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "ctaction", "status",
        "stickers")

    /**
     * id and ctaction share this adapter; the JSON key _id maps to the property id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Int::class.java requests the primitive int type, unlike the boxed types used for the
     * optional numbers in the other adapters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Types.newParameterizedType builds List<StoreCobrandStickerResponse> at runtime, because a
     * plain class literal cannot carry the element type.
     */
    private val stickersAdapter: JsonAdapter<List<StoreCobrandStickerResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StoreCobrandStickerResponse::class.java), emptySet(), "stickers")

    override fun fromJson(reader: JsonReader): StoreCobrandResponse {
        var id: String? = null
        var ctaction: String? = null
        var status: Int? = null
        var stickers: List<StoreCobrandStickerResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                    reader)
                1 -> ctaction = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("ctaction", "ctaction", reader)
                2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                // An absent stickers key stays null, and an empty JSON array gives an empty list.
                3 -> stickers = stickersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"_id":"a","status":1} has no ctaction, so ctaction stays null and a
        // missing-property error is thrown here.
        return StoreCobrandResponse(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            ctaction = ctaction ?: throw Util.missingProperty("ctaction", "ctaction", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            stickers = stickers
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreCobrandResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("ctaction")
        stringAdapter.toJson(writer, value_.ctaction)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("stickers")
        stickersAdapter.toJson(writer, value_.stickers)
        writer.endObject()
    }

    /**
     * 42 = 21 + 20 + 1, the length of "GeneratedJsonAdapter(StoreCobrandResponse)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StoreCobrandResponse").append(')')
    }
}
