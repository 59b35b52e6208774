/*
 * Serializes CartPaymentChangeRequest, made up of a cart id, coordinates, a user id and a payment
 * method, to and from a flat JSON object with snake_case keys. Parsing uses two shared adapters:
 * one String adapter for the three text fields and one Double adapter for both coordinates. It
 * rejects a null or missing value for every field. Writing emits the five keys in the same order
 * as the option table.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class CartPaymentChangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartPaymentChangeRequest>() {

    /**
     * Index order here is what the when branches below dispatch on, from 0 for cart_id through 4
     * for payment_method.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cart_id", "lat", "lng", "user_id", "payment_method")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cartId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): CartPaymentChangeRequest {
        var cartId: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var userId: String? = null
        var paymentMethod: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cartId", "cart_id", reader)
                // A numeric value such as 12 is read as 12.0; lat and lng share doubleAdapter, so
                // any change to it affects both.
                1 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                2 -> lng = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lng", "lng", reader)
                3 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "user_id", reader)
                4 -> paymentMethod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                -1 -> {
                    // ignore unknown fields
                    reader.skipName()
                    // Unknown keys are consumed as a name and then a value, which also skips
                    // nested objects or arrays whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run in field order, so an object missing both lat and user_id reports lat;
        // after them Kotlin smart-casts each local to non-null for the constructor.
        if (cartId == null) throw Util.missingProperty("cartId", "cart_id", reader)
        if (lat == null) throw Util.missingProperty("lat", "lat", reader)
        if (lng == null) throw Util.missingProperty("lng", "lng", reader)
        if (userId == null) throw Util.missingProperty("userId", "user_id", reader)
        if (paymentMethod == null) throw Util.missingProperty("paymentMethod", "payment_method", reader)

        return CartPaymentChangeRequest(
            cartId = cartId,
            lat = lat,
            lng = lng,
            userId = userId,
            paymentMethod = paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, value: CartPaymentChangeRequest?) {
        // Writing a null request throws; callers that may pass null need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_id")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CartPaymentChangeRequest").append(')')
    }
}
