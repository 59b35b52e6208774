/*
 * Reads and writes StoreResponseBanner objects with Moshi's streaming reader and writer. fromJson
 * matches each key against a five-entry options table and decodes its value with a string, int or
 * nullable-string delegate. It ignores unknown keys and builds the banner once the object is
 * closed. toJson emits the same five keys in table order. Only url may be missing or null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreResponseBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponseBanner>() {

    /**
     * These positions are the selectName results used in fromJson: "_id" is 0 and "imageurl" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "status", "url",
        "position", "imageurl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    /**
     * Reserved for url, whose null result is stored as it is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The local id holds the value of the _id property, and its error messages report "_id" for
     * both the property and the key. Required keys fail inside the loop when they decode to null,
     * and after endObject when they never appeared. For example, {"_id":"a","status":1} fails on
     * position, because position is checked before imageUrl.
     */
    public override fun fromJson(reader: JsonReader): StoreResponseBanner {
        var id: String? = null
        var status: Int? = null
        var url: String? = null
        var position: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id",
                    reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "position", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl", "imageurl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well keeps the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreResponseBanner(
            _id = id ?: throw Util.missingProperty("_id", "_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            url = url,
            position = position ?: throw Util.missingProperty("position", "position", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader)
        )
    }

    /**
     * A null banner is rejected. Otherwise the five keys are written in options-table order, and
     * url is passed to its adapter even when null.
     */
    public override fun toJson(writer: JsonWriter, value_: StoreResponseBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_._id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("position")
        stringAdapter.toJson(writer, value_.position)
        writer.name("imageurl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for the class name
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StoreResponseBanner").append(')')
    }
}
