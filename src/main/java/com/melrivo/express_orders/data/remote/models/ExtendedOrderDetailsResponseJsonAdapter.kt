/*
 * Converts the extended order details JSON object to and from ExtendedOrderDetailsResponse with
 * Moshi's streaming reader and writer. The constructor resolves one delegate adapter per value
 * type from the given Moshi instance, and both fromJson and toJson send their fields through these
 * shared delegates, so one adapter often serves many keys. fromJson matches each key to a branch
 * by its index in the options table and holds values in local variables. It builds the response
 * only after the whole object is read, and at that point it checks six required fields. toJson
 * writes the same 47 keys back in table order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [ExtendedOrderDetailsResponse].
 */
class ExtendedOrderDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendedOrderDetailsResponse>() {
    /**
     * Key table for selectName. The position of each name is its branch index in fromJson, so _id
     * is 0 and restaurant_image is 46. Inserting or reordering a name shifts every later index and
     * sends values to the wrong variables unless the when branches change with it. New keys are
     * safest appended together with a matching branch. Names must match the incoming spelling
     * exactly, including driver_cordinates and bill_datails, or the value lands in the -1 branch
     * and is skipped.
     */
    private val options: Options =
        Options.of(
            "_id",
            "order_id",
            "tracking_id",
            "driver_cordinates",
            "user_cordinates",
            "delivery_amount",
            "drop_off_additional_fees",
            "delivery_amount_details",
            "service_charge",
            "discount",
            "total",
            "coupon_discount",
            "food_discount",
            "tax",
            "night_fee",
            "surge_fee",
            "amount",
            "epay",
            "restaurant_name",
            "restaurant_id",
            "restaurant_address",
            "accept_schedule_order",
            "time_zone",
            "time_setting",
            "user_address",
            "address_type",
            "order_time",
            "order_date",
            "order_status",
            "country_code",
            "currency_symbol",
            "driver",
            "driver_img",
            "driver_phone",
            "food_count",
            "currency_code",
            "bill_datails",
            "restaurant_availability",
            "rating_restaurant",
            "rating_driver",
            "driver_avg_ratings",
            "delivery_mode",
            "has_tip",
            "tip",
            "tipping_settings",
            "restaurant_type",
            "restaurant_image",
        )

    /**
     * Non-null String delegate for the required _id and user_address keys. Moshi's String adapter
     * still returns null for a JSON null, and fromJson turns that into an unexpectedNull error.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Nullable String delegate shared by every optional text key, from order_id and tracking_id
     * through restaurant_image. A JSON null or a missing key leaves the field null.
     */
    private val orderIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderId")
    /**
     * Delegate for driver_cordinates, typed non-null because fromJson requires that key.
     * user_cordinates reads the same class through a second delegate typed as nullable.
     */
    private val driverCoordinatesAdapter: JsonAdapter<ExtendedOrderCoordinates> =
        moshi.adapter(
            ExtendedOrderCoordinates::class.java,
            emptySet(),
            "driverCoordinates",
        )
    private val userCoordinatesAdapter: JsonAdapter<ExtendedOrderCoordinates?> =
        moshi.adapter(
            ExtendedOrderCoordinates::class.java,
            emptySet(),
            "userCoordinates",
        )
    /**
     * Boxed Float delegate (javaObjectType) shared by every money key from delivery_amount to
     * amount, and by driver_avg_ratings. Because it is the boxed type, a JSON null gives null
     * instead of an error, so all of these fields are optional.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "deliveryAmount",
        )
    /**
     * Optional nested object for delivery_amount_details. A null or missing key leaves the field
     * null.
     */
    private val deliveryAmountDetailsAdapter: JsonAdapter<ExtendedOrderDeliveryAmountDetails?> =
        moshi.adapter(
            ExtendedOrderDeliveryAmountDetails::class.java,
            emptySet(),
            "deliveryAmountDetails",
        )
    /**
     * Optional nested object for epay, read and written whole by its own adapter.
     */
    private val epayAdapter: JsonAdapter<ExtendedOrderEpay?> =
        moshi.adapter(
            ExtendedOrderEpay::class.java,
            emptySet(),
            "epay",
        )
    /**
     * Boxed Boolean delegate shared by accept_schedule_order and has_tip. A null value or a
     * missing key leaves either field null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "acceptScheduleOrder",
        )

    /**
     * Reads time_setting as a JSON object whose string keys map to ExtendedOrderTimeSetting
     * values. Types.newParameterizedType supplies the generic Map type, which a plain class
     * literal cannot express.
     */
    private val timeSettingAdapter:
        JsonAdapter<Map<String, ExtendedOrderTimeSetting>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                ExtendedOrderTimeSetting::class.java,
            ),
            emptySet(),
            "timeSetting",
        )
    /**
     * Uses the primitive int type for the required order_status key, unlike foodCountAdapter,
     * which uses the boxed Integer for an optional count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "orderStatus")
    /**
     * Optional nested phone object, handled by the driver phone adapter that reads code and
     * number.
     */
    private val driverPhoneAdapter: JsonAdapter<ExtendedOrderDriverPhone?> =
        moshi.adapter(
            ExtendedOrderDriverPhone::class.java,
            emptySet(),
            "driverPhone",
        )
    /**
     * Boxed Integer delegate, so food_count may be null or absent.
     */
    private val foodCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "foodCount",
        )
    /**
     * Required list of bill entries read from bill_datails. newParameterizedType builds the
     * List<ExtendedOrderBillDetails> type for the lookup.
     */
    private val billDetailsAdapter: JsonAdapter<List<ExtendedOrderBillDetails>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExtendedOrderBillDetails::class.java),
            emptySet(),
            "billDetails",
        )

    /**
     * Required nested object. fromJson rejects both a null value and a missing key.
     */
    private val restaurantAvailabilityAdapter: JsonAdapter<ExtendedOrderRestaurantAvailability> =
        moshi.adapter(
            ExtendedOrderRestaurantAvailability::class.java,
            emptySet(),
            "restaurantAvailability",
        )

    /**
     * Optional rating objects for the restaurant and the driver. Each is null when its key is
     * absent.
     */
    private val ratingRestaurantAdapter: JsonAdapter<RatingRestaurant?> =
        moshi.adapter(
            RatingRestaurant::class.java,
            emptySet(),
            "ratingRestaurant",
        )

    private val ratingDriverAdapter: JsonAdapter<RatingDriver?> =
        moshi.adapter(
            RatingDriver::class.java,
            emptySet(),
            "ratingDriver",
        )

    /**
     * Optional nested delegates for delivery_mode, tip and tipping_settings. Each is read and
     * written whole.
     */
    private val deliveryModeAdapter: JsonAdapter<ExtendedOrderDetailsDeliveryMode?> =
        moshi.adapter(ExtendedOrderDetailsDeliveryMode::class.java, emptySet(), "deliveryMode")

    private val tipAdapter: JsonAdapter<Tip?> =
        moshi.adapter(Tip::class.java, emptySet(), "tip")

    private val tippingSettingsAdapter: JsonAdapter<TippingSettings?> =
        moshi.adapter(TippingSettings::class.java, emptySet(), "tippingSettings")

    /**
     * Fixed label naming the target type, returned whenever the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ExtendedOrderDetailsResponse" + ")"
    }

    /**
     * Reads one JSON object and returns a fully built response, or throws. Every field starts as
     * null so a missing key can be detected after the loop. Each matched key overwrites its
     * variable, so when a key appears twice the last value wins. Required values are checked
     * twice: a key present with null fails at once with unexpectedNull, and a key never seen fails
     * at construction with missingProperty. For example, {"_id":null} triggers the first check,
     * and an object with no _id triggers the second.
     */
    override fun fromJson(reader: JsonReader): ExtendedOrderDetailsResponse {
        var id: String? = null
        var orderId: String? = null
        var trackingId: String? = null
        var driverCoordinates: ExtendedOrderCoordinates? = null
        var userCoordinates: ExtendedOrderCoordinates? = null
        var deliveryAmount: Float? = null
        var dropOffAdditionalFees: Float? = null
        var deliveryAmountDetails: ExtendedOrderDeliveryAmountDetails? = null
        var serviceCharge: Float? = null
        var discount: Float? = null
        var total: Float? = null
        var couponDiscount: Float? = null
        var foodDiscount: Float? = null
        var tax: Float? = null
        var nightFee: Float? = null
        var surgeFee: Float? = null
        var amount: Float? = null
        var epay: ExtendedOrderEpay? = null
        var restaurantName: String? = null
        var restaurantId: String? = null
        var restaurantAddress: String? = null
        var acceptScheduleOrder: Boolean? = null
        var timeZone: String? = null
        var timeSettingMap: Map<String, ExtendedOrderTimeSetting>? = null
        var userAddress: String? = null
        var addressType: String? = null
        var orderTime: String? = null
        var orderDate: String? = null
        var orderStatus: Int? = null
        var countryCode: String? = null
        var currencySymbol: String? = null
        var driver: String? = null
        var driverImg: String? = null
        var driverPhone: ExtendedOrderDriverPhone? = null
        var foodCount: Int? = null
        var currencyCode: String? = null
        var billDetails: List<ExtendedOrderBillDetails>? = null
        var restaurantAvailability: ExtendedOrderRestaurantAvailability? = null
        var ratingRestaurant: RatingRestaurant? = null
        var ratingDriver: RatingDriver? = null
        var driverAvgRatings: Float? = null
        var deliveryMode: ExtendedOrderDetailsDeliveryMode? = null
        var hasTip: Boolean? = null
        var tip: Tip? = null
        var tippingSetting: TippingSettings? = null
        var restaurantType: String? = null
        var restaurantImage: String? = null

        // beginObject throws unless the next token opens an object, so the reader must be
        // positioned at the start of this response.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next key, or -1 for a key not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "_id",
                            reader,
                        )
                }
                // order_id and the other optional text keys below share orderIdAdapter, so each
                // simply stores the string or null.
                1 -> orderId = orderIdAdapter.fromJson(reader)
                2 -> trackingId = orderIdAdapter.fromJson(reader)
                // A present driver_cordinates key may not be null. Errors raised inside the nested
                // coordinates adapter propagate unchanged.
                3 ->
                    driverCoordinates =
                        driverCoordinatesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "driverCoordinates",
                                "driver_cordinates",
                                reader,
                            )
                // user_cordinates is optional and may be null or absent.
                4 -> userCoordinates = userCoordinatesAdapter.fromJson(reader)
                5 -> deliveryAmount = floatAdapter.fromJson(reader)
                // The value of drop_off_additional_fees is kept in dropOffAdditionalFees and later
                // passed to the constructor as dropOffOptionFees.
                6 -> dropOffAdditionalFees = floatAdapter.fromJson(reader)
                7 -> deliveryAmountDetails = deliveryAmountDetailsAdapter.fromJson(reader)
                8 -> serviceCharge = floatAdapter.fromJson(reader)
                9 -> discount = floatAdapter.fromJson(reader)
                10 -> total = floatAdapter.fromJson(reader)
                11 -> couponDiscount = floatAdapter.fromJson(reader)
                12 -> foodDiscount = floatAdapter.fromJson(reader)
                13 -> tax = floatAdapter.fromJson(reader)
                14 -> nightFee = floatAdapter.fromJson(reader)
                15 -> surgeFee = floatAdapter.fromJson(reader)
                16 -> amount = floatAdapter.fromJson(reader)
                17 -> epay = epayAdapter.fromJson(reader)
                18 -> restaurantName = orderIdAdapter.fromJson(reader)
                19 -> restaurantId = orderIdAdapter.fromJson(reader)
                20 -> restaurantAddress = orderIdAdapter.fromJson(reader)
                21 -> acceptScheduleOrder = booleanAdapter.fromJson(reader)
                22 -> timeZone = orderIdAdapter.fromJson(reader)
                23 -> timeSettingMap = timeSettingAdapter.fromJson(reader)
                // user_address is required even though it is plain text, so it goes through the
                // non-null idAdapter with its own null check.
                24 ->
                    userAddress =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userAddress",
                            "user_address",
                            reader,
                        )
                25 -> addressType = orderIdAdapter.fromJson(reader)
                26 -> orderTime = orderIdAdapter.fromJson(reader)
                27 -> orderDate = orderIdAdapter.fromJson(reader)
                // A present order_status key must hold an integer. Its absence is caught later by
                // missingProperty.
                28 ->
                    orderStatus =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderStatus",
                            "order_status",
                            reader,
                        )
                29 -> countryCode = orderIdAdapter.fromJson(reader)
                30 -> currencySymbol = orderIdAdapter.fromJson(reader)
                31 -> driver = orderIdAdapter.fromJson(reader)
                32 -> driverImg = orderIdAdapter.fromJson(reader)
                33 -> driverPhone = driverPhoneAdapter.fromJson(reader)
                34 -> foodCount = foodCountAdapter.fromJson(reader)
                35 -> currencyCode = orderIdAdapter.fromJson(reader)
                // An empty array is accepted and gives an empty list. Only null or a missing key
                // fails.
                36 ->
                    billDetails =
                        billDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "billDetails",
                            "bill_datails",
                            reader,
                        )
                // restaurant_availability is the last required key. Later keys are all optional.
                37 ->
                    restaurantAvailability =
                        restaurantAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "restaurantAvailability",
                            "restaurant_availability",
                            reader,
                        )
                38 -> ratingRestaurant = ratingRestaurantAdapter.fromJson(reader)
                39 -> ratingDriver = ratingDriverAdapter.fromJson(reader)
                // driver_avg_ratings is stored in driverAvgRatings and passed to the constructor
                // as ratingDriverAvg.
                40 -> driverAvgRatings = floatAdapter.fromJson(reader)
                41 -> deliveryMode = deliveryModeAdapter.fromJson(reader)
                42 -> hasTip = booleanAdapter.fromJson(reader)
                43 -> tip = tipAdapter.fromJson(reader)
                44 -> tippingSetting = tippingSettingsAdapter.fromJson(reader)
                45 -> restaurantType = orderIdAdapter.fromJson(reader)
                46 -> restaurantImage = orderIdAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unknown key, and skipValue consumes its whole value,
                    // including nested objects and arrays. Unknown fields are therefore ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires every member to have been read, which the hasNext loop above
        // guarantees.
        reader.endObject()

        // Optional fields pass through as null when absent. The six required ones throw
        // missingProperty naming both the Kotlin property and the JSON key, for example
        // orderStatus and order_status.
        return ExtendedOrderDetailsResponse(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            orderId = orderId,
            trackingId = trackingId,
            driverCoordinates =
                driverCoordinates ?: throw Util.missingProperty(
                    "driverCoordinates",
                    "driver_cordinates",
                    reader,
                ),
            userCoordinates = userCoordinates,
            deliveryAmount = deliveryAmount,
            dropOffOptionFees = dropOffAdditionalFees,
            deliveryAmountDetails = deliveryAmountDetails,
            serviceCharge = serviceCharge,
            discount = discount,
            total = total,
            couponDiscount = couponDiscount,
            foodDiscount = foodDiscount,
            tax = tax,
            nightFee = nightFee,
            surgeFee = surgeFee,
            amount = amount,
            epay = epay,
            restaurantName = restaurantName,
            restaurantId = restaurantId,
            restaurantAddress = restaurantAddress,
            acceptScheduleOrder = acceptScheduleOrder,
            timeZone = timeZone,
            timeSetting = timeSettingMap,
            userAddress = userAddress ?: throw Util.missingProperty("userAddress", "user_address", reader),
            addressType = addressType,
            orderTime = orderTime,
            orderDate = orderDate,
            orderStatus = orderStatus ?: throw Util.missingProperty("orderStatus", "order_status", reader),
            countryCode = countryCode,
            currencySymbol = currencySymbol,
            driver = driver,
            driverImg = driverImg,
            driverPhone = driverPhone,
            foodCount = foodCount,
            currencyCode = currencyCode,
            billDetails = billDetails ?: throw Util.missingProperty("billDetails", "bill_datails", reader),
            restaurantAvailability =
                restaurantAvailability
                    ?: throw Util.missingProperty("restaurantAvailability", "restaurant_availability", reader),
            ratingRestaurant = ratingRestaurant,
            ratingDriver = ratingDriver,
            ratingDriverAvg = driverAvgRatings,
            deliveryMode = deliveryMode,
            hasTip = hasTip,
            tip = tip,
            tippingSettings = tippingSetting,
            restaurantType = restaurantType,
            restaurantImage = restaurantImage,
        )
    }

    /**
     * Writes all 47 keys in the options order, including optional ones whose value is null.
     * Whether those appear as JSON null or are dropped depends on the writer's serializeNulls
     * setting. Keys that fromJson skipped are not written back, so reading and then writing can
     * lose them.
     */
    override fun toJson(
        writer: JsonWriter,
        response: ExtendedOrderDetailsResponse?,
    ) {
        // A null response is rejected. Callers that must write null should wrap this adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, response.id)
        writer.name("order_id")
        orderIdAdapter.toJson(writer, response.orderId)
        writer.name("tracking_id")
        orderIdAdapter.toJson(writer, response.trackingId)
        writer.name("driver_cordinates")
        driverCoordinatesAdapter.toJson(writer, response.driverCoordinates)
        writer.name("user_cordinates")
        userCoordinatesAdapter.toJson(writer, response.userCoordinates)
        writer.name("delivery_amount")
        floatAdapter.toJson(writer, response.deliveryAmount)
        // The property dropOffOptionFees goes back out under drop_off_additional_fees, the same
        // key fromJson reads it from.
        writer.name("drop_off_additional_fees")
        floatAdapter.toJson(writer, response.dropOffOptionFees)
        writer.name("delivery_amount_details")
        deliveryAmountDetailsAdapter.toJson(writer, response.deliveryAmountDetails)
        writer.name("service_charge")
        floatAdapter.toJson(writer, response.serviceCharge)
        writer.name("discount")
        floatAdapter.toJson(writer, response.discount)
        writer.name("total")
        floatAdapter.toJson(writer, response.total)
        writer.name("coupon_discount")
        floatAdapter.toJson(writer, response.couponDiscount)
        writer.name("food_discount")
        floatAdapter.toJson(writer, response.foodDiscount)
        writer.name("tax")
        floatAdapter.toJson(writer, response.tax)
        writer.name("night_fee")
        floatAdapter.toJson(writer, response.nightFee)
        writer.name("surge_fee")
        floatAdapter.toJson(writer, response.surgeFee)
        writer.name("amount")
        floatAdapter.toJson(writer, response.amount)
        writer.name("epay")
        epayAdapter.toJson(writer, response.epay)
        writer.name("restaurant_name")
        orderIdAdapter.toJson(writer, response.restaurantName)
        writer.name("restaurant_id")
        orderIdAdapter.toJson(writer, response.restaurantId)
        writer.name("restaurant_address")
        orderIdAdapter.toJson(writer, response.restaurantAddress)
        writer.name("accept_schedule_order")
        booleanAdapter.toJson(writer, response.acceptScheduleOrder)
        writer.name("time_zone")
        orderIdAdapter.toJson(writer, response.timeZone)
        writer.name("time_setting")
        timeSettingAdapter.toJson(writer, response.timeSetting)
        writer.name("user_address")
        idAdapter.toJson(writer, response.userAddress)
        writer.name("address_type")
        orderIdAdapter.toJson(writer, response.addressType)
        writer.name("order_time")
        orderIdAdapter.toJson(writer, response.orderTime)
        writer.name("order_date")
        orderIdAdapter.toJson(writer, response.orderDate)
        writer.name("order_status")
        intAdapter.toJson(writer, response.orderStatus)
        writer.name("country_code")
        orderIdAdapter.toJson(writer, response.countryCode)
        writer.name("currency_symbol")
        orderIdAdapter.toJson(writer, response.currencySymbol)
        writer.name("driver")
        orderIdAdapter.toJson(writer, response.driver)
        writer.name("driver_img")
        orderIdAdapter.toJson(writer, response.driverImg)
        writer.name("driver_phone")
        driverPhoneAdapter.toJson(writer, response.driverPhone)
        writer.name("food_count")
        foodCountAdapter.toJson(writer, response.foodCount)
        writer.name("currency_code")
        orderIdAdapter.toJson(writer, response.currencyCode)
        // The list is written under the bill_datails spelling so that fromJson can read it back.
        writer.name("bill_datails")
        billDetailsAdapter.toJson(writer, response.billDetails)
        writer.name("restaurant_availability")
        restaurantAvailabilityAdapter.toJson(writer, response.restaurantAvailability)
        writer.name("rating_restaurant")
        ratingRestaurantAdapter.toJson(writer, response.ratingRestaurant)
        writer.name("rating_driver")
        ratingDriverAdapter.toJson(writer, response.ratingDriver)
        // ratingDriverAvg is written as driver_avg_ratings, mirroring the rename in fromJson.
        writer.name("driver_avg_ratings")
        floatAdapter.toJson(writer, response.ratingDriverAvg)
        writer.name("delivery_mode")
        deliveryModeAdapter.toJson(writer, response.deliveryMode)
        writer.name("has_tip")
        booleanAdapter.toJson(writer, response.hasTip)
        writer.name("tip")
        tipAdapter.toJson(writer, response.tip)
        writer.name("tipping_settings")
        tippingSettingsAdapter.toJson(writer, response.tippingSettings)
        writer.name("restaurant_type")
        orderIdAdapter.toJson(writer, response.restaurantType)
        writer.name("restaurant_image")
        orderIdAdapter.toJson(writer, response.restaurantImage)
        // endObject closes the object opened at the start. It must come after the last key.
        writer.endObject()
    }
}
