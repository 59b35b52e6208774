/*
 * Converts OffersAndPromosRequest to and from a JSON object with the keys user_id, promo, latitude
 * and longitude. fromJson reads the keys in any order and holds each value in a nullable local. It
 * builds the request only after the object closes, so a missing key fails with an error that names
 * both the property and its JSON key. toJson writes the four keys in a fixed order, using the same
 * per-type adapters that the Moshi instance given to the constructor supplies once.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class OffersAndPromosRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OffersAndPromosRequest>() {
    /**
     * The order of these names sets the index that selectName returns, and the when branches in
     * fromJson depend on it; reordering only one side would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "promo", "latitude", "longitude")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "promo")

    /**
     * This one adapter serves both latitude and longitude.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "latitude")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OffersAndPromosRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): OffersAndPromosRequest {
        var userId: String? = null
        var promo: Boolean? = null
        var latitude: Float? = null
        var longitude: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and a repeated key simply overwrites the
                // earlier value.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)

                1 -> promo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promo",
                        "promo", reader)

                2 -> latitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "latitude", reader)

                3 -> longitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is required: for example, {"user_id":"u1","promo":true,"latitude":1.5} throws
        // here for longitude, but only after the whole object has been consumed.
        return OffersAndPromosRequest(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            promo = promo ?: throw Util.missingProperty("promo", "promo", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OffersAndPromosRequest?) {
        // Null requests are rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("promo")
        booleanAdapter.toJson(writer, value_.promo)
        writer.name("latitude")
        floatAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
