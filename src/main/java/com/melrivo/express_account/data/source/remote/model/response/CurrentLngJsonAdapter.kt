/*
 * Converts JSON objects with the keys "name" and "code" to and from CurrentLng. fromJson reads
 * keys in any order and matches them against the options table. It fills two nullable locals and
 * only builds the object after endObject. Both keys are required and must be non-null strings.
 * Unknown keys are skipped. toJson writes "name" and then "code".
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentLngJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentLng>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    /**
     * One String adapter serves both fields because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CurrentLng {
        reader.beginObject()

        var name: String? = null
        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once. A missing key is only
                // caught later, when the object is built.
                0 -> name =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> code =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"English"} without "code" reaches here with code still null, so
        // missingProperty throws for "code".
        return CurrentLng(
            name =
                name
                    ?: throw Util.missingProperty("name", "name", reader),
            code =
                code
                    ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        lng: CurrentLng?,
    ) {
        // A null value is rejected here, so nullable writes need a wrapper around this adapter.
        if (lng == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, lng.name)
        writer.name("code")
        stringAdapter.toJson(writer, lng.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("CurrentLng").append(')') }
}
