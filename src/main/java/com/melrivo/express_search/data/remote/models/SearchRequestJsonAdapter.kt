/*
 * Converts SearchRequest to and from a JSON object with snake_case keys, using two Moshi string
 * adapters built once in the constructor. fromJson gathers values in local variables while it
 * scans keys, and builds the request only after the object closes, so key order in the input does
 * not matter. user_id is optional, but the other five keys must be present and non-null or parsing
 * throws.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see SearchRequest
 */
internal class SearchRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchRequest>() {
    /**
     * selectName returns an index into this list, which must stay in step with the when branches
     * in fromJson; for example "key_word" is index 3 and fills keyword.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "latitude",
        "longitude",
        "key_word",
        "client_timezone",
        "client_offset"
    )

    private val userIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "user_id")
    /**
     * This one String adapter serves all five required fields, latitude through client_offset.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "latitude")

    override fun fromJson(reader: JsonReader): SearchRequest {
        var userId: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var keyword: String? = null
        var clientTimezone: String? = null
        var clientOffset: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                // A JSON null for a required key throws right away, naming both the Kotlin
                // property and the JSON key, such as keyword and key_word. If a key repeats, the
                // later value replaces the earlier one.
                1 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                3 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "key_word", reader)
                4 -> clientTimezone = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("client_timezone", "client_timezone", reader)
                5 -> clientOffset = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("client_offset", "client_offset", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, even a nested object, so the reader stays aligned
                    // for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that throws a missing-property
        // error; only user_id may stay null.
        return SearchRequest(
            user_id = userId,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            keyword = keyword ?: throw Util.missingProperty("keyword", "key_word", reader),
            client_timezone = clientTimezone ?: throw Util.missingProperty("client_timezone",
                "client_timezone", reader),
            client_offset = clientOffset ?: throw Util.missingProperty("client_offset",
                "client_offset", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchRequest?,
    ): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each name just before its value.
        writer.beginObject()
        writer.name("user_id")
        userIdAdapter.toJson(writer, value_.user_id)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("key_word")
        stringAdapter.toJson(writer, value_.keyword)
        writer.name("client_timezone")
        stringAdapter.toJson(writer, value_.client_timezone)
        writer.name("client_offset")
        stringAdapter.toJson(writer, value_.client_offset)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(SearchRequest)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SearchRequest").append(')')
    }
}
