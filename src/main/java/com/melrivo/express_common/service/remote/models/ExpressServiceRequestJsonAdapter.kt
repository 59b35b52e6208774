/*
 * Moshi adapter that turns ExpressServiceRequest into a JSON object with one required user_id
 * string, and back again. Reading scans the object's keys, keeps user_id, skips every other key
 * and then builds the request. The string value itself goes through the String adapter taken from
 * the Moshi instance at construction.
 */
package com.melrivo.express_common.service.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Mirrors what moshi-codegen would produce from ExpressServiceRequest.
@StabilityInferred(parameters = 0)
internal class ExpressServiceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressServiceRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_id")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): ExpressServiceRequest {
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.selectName(options)
            // An unknown key gives -1, and both the name and its full value, even a nested object,
            // are skipped.
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (name) {
                0 -> {
                    // A JSON null for user_id throws here and a missing key throws below, so any
                    // request this returns has a non-null id. A repeated key overwrites the
                    // earlier value.
                    userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "user_id",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        return ExpressServiceRequest(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpressServiceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for
        // the closing bracket.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("ExpressServiceRequest").append(')')
        }
    }
}
