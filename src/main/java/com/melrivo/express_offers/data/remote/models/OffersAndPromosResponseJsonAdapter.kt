/*
 * Reads and writes OffersAndPromosResponse as a JSON object with the keys status, errors and
 * restaurantLists. fromJson accepts the keys in any order and skips unknown ones. It builds the
 * response only after the object closes. Only status is mandatory, and the other two stay null
 * when missing or explicitly null. Nested errors and restaurant values are handed to adapters that
 * are looked up once from the Moshi instance, so those types' own rules apply inside.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class OffersAndPromosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OffersAndPromosResponse>() {
    /**
     * These indices must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "errors", "restaurantLists")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "status")

    private val nullableOffersAndPromosErrorsAdapter: JsonAdapter<OffersAndPromosErrors?> =
        moshi.adapter(OffersAndPromosErrors::class.java, emptySet(), "errors")

    /**
     * The parameterized List type makes Moshi supply a collection adapter, which reads each
     * element with the OffersAndPromosRestaurant adapter.
     */
    private val nullableListOfOffersAndPromosRestaurantAdapter:
            JsonAdapter<List<OffersAndPromosRestaurant>?> =

        moshi.adapter(Types.newParameterizedType(List::class.java,
        OffersAndPromosRestaurant::class.java), emptySet(), "restaurantLists")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OffersAndPromosResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OffersAndPromosResponse {
        var status: Boolean? = null
        var errors: OffersAndPromosErrors? = null
        var restaurantLists: List<OffersAndPromosRestaurant>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                // Unlike status, a null here is accepted and stored without an error.
                1 -> errors = nullableOffersAndPromosErrorsAdapter.fromJson(reader)
                2 -> restaurantLists =
                        nullableListOfOffersAndPromosRestaurantAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status":false} gives status false with errors and restaurantLists null,
        // while an object without status throws here.
        return OffersAndPromosResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            errors = errors,
            restaurantLists = restaurantLists
        )
    }

    override fun toJson(writer: JsonWriter, value_: OffersAndPromosResponse?) {
        // A null response is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("errors")
        nullableOffersAndPromosErrorsAdapter.toJson(writer, value_.errors)
        writer.name("restaurantLists")
        nullableListOfOffersAndPromosRestaurantAdapter.toJson(writer, value_.restaurantLists)
        writer.endObject()
    }
}
