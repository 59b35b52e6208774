/*
 * Writes the rating request as a JSON object with one key per field, named as in the class, and
 * refuses to read one. Both option lists go through a single list adapter taken from Moshi when
 * the adapter is built.
 */
package com.melrivo.express_rating.data.source.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Moshi's adapter for [SubmitRatingRequest] (the express Retrofit's converter finds it by name): the body under the fields' names. */
class SubmitRatingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitRatingRequest>() {
    /**
     * Built once and used for both option lists, so each list is written as a JSON array of
     * strings.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    /** The request is only sent, never read. */
    override fun fromJson(reader: JsonReader): SubmitRatingRequest = throw UnsupportedOperationException("SubmitRatingRequest is only written")

    override fun toJson(writer: JsonWriter, value: SubmitRatingRequest?) {
        // A null request throws here; a nullable request has to go through nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceId").value(value.deviceId)
        writer.name("orderId").value(value.orderId)
        writer.name("productRating").value(value.productRating)
        // The name is written first and the list adapter then writes the array as its value;
        // reversing these would leave the writer without a key for the array.
        writer.name("productOptions")
        listAdapter.toJson(writer, value.productOptions)
        // A null comment goes through the writer's null handling, which drops the key unless the
        // writer serialises nulls.
        writer.name("productComment").value(value.productComment)
        writer.name("driverRating").value(value.driverRating)
        writer.name("driverOptions")
        listAdapter.toJson(writer, value.driverOptions)
        writer.name("driverComment").value(value.driverComment)
        // Closes the object opened above; every name written in between has to be followed by
        // exactly one value.
        writer.endObject()
    }
}
