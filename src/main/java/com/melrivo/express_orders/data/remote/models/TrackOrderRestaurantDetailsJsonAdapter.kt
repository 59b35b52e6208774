/*
 * Maps restaurant detail JSON to TrackOrderRestaurantDetails and back. fromJson reads keys in any
 * order and routes each known one to a delegate adapter fetched from Moshi when this adapter is
 * built. The address sub-object goes to whatever address adapter Moshi supplies, so address errors
 * surface through this call. name and address are required, while image and rating are optional.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackOrderRestaurantDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackOrderRestaurantDetails>() {
    /**
     * The branches in fromJson follow this order: 0 name, 1 address, 2 image, 3 rating.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "image", "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val addressAdapter: JsonAdapter<TrackOrderRestaurantAddress> =
            moshi.adapter(TrackOrderRestaurantAddress::class.java, emptySet(), "address")

    private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "image")

    /**
     * The boxed Float type lets a null or missing rating become null instead of failing.
     */
    private val ratingAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "rating")

    public override fun fromJson(reader: JsonReader): TrackOrderRestaurantDetails {
        var name: String? = null
        var address: TrackOrderRestaurantAddress? = null
        var image: String? = null
        var rating: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // The address delegate consumes the entire nested object, so the loop picks up at
                // the following key; a JSON null here fails immediately.
                1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                2 -> image = imageAdapter.fromJson(reader)
                3 -> rating = ratingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"A","address":{...}} yields null image and rating, while a payload
        // without address throws missingProperty.
        return TrackOrderRestaurantDetails(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                image = image,
                rating = rating
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TrackOrderRestaurantDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        // The delegate writes the nested address as a complete object between this name and the
        // next.
        addressAdapter.toJson(writer, value_.address)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TrackOrderRestaurantDetails").append(')')
    }
}
