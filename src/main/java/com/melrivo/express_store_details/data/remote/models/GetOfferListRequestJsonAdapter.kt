/*
 * Moshi adapter for GetOfferListRequest: fromJson accepts an object whose only meaningful key is
 * restaurant_id and skips any others, and toJson writes that one key back.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GetOfferListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetOfferListRequest>() {
    /**
     * With a single entry, selectName returns 0 for restaurant_id and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id")

    private val restaurantIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "restaurantId")

    override fun fromJson(reader: JsonReader): GetOfferListRequest {
        var restaurantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is rejected here rather than being stored as the id.
                0 -> restaurantId = restaurantIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("restaurantId", "restaurant_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If restaurant_id never appeared, the local is still null and missingProperty is thrown;
        // with duplicate keys the last value wins.
        return GetOfferListRequest(restaurantId =  restaurantId ?: throw
                Util.missingProperty("restaurantId", "restaurant_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetOfferListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurant_id")
        restaurantIdAdapter.toJson(writer, value_.restaurantId)
        writer.endObject()
    }

    /**
     * 41 equals 21 prefix characters, 19 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetOfferListRequest").append(')')
    }
}
