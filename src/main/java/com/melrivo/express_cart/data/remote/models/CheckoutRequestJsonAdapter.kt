/*
 * Converts CheckoutRequest objects to and from JSON objects whose keys are the snake_case names in
 * the options list. The constructor builds one Moshi sub-adapter per value type. fromJson streams
 * the object's keys, sends each matched key to its sub-adapter by index, and keeps the result in a
 * local variable; it builds the request only after the object closes, throwing if a required key
 * was absent or null. toJson writes all eleven keys in a fixed order. Some sub-adapters are shared
 * by several fields of the same type, so changing one changes how every field that uses it is read
 * and written.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CheckoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so branch 0 is cart_id
     * and branch 10 is payment_details; inserting or reordering names without renumbering the when
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cart_id", "delivery_mode", "payment_type", "lat", "lng", "order_address_id", "delivrey_address", "is_scheduled", "receiver_name", "phone_numbers", "payment_details"
    )

    /**
     * Shared by cart_id, payment_type and receiver_name, which are all read and written as
     * non-null strings.
     */
    private val cartIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartId")

    private val deliveryModeAdapter: JsonAdapter<CheckoutDeliveryModeRequest?> = moshi.adapter(CheckoutDeliveryModeRequest::class.java, emptySet(), "deliveryMode")

    /**
     * Shared by lat and lng, which are both handled as primitive doubles.
     */
    private val latAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lat")

    private val addressIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressId")

    private val deliveryAddressAdapter: JsonAdapter<CheckoutDeliveryAddressRequest> = moshi.adapter(CheckoutDeliveryAddressRequest::class.java, emptySet(), "deliveryAddress")

    private val isScheduledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isScheduled")

    private val phoneNumbersAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "phoneNumbers")

    private val paymentDetailsAdapter: JsonAdapter<CheckoutDeliveryPaymentDetails> = moshi.adapter(CheckoutDeliveryPaymentDetails::class.java, emptySet(), "paymentDetails")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CheckoutRequest"})"
    }

    /**
     * Returns a CheckoutRequest or throws. A key whose JSON value is null fails at once through
     * unexpectedNull, while an absent key fails only after the whole object has been read, through
     * missingProperty. Only delivery_mode and order_address_id may be absent or null; in that case
     * they stay null.
     */
    override fun fromJson(reader: JsonReader): CheckoutRequest {
        var cartId: String? = null
        var deliveryMode: CheckoutDeliveryModeRequest? = null
        var paymentType: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var addressId: String? = null
        var deliveryAddress: CheckoutDeliveryAddressRequest? = null
        var isScheduled: Boolean? = null
        var receiverName: String? = null
        var phoneNumbers: List<String>? = null
        var paymentDetails: CheckoutDeliveryPaymentDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its branch overwrites the local variable, so the last value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    cartId = cartIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cart_id", reader)
                }
                1 -> deliveryMode = deliveryModeAdapter.fromJson(reader)
                2 -> {
                    paymentType = cartIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType", "payment_type", reader)
                }
                3 -> {
                    lat = latAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
                4 -> {
                    lng = latAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                }
                5 -> addressId = addressIdAdapter.fromJson(reader)
                6 -> {
                    deliveryAddress = deliveryAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryAddress", "delivrey_address", reader)
                }
                7 -> {
                    isScheduled = isScheduledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isScheduled", "is_scheduled", reader)
                }
                8 -> {
                    receiverName = cartIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverName", "receiver_name", reader)
                }
                9 -> {
                    phoneNumbers = phoneNumbersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumbers", "phone_numbers", reader)
                }
                10 -> {
                    paymentDetails = paymentDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentDetails", "payment_details", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed together with its value so that the reader stays
                    // aligned on the next key.
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The required checks run in argument order, so the first absent field is the one
        // reported: for {"cart_id":"c1","lat":1.0}, cartId passes and the exception names
        // paymentType / payment_type.
        return CheckoutRequest(
            cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
            deliveryMode = deliveryMode,
            paymentType = paymentType ?: throw Util.missingProperty("paymentType", "payment_type", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            addressId = addressId,
            deliveryAddress = deliveryAddress ?: throw Util.missingProperty("deliveryAddress", "delivrey_address", reader),
            isScheduled = isScheduled ?: throw Util.missingProperty("isScheduled", "is_scheduled", reader),
            receiverName = receiverName ?: throw Util.missingProperty("receiverName", "receiver_name", reader),
            phoneNumbers = phoneNumbers ?: throw Util.missingProperty("phoneNumbers", "phone_numbers", reader),
            paymentDetails = paymentDetails ?: throw Util.missingProperty("paymentDetails", "payment_details", reader)
        )
    }

    /**
     * A null request is rejected instead of being written as JSON null; callers who need that must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckoutRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, whatever order they were read in; the nullable
        // deliveryMode and addressId are passed to their adapters as they are.
        writer.beginObject()
        writer.name("cart_id")
        cartIdAdapter.toJson(writer, value.cartId)
        writer.name("delivery_mode")
        deliveryModeAdapter.toJson(writer, value.deliveryMode)
        writer.name("payment_type")
        cartIdAdapter.toJson(writer, value.paymentType)
        writer.name("lat")
        latAdapter.toJson(writer, value.lat)
        writer.name("lng")
        latAdapter.toJson(writer, value.lng)
        writer.name("order_address_id")
        addressIdAdapter.toJson(writer, value.addressId)
        // This key must stay identical to the matching options entry so that written requests can
        // be read back.
        writer.name("delivrey_address")
        deliveryAddressAdapter.toJson(writer, value.deliveryAddress)
        writer.name("is_scheduled")
        isScheduledAdapter.toJson(writer, value.isScheduled)
        writer.name("receiver_name")
        cartIdAdapter.toJson(writer, value.receiverName)
        writer.name("phone_numbers")
        phoneNumbersAdapter.toJson(writer, value.phoneNumbers)
        writer.name("payment_details")
        paymentDetailsAdapter.toJson(writer, value.paymentDetails)
        writer.endObject()
    }
}
