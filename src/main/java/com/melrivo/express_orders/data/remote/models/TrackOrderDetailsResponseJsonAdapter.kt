/*
 * Reads and writes TrackOrderDetailsResponse, the object holding the total, store and client
 * addresses, courier, status history and delivery timing. It looks up one adapter per property
 * type from the Moshi instance once, at construction, and reuses them for every call. fromJson
 * collects values into nullable locals while scanning keys, then builds the response. It throws
 * for any required property that came as JSON null or never came at all. toJson writes all twelve
 * keys in the fixed order of the options list, delegating nested objects and the status list to
 * the adapters Moshi resolves for their types.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackOrderDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackOrderDetailsResponse>() {
    /**
     * Indices 0 to 11 of these names drive the when in fromJson, so adding, removing or reordering
     * a key means changing both together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total",
            "payement_methode",
            "order_created_at",
            "restaurant_name",
            "restaurant_address",
            "client_address",
            "driver",
            "status",
            "restaurant_details",
            "status_history",
            "estimated_delivery_time_details",
            "polyline",
        )

    /**
     * Float::class.java is the primitive float type, whose adapter does not accept JSON null. The
     * elvis check in fromJson sits behind it for the same purpose.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "total")

    /**
     * Shared by paymentMethod, createdAt and storeName. It can return null for a JSON null, which
     * fromJson turns into an error for each of the three.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethod")

    private val storeAdapter: JsonAdapter<TrackOrderStoreResponse?> =
        moshi.adapter(TrackOrderStoreResponse::class.java, emptySet(), "store")

    private val deliveryAdapter: JsonAdapter<TrackOrderDeliveryResponse> =
        moshi.adapter(TrackOrderDeliveryResponse::class.java, emptySet(), "delivery")

    private val courierAdapter: JsonAdapter<TrackOrderCourierResponse?> =
        moshi.adapter(TrackOrderCourierResponse::class.java, emptySet(), "courier")

    private val statusAdapter: JsonAdapter<TrackOrderStatusResponse?> =
        moshi.adapter(TrackOrderStatusResponse::class.java, emptySet(), "status")

    private val restaurantDetailsAdapter: JsonAdapter<TrackOrderRestaurantDetails> =
        moshi.adapter(
            TrackOrderRestaurantDetails::class.java,
            emptySet(),
            "restaurantDetails",
        )

    /**
     * MutableList::class.java is java.util.List, so Moshi's collection adapter parses the JSON
     * array. An empty array gives an empty list and passes; only null or absence fails.
     */
    private val statusHistoryAdapter: JsonAdapter<List<TrackOrderStatusHistory>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TrackOrderStatusHistory::class.java,
            ),
            emptySet(),
            "statusHistory",
        )

    private val deliveryTimeDetailsAdapter: JsonAdapter<TrackOrderDeliveryTimeDetails?> =
        moshi.adapter(
            TrackOrderDeliveryTimeDetails::class.java,
            emptySet(),
            "deliveryTimeDetails",
        )

    /**
     * Same String lookup as stringAdapter, but held under a nullable type because polyline keeps a
     * JSON null instead of rejecting it.
     */
    private val polylineAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "polyline")

    override fun fromJson(reader: JsonReader): TrackOrderDetailsResponse {
        // Every local starts null so the code can tell afterwards which keys were seen, which is
        // why even total is boxed as Float?.
        var total: Float? = null
        var paymentMethod: String? = null
        var createdAt: String? = null
        var storeName: String? = null
        var store: TrackOrderStoreResponse? = null
        var delivery: TrackOrderDeliveryResponse? = null
        var courier: TrackOrderCourierResponse? = null
        var status: TrackOrderStatusResponse? = null
        var restaurantDetails: TrackOrderRestaurantDetails? = null
        var statusHistory: List<TrackOrderStatusHistory>? = null
        var deliveryTimeDetails: TrackOrderDeliveryTimeDetails? = null
        var polyline: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null fails here at once through unexpectedNull,
                    // which names both the Kotlin property and the JSON key. For example,
                    // {"total": null} stops before any later key is read.
                    total =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total", "total", reader)
                }

                1 -> {
                    paymentMethod =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "paymentMethod",
                                "payement_methode",
                                reader,
                            )
                }

                2 -> {
                    createdAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt", "order_created_at", reader)
                }

                3 -> {
                    storeName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeName", "restaurant_name", reader)
                }

                4 -> {
                    // Nullable properties take whatever the adapter returns, so absent and null
                    // both end as null.
                    store = storeAdapter.fromJson(reader)
                }

                5 -> {
                    // delivery and restaurantDetails get the same null check as the scalar fields,
                    // applied to the nested object their adapter returns.
                    delivery =
                        deliveryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("delivery", "client_address", reader)
                }

                6 -> {
                    courier = courierAdapter.fromJson(reader)
                }

                7 -> {
                    status = statusAdapter.fromJson(reader)
                }

                8 -> {
                    restaurantDetails =
                        restaurantDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "restaurantDetails",
                                "restaurant_details",
                                reader,
                            )
                }

                9 -> {
                    statusHistory =
                        statusHistoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "statusHistory",
                                "status_history",
                                reader,
                            )
                }

                10 -> {
                    deliveryTimeDetails = deliveryTimeDetailsAdapter.fromJson(reader)
                }

                11 -> {
                    polyline = polylineAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name goes first because selectName did not consume it. skipValue
                    // then drops the value however deeply it nests.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in declaration order, so when several required keys are absent,
        // the first in that order is reported. For example, a body lacking both total and
        // client_address fails with missingProperty for total.
        return TrackOrderDetailsResponse(
            total = total
                ?: throw Util.missingProperty("total", "total", reader),
            paymentMethod = paymentMethod
                ?: throw Util.missingProperty("paymentMethod", "payement_methode", reader),
            createdAt = createdAt
                ?: throw Util.missingProperty("createdAt", "order_created_at", reader),
            storeName = storeName
                ?: throw Util.missingProperty("storeName", "restaurant_name", reader),
            store = store,
            delivery = delivery
                ?: throw Util.missingProperty("delivery", "client_address", reader),
            courier = courier,
            status = status,
            restaurantDetails = restaurantDetails
                ?: throw Util.missingProperty(
                    "restaurantDetails",
                    "restaurant_details",
                    reader,
                ),
            statusHistory = statusHistory
                ?: throw Util.missingProperty("statusHistory", "status_history", reader),
            deliveryTimeDetails = deliveryTimeDetails,
            polyline = polyline,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrackOrderDetailsResponse?,
    ) {
        // Writing a null response is refused; a nullSafe() wrapper is the way to emit JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Required properties are non-null by type here, so only the five nullable ones can reach
        // their adapters as null.
        writer.beginObject()
        writer.name("total")
        floatAdapter.toJson(writer, value.total)
        writer.name("payement_methode")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("order_created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("restaurant_name")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("restaurant_address")
        storeAdapter.toJson(writer, value.store)
        writer.name("client_address")
        deliveryAdapter.toJson(writer, value.delivery)
        writer.name("driver")
        courierAdapter.toJson(writer, value.courier)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("restaurant_details")
        restaurantDetailsAdapter.toJson(writer, value.restaurantDetails)
        writer.name("status_history")
        statusHistoryAdapter.toJson(writer, value.statusHistory)
        writer.name("estimated_delivery_time_details")
        deliveryTimeDetailsAdapter.toJson(writer, value.deliveryTimeDetails)
        writer.name("polyline")
        polylineAdapter.toJson(writer, value.polyline)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the label built below.
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(").append("TrackOrderDetailsResponse").append(')') }
}
