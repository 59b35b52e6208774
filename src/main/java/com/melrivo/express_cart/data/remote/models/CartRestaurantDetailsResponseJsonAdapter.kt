/*
 * Reads and writes the restaurant details object, delegating the nested address and phone objects
 * to their own adapters. The address adapter enforces its own required fields while this adapter
 * is parsing. Only address must be present here, and the other three fields become null when
 * absent. An unknown key is skipped whole, and for a repeated key the last value is kept.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartRestaurantDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartRestaurantDetailsResponse>() {

    @OptIn(ExperimentalStdlibApi::class)
    private val options = JsonReader.Options.of(
        "_id",
        "address",
        "store_type",
        "phone"
    )

    /**
     * Although named stringAdapter, this adapter is nullable and serves both _id and store_type,
     * so null is accepted for either one.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * This adapter is non-null: a JSON null address throws in fromJson, and any error inside the
     * nested object comes from the address adapter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val addressAdapter = moshi.adapter<CartRestaurantAddressResponse>(
        CartRestaurantAddressResponse::class.java,
        emptySet(), "address"
    )

    @OptIn(ExperimentalStdlibApi::class)
    private val phoneAdapter = moshi.adapter<CartRestaurantPhoneResponse?>(
        CartRestaurantPhoneResponse::class.java,
        emptySet(), "phone"
    )

    /**
     * The order of the options table maps selectName results: 0 = _id, 1 = address, 2 =
     * store_type, 3 = phone.
     */
    override fun fromJson(reader: JsonReader): CartRestaurantDetailsResponse {
        reader.beginObject()
        var id: String? = null
        var address: CartRestaurantAddressResponse? = null
        var storeType: String? = null
        var phone: CartRestaurantPhoneResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address", "address", reader
                )
                2 -> storeType = stringAdapter.fromJson(reader)
                3 -> phone = phoneAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the address key never appeared, missingProperty throws here, after the whole object
        // has been consumed.
        return CartRestaurantDetailsResponse(
            id = id,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            storeType = storeType,
            phone = phone,
        )
    }

    override fun toJson(writer: JsonWriter, value: CartRestaurantDetailsResponse?) {
        // A null value throws instead of writing JSON null. Use nullSafe() when the value can be
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("store_type")
        stringAdapter.toJson(writer, value.storeType)
        writer.name("phone")
        phoneAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    /**
     * The capacity 51 is 21 for the prefix, plus 29 for CartRestaurantDetailsResponse, plus 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CartRestaurantDetailsResponse").append(')')
    }
}
