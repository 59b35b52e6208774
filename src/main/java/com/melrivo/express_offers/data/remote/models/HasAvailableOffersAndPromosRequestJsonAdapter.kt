package com.melrivo.express_offers.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for [HasAvailableOffersAndPromosRequest] (the express Retrofit's converter finds it by name): the body under the fields' JSON names. */
@Suppress("UNUSED_PARAMETER")
class HasAvailableOffersAndPromosRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HasAvailableOffersAndPromosRequest>() {
    /** The request is only sent, never read. */
    override fun fromJson(reader: JsonReader): HasAvailableOffersAndPromosRequest =
        throw UnsupportedOperationException("HasAvailableOffersAndPromosRequest is only written")

    override fun toJson(writer: JsonWriter, value: HasAvailableOffersAndPromosRequest?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_id").value(value.userId)
        writer.name("latitude").value(value.latitude)
        writer.name("longitude").value(value.longitude)
        writer.endObject()
    }
}
