/*
 * Converts JSON objects with the keys "status" and "group_name" to and from AppInfoZendeskResponse
 * through Moshi. fromJson walks the object's keys, matches each one against a prebuilt name table,
 * and passes the value to a field adapter fetched from the Moshi instance at construction. Unknown
 * keys are skipped. "status" must be present and non-null, while "group_name" may be absent or
 * null. toJson writes both keys in that fixed order.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInfoZendeskResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppInfoZendeskResponse>() {
    /**
     * The position of each name is the index that selectName returns in fromJson (0 is status, 1
     * is group_name), so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "group_name")

    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

    private val groupNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "groupName")

    override fun fromJson(reader: JsonReader): AppInfoZendeskResponse {
        reader.beginObject()

        var status: Boolean? = null
        var groupName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status =
                    statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> groupName = groupNameAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppInfoZendeskResponse(
            status =
                status
                    ?: throw Util.missingProperty("status", "status", reader),
            groupName = groupName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: AppInfoZendeskResponse?,
    ) {
        // A null value is rejected here, so callers that need to write null must wrap this
        // adapter.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, response.status)
        writer.name("group_name")
        groupNameAdapter.toJson(writer, response.groupName)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("AppInfoZendeskResponse").append(')') }
}
