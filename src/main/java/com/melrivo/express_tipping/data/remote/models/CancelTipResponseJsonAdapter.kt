/*
 * Reads and writes CancelTipResponse as a JSON object with the keys status and message. fromJson
 * matches each key against the options table, stores it in a nullable local and, after the closing
 * brace, builds the response, failing if status never appeared. toJson always writes both keys in
 * the same order, delegating each value to its own adapter taken from the Moshi instance. toString
 * only names the adapter and its target type.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelTipResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelTipResponse>() {
    /**
     * Index 0 is status and index 1 is message, matching the branches in fromJson, so the two must
     * be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    /**
     * The primitive boolean type is requested because status can never be null in the model.
     */
    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "status")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    public override fun fromJson(reader: JsonReader): CancelTipResponse {
        var status: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws instead of being stored.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                // Null and absent messages both leave message as null, so no error is raised for
                // it.
                1 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"message":"x"} throws for the missing status, while {"status":true} yields a response
        // whose message is null.
        return CancelTipResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CancelTipResponse?) {
        // A null value is rejected, and callers needing null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        // The message key is written even when its value is null, and whether it then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of the result, 21 for the prefix, 17 for the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CancelTipResponse").append(')')
    }
}
