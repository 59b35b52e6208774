/*
 * Converts StoreOfferResponse to and from JSON, mapping snake_case keys to its three properties.
 * Sub-adapters are fetched from Moshi once, at construction. fromJson reads the object key by key
 * into locals and builds the instance only after endObject, and toJson writes the same three keys
 * in a fixed order.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreOfferResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreOfferResponse>() {
    /**
     * The key order here sets the indexes that selectName returns, so branches 0, 1 and 2 in
     * fromJson must stay in step with it.
     */
    private val options  = JsonReader.Options.of("free_delivery", "special_offers", "discount")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter's result can be null. The last
     * argument names the property that errors refer to.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "freeDelivery")

    private val nullableListOfStoreSpecialOfferResponseAdapter =
        moshi.adapter<List<StoreSpecialOfferResponse>?>(Types.newParameterizedType(MutableList::class.java,
            StoreSpecialOfferResponse::class.java),
            emptySet(), "specialOffers")

    private val nullableStoreOfferDiscountResponseAdapter =
        moshi.adapter<StoreOfferDiscountResponse?>(StoreOfferDiscountResponse::class.java,
            emptySet(), "discount")

    override fun fromJson(reader: JsonReader): StoreOfferResponse {
        var freeDelivery: Boolean? = null
        var specialOffers: List<StoreSpecialOfferResponse>? = null
        var discount: StoreOfferDiscountResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the JSON leaves its variable null. A key seen twice keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> freeDelivery = nullableBooleanAdapter.fromJson(reader)

                1 -> specialOffers =
                    nullableListOfStoreSpecialOfferResponseAdapter.fromJson(reader)

                2 -> discount = nullableStoreOfferDiscountResponseAdapter.fromJson(reader)

                -1 -> {
                    // A -1 from selectName leaves the unknown name unconsumed, so both the name
                    // and its value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StoreOfferResponse(
            freeDelivery = freeDelivery,
            specialOffers = specialOffers,
            discount = discount
        )
    }

    /**
     * Rejects a null value outright. Callers that need null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StoreOfferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("free_delivery")
        nullableBooleanAdapter.toJson(writer, value_.freeDelivery)

        writer.name("special_offers")
        nullableListOfStoreSpecialOfferResponseAdapter.toJson(writer,
            value_.specialOffers)

        writer.name("discount")
        nullableStoreOfferDiscountResponseAdapter.toJson(writer, value_.discount)

        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length of the finished text: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StoreOfferResponse").append(')')
    }
}
