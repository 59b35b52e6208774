/*
 * Converts store JSON objects to StoreResponse and back with Moshi's streaming reader and writer.
 * Sub-adapters are looked up from the supplied Moshi once, at construction, and reused on every
 * call. fromJson matches each key against the options table by index, collects the values in local
 * nullables, then enforces the required fields when it builds the result. toJson writes the same
 * key names back in table order, so its output can be read again by fromJson. All parsing state
 * lives in local variables, so the adapter keeps no per-call state.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreResponse>() {
    /**
     * Key table for selectName: a key's position here is its branch number in fromJson, so
     * inserting or reordering a key shifts every branch after it, and that change must be mirrored
     * there. Several keys differ from the property names: cusine fills kitchens, discount fills
     * globalDiscount and fullCapacity fills storeCapacityResponse.
     */
    private val options = JsonReader.Options.of(
        "rest_id", "rest_name", "ratings", "numberOfReviews", "image", "time", "address",
        "is_favourite", "working_time_setting", "availability", "restaurant_availability",
        "cusine", "cobrands", "offers", "estimated_delivery_price", "tag_price", "pricing_type",
        "store_type", "country", "currency_code", "currency_symbol", "discount", "minimum_cart",
        "partnerships_list", "save_on_delivery", "fullCapacity", "main_city",
        "free_delivery_minimum_basket_value"
    )

    /**
     * Shared by every String property that must be non-null: restName, time, address and city are
     * read and written through it as well as restId.
     */
    private val restIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "restId")
    /**
     * Boxed Float adapter, also used for estimated_delivery_price; the boxed Int adapter below
     * likewise serves tag_price and pricing_type. Both pass a JSON null through as null.
     */
    private val ratingsAdapter = moshi.adapter<Float>(Float::class.javaObjectType, emptySet(), "ratings")
    private val numberOfReviewsAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "numberOfReviews")
    /**
     * Shared by the optional String properties, such as availability, storeType, country,
     * currencyCode and currencySymbol, which may stay null.
     */
    private val imageAdapter = moshi.adapter<String>(String::class.java, emptySet(), "image")
    /**
     * Built for the primitive int type rather than javaObjectType. Moshi's adapter for it rejects
     * a JSON null itself, before the unexpectedNull check in fromJson runs.
     */
    private val isFavouriteAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "isFavourite")
    /**
     * Reads working_time_setting as an object keyed by its member names; each value is decoded by
     * the StoreWorkTimeStartEndResponse adapter.
     */
    private val workingTimeSettingAdapter = moshi.adapter<Map<String, StoreWorkTimeStartEndResponse>>(
        Types.newParameterizedType(Map::class.java, String::class.java, StoreWorkTimeStartEndResponse::class.java), emptySet(), "workingTimeSetting"
    )
    private val storeAvailabilityAdapter = moshi.adapter<StoreAvailabilityResponse>(StoreAvailabilityResponse::class.java, emptySet(), "storeAvailability")
    private val kitchensAdapter = moshi.adapter<List<StoreKitchenResponse>>(
        Types.newParameterizedType(List::class.java, StoreKitchenResponse::class.java), emptySet(), "kitchens"
    )
    private val cobrandsAdapter = moshi.adapter<List<StoreCobrandResponse>>(
        Types.newParameterizedType(List::class.java, StoreCobrandResponse::class.java), emptySet(), "cobrands"
    )
    private val offersAdapter = moshi.adapter<StoreOfferResponse>(StoreOfferResponse::class.java, emptySet(), "offers")
    private val globalDiscountAdapter = moshi.adapter<StoreGlobalDiscountResponse>(StoreGlobalDiscountResponse::class.java, emptySet(), "globalDiscount")
    /**
     * Also reused for free_delivery_minimum_basket_value, the other optional Double.
     */
    private val minimumCartAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "minimumCart")
    private val partnershipsDetailsAdapter = moshi.adapter<List<PartnershipDetailsResponse>>(
        Types.newParameterizedType(List::class.java, PartnershipDetailsResponse::class.java), emptySet(), "partnershipsDetails"
    )
    private val isSaveOnDeliveryAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isSaveOnDelivery")
    private val storeCapacityResponseAdapter = moshi.adapter<StoreCapacityResponse>(StoreCapacityResponse::class.java, emptySet(), "storeCapacityResponse")

    /**
     * Expects the reader to sit at a JSON object and consumes all of it. A required property can
     * fail in two ways: an explicit null throws Util.unexpectedNull inside the loop, and an absent
     * key throws Util.missingProperty after the object ends. Both errors carry the Kotlin name,
     * the JSON name and the reader path. Optional properties stay null when their key is absent or
     * null.
     */
    override fun fromJson(reader: JsonReader): StoreResponse {
        reader.beginObject()

        // Initialize nullable fields
        var restId: String? = null
        var restName: String? = null
        var ratings: Float? = null
        var numberOfReviews: Int? = null
        var image: String? = null
        var time: String? = null
        var address: String? = null
        var isFavourite: Int? = null
        var workingTimeSetting: Map<String, StoreWorkTimeStartEndResponse>? = null
        var availability: String? = null
        var storeAvailability: StoreAvailabilityResponse? = null
        var kitchens: List<StoreKitchenResponse>? = null
        var cobrands: List<StoreCobrandResponse>? = null
        var offers: StoreOfferResponse? = null
        var deliveryPrice: Float? = null
        var tagPrice: Int? = null
        var pricingType: Int? = null
        var storeType: String? = null
        var country: String? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var globalDiscount: StoreGlobalDiscountResponse? = null
        var minimumCart: Double? = null
        var partnershipsList: List<PartnershipDetailsResponse>? = null
        var isSaveOnDelivery: Boolean? = null
        var storeCapacityResponse: StoreCapacityResponse? = null
        var city: String? = null
        var freeDeliveryMinimumBasketValue: Double? = null

        // Keys may come in any order. A repeated key overwrites the earlier value, so a later null
        // for a required key throws even if an earlier value was valid. Example:
        // {"rest_id":"12","extra":1} sets restId to "12" in branch 0 and skips extra in branch -1.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> restId = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restId", "rest_id", reader)
                1 -> restName = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restName", "rest_name", reader)
                2 -> ratings = ratingsAdapter.fromJson(reader)
                3 -> numberOfReviews = numberOfReviewsAdapter.fromJson(reader)
                4 -> image = imageAdapter.fromJson(reader)
                5 -> time = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                6 -> address = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                7 -> isFavourite = isFavouriteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavourite", "is_favourite", reader)
                8 -> workingTimeSetting = workingTimeSettingAdapter.fromJson(reader)
                9 -> availability = imageAdapter.fromJson(reader)
                10 -> storeAvailability = storeAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeAvailability", "restaurant_availability", reader)
                11 -> kitchens = kitchensAdapter.fromJson(reader)
                12 -> cobrands = cobrandsAdapter.fromJson(reader)
                13 -> offers = offersAdapter.fromJson(reader)
                14 -> deliveryPrice = ratingsAdapter.fromJson(reader)
                15 -> tagPrice = numberOfReviewsAdapter.fromJson(reader)
                16 -> pricingType = numberOfReviewsAdapter.fromJson(reader)
                17 -> storeType = imageAdapter.fromJson(reader)
                18 -> country = imageAdapter.fromJson(reader)
                19 -> currencyCode = imageAdapter.fromJson(reader)
                20 -> currencySymbol = imageAdapter.fromJson(reader)
                21 -> globalDiscount = globalDiscountAdapter.fromJson(reader)
                22 -> minimumCart = minimumCartAdapter.fromJson(reader)
                23 -> partnershipsList = partnershipsDetailsAdapter.fromJson(reader)
                24 -> isSaveOnDelivery = isSaveOnDeliveryAdapter.fromJson(reader)
                25 -> storeCapacityResponse = storeCapacityResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCapacityResponse", "fullCapacity", reader)
                26 -> city = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "main_city", reader)
                27 -> freeDeliveryMinimumBasketValue = minimumCartAdapter.fromJson(reader)
                -1 -> {
                    // On a miss, selectName returns -1 without consuming the name, so the name
                    // must be skipped before its value. skipValue also discards a nested object or
                    // array whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so missing-property errors come only after the
        // whole object has been read. The eight required keys are rest_id, rest_name, time,
        // address, is_favourite, restaurant_availability, fullCapacity and main_city.
        reader.endObject()

        // Validate and construct the class
        return StoreResponse(
            restId = restId ?: throw Util.missingProperty("restId", "rest_id", reader),
            restName = restName ?: throw Util.missingProperty("restName", "rest_name", reader),
            ratings = ratings,
            numberOfReviews = numberOfReviews,
            image = image,
            time = time ?: throw Util.missingProperty("time", "time", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            isFavourite = isFavourite ?: throw Util.missingProperty("isFavourite", "is_favourite", reader),
            workingTimeSetting = workingTimeSetting,
            availability = availability,
            storeAvailability = storeAvailability ?: throw Util.missingProperty("storeAvailability", "restaurant_availability", reader),
            kitchens = kitchens,
            cobrands = cobrands,
            offers = offers,
            deliveryPrice = deliveryPrice,
            tagPrice = tagPrice,
            pricingType = pricingType,
            storeType = storeType,
            country = country,
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            globalDiscount = globalDiscount,
            minimumCart = minimumCart,
            partnershipsDetails = partnershipsList,
            isSaveOnDelivery = isSaveOnDelivery,
            storeCapacityResponse = storeCapacityResponse ?: throw Util.missingProperty("storeCapacityResponse", "fullCapacity", reader),
            city = city ?: throw Util.missingProperty("city", "main_city", reader),
            lowerPriceForFreeDelivery = freeDeliveryMinimumBasketValue
        )
    }

    /**
     * Writes all 28 keys in the same order as the options table. Optional properties are handed to
     * their adapters even when null; the boxed number and String adapters write those as JSON
     * null, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, response: StoreResponse?) {
        // A null value is accepted only through a nullSafe() wrapper around this adapter, which
        // handles null before this method is reached.
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        with(writer) {
            beginObject()
            // name() returns the writer and also then writes the value, so each key is emitted
            // just before its value, as JsonWriter requires.
            name("rest_id").also { restIdAdapter.toJson(writer, response.restId) }
            name("rest_name").also { restIdAdapter.toJson(writer, response.restName) }
            name("ratings").also { ratingsAdapter.toJson(writer, response.ratings) }
            name("numberOfReviews").also { numberOfReviewsAdapter.toJson(writer, response.numberOfReviews) }
            name("image").also { imageAdapter.toJson(writer, response.image) }
            name("time").also { restIdAdapter.toJson(writer, response.time) }
            name("address").also { restIdAdapter.toJson(writer, response.address) }
            name("is_favourite").also { isFavouriteAdapter.toJson(writer, response.isFavourite) }
            name("working_time_setting").also { workingTimeSettingAdapter.toJson(writer, response.workingTimeSetting) }
            name("availability").also { imageAdapter.toJson(writer, response.availability) }
            name("restaurant_availability").also { storeAvailabilityAdapter.toJson(writer, response.storeAvailability) }
            name("cusine").also { kitchensAdapter.toJson(writer, response.kitchens) }
            name("cobrands").also { cobrandsAdapter.toJson(writer, response.cobrands) }
            name("offers").also { offersAdapter.toJson(writer, response.offers) }
            name("estimated_delivery_price").also { ratingsAdapter.toJson(writer, response.deliveryPrice) }
            name("tag_price").also { numberOfReviewsAdapter.toJson(writer, response.tagPrice) }
            name("pricing_type").also { numberOfReviewsAdapter.toJson(writer, response.pricingType) }
            name("store_type").also { imageAdapter.toJson(writer, response.storeType) }
            name("country").also { imageAdapter.toJson(writer, response.country) }
            name("currency_code").also { imageAdapter.toJson(writer, response.currencyCode) }
            name("currency_symbol").also { imageAdapter.toJson(writer, response.currencySymbol) }
            name("discount").also { globalDiscountAdapter.toJson(writer, response.globalDiscount) }
            name("minimum_cart").also { minimumCartAdapter.toJson(writer, response.minimumCart) }
            name("partnerships_list").also { partnershipsDetailsAdapter.toJson(writer, response.partnershipsDetails) }
            name("save_on_delivery").also { isSaveOnDeliveryAdapter.toJson(writer, response.isSaveOnDelivery) }
            name("fullCapacity").also { storeCapacityResponseAdapter.toJson(writer, response.storeCapacityResponse) }
            name("main_city").also { restIdAdapter.toJson(writer, response.city) }
            name("free_delivery_minimum_basket_value").also { minimumCartAdapter.toJson(writer, response.lowerPriceForFreeDelivery) }
            endObject()
        }
    }

    /**
     * Shown when the adapter is printed, such as in Moshi's error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreResponse)"
    }
}
