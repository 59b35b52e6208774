/*
 * Reads the offers check's answer by pulling out its boolean status and skipping every other
 * field, and writes a response back as an object that holds only that status.
 */
package com.melrivo.express_offers.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for [HasAvailableOffersAndPromosResponse] (the express Retrofit's converter finds it by name): its status, the rest skipped. */
@Suppress("UNUSED_PARAMETER")
class HasAvailableOffersAndPromosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HasAvailableOffersAndPromosResponse>() {
    override fun fromJson(reader: JsonReader): HasAvailableOffersAndPromosResponse {
        var status: Boolean? = null
        reader.beginObject()
        // Reads every field name; if status comes twice, the last one wins.
        while (reader.hasNext()) {
            // nextBoolean throws when status is not a JSON boolean. Skipping every other value
            // keeps the reader in step for the next name.
            if (reader.nextName() == "status") status = reader.nextBoolean() else reader.skipValue()
        }
        reader.endObject()
        // A missing status is an error rather than a default false, and the path tells where in
        // the document it was missing.
        return HasAvailableOffersAndPromosResponse(status ?: throw JsonDataException("Required value 'status' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: HasAvailableOffersAndPromosResponse?) {
        // A null value throws here; a nullable response has to go through nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject().name("status").value(value.status).endObject()
    }
}
