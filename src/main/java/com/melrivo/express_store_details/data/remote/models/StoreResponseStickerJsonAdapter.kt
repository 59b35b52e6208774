/*
 * Reads and writes StoreResponseSticker through Moshi. fromJson maps the keys _id, status and
 * imageurl onto three local slots and skips everything else. It then builds the value, throwing if
 * any of the three was null or absent. toJson writes the same three keys back in that order.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class StoreResponseStickerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreResponseSticker>() {
    /**
     * The lowercase imageurl is the wire key, so a JSON key spelled imageUrl does not match: it
     * yields -1, is skipped, and leaves imageUrl missing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "status", "imageurl")

    /**
     * Shared by the two string fields, id and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): StoreResponseSticker {
        var id: String? = null
        var status: Int? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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

                // Errors report the Kotlin name imageUrl alongside the wire name imageurl.
                2 -> imageUrl =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "imageUrl",
                            "imageurl",
                            reader,
                        )

                -1 -> {
                    // Both calls are needed: skipName alone would leave the value unread, putting
                    // the next selectName out of step with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"_id": "s1", "status": 1} the loop ends cleanly, and then imageUrl fails here as a
        // missing property.
        return StoreResponseSticker(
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
            imageUrl =
                imageUrl ?: throw Util.missingProperty(
                    "imageUrl",
                    "imageurl",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: StoreResponseSticker?,
    ) {
        // Refuses null; nullSafe must wrap this adapter for nulls to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("imageurl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact result length: 21 for GeneratedJsonAdapter(, 20 for
     * StoreResponseSticker and 1 for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("StoreResponseSticker")
            .append(')')
            .toString()
}
