/*
 * Converts JSON objects with "status" and "data" to and from GetCountryInfoResponse. fromJson
 * reads "status" as a required non-null boolean. It hands the nested "data" object to the adapter
 * that Moshi resolves for GetCountryInfoData, and skips unknown keys. "data" may be null or
 * missing and then stays null. toJson writes status first and then data.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCountryInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCountryInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * Because the nested object is parsed by Moshi's adapter for GetCountryInfoData, any missing
     * required field inside "data" (email, for example) makes this whole parse fail.
     */
    private val dataAdapter: JsonAdapter<GetCountryInfoData?> = moshi.adapter(GetCountryInfoData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): GetCountryInfoResponse {
        reader.beginObject()

        var status: Boolean? = null
        var data: GetCountryInfoData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws here, while an absent status is caught when the
                // object is built.
                0 -> status =
                    statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status":true} yields status true with data null, but {"data":null} throws
        // missingProperty for status.
        return GetCountryInfoResponse(
            status =
                status
                    ?: throw Util.missingProperty("status", "status", reader),
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: GetCountryInfoResponse?,
    ) {
        // A null value is rejected here, so nullable writes need a wrapped adapter.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, response.status)
        writer.name("data")
        dataAdapter.toJson(writer, response.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("GetCountryInfoResponse").append(')') }
}
