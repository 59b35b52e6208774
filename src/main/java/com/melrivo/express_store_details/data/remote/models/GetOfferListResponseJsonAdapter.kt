/*
 * Moshi adapter for GetOfferListResponse: fromJson collects status and offer_list from one object,
 * skips unknown keys and requires status to be present, and toJson writes both keys back in the
 * same order.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GetOfferListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetOfferListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "offer_list")

    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * The list adapter tolerates null, so an absent or null offer_list leaves offerList null
     * rather than empty.
     */
    private val offerListAdapter: JsonAdapter<List<OfferResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OfferResponse::class.java),
            emptySet(), "offerList")

    override fun fromJson(reader: JsonReader): GetOfferListResponse {
        // status is held as nullable so that its absence can be detected after the loop.
        var status: Boolean? = null
        var offerList: List<OfferResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status =
                        statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> offerList = offerListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values, nested objects included, are consumed
                    // so that the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With duplicate keys the last value wins; for the input {"offer_list": []} on its own,
        // status is still null and missingProperty throws.
        return GetOfferListResponse(status =  status ?: throw
                Util.missingProperty("status", "status", reader), offerList =
                offerList)
    }

    override fun toJson(writer: JsonWriter, value_: GetOfferListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("offer_list")
        offerListAdapter.toJson(writer, value_.offerList)
        writer.endObject()
    }

    /**
     * 42 equals 21 prefix characters, 20 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetOfferListResponse").append(')')
    }
}
