/*
 * Converts a JSON object to and from StoreResponseRestaurant with Moshi, delegating each value to
 * an adapter built once in the constructor from the supplied Moshi instance. Scalar adapters are
 * shared between properties of the same type, while list, map and nested-object properties each
 * get their own adapter. fromJson scans the keys in any order into local nullable slots, then
 * builds the object; sixteen properties are required and throw on explicit null or absence, while
 * the other sixteen accept either and stay null. toJson writes all thirty-two keys back in the
 * options order. Several JSON keys differ from property names, for example "partnerships_list" for
 * partnershipsDetails and "fullCapacity" for storeCapacityResponse.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StoreResponseRestaurantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponseRestaurant>() {
  /**
   * These 32 keys are indexed 0 to 31, and each index must match its branch in fromJson; inserting
   * a key anywhere but the end shifts every later branch onto the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "restaurantname",
      "username", "efp_time", "avatar", "accept_schedule_order", "store_type", "services",
      "stickers", "banners", "cobrands", "time_setting", "location", "avg_ratings", "address",
      "main_cuisine", "food_count", "availability", "restaurant_availability", "time",
      "is_favourite", "discount", "pricing_type", "free_delivery", "special_offers",
      "estimated_delivery_price", "number_of_reviews", "minimum_cart", "partnerships_list",
      "in_coverage", "fullCapacity", "free_delivery_minimum_basket_value")

  /**
   * Shared by all six String properties: id, restaurantName, username, avatar, storeType and time.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Non-null Int adapter shared by efpTime and isFavourite, so isFavourite arrives as a number,
   * not a Boolean.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "efpTime")

  /**
   * Boxed type, so JSON null reads as null; shared by acceptScheduleOrder, freeDelivery and
   * inCoverage.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptScheduleOrder")

  /**
   * The list and map adapters below are each tied to one property because each has its own element
   * type.
   */
  private val servicesAdapter: JsonAdapter<List<StoreResponseService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponseService::class.java),
      emptySet(), "services")

  private val stickersAdapter: JsonAdapter<List<StoreResponseSticker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponseSticker::class.java),
      emptySet(), "stickers")

  private val bannersAdapter: JsonAdapter<List<StoreResponseBanner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponseBanner::class.java),
      emptySet(), "banners")

  private val coBrandsAdapter: JsonAdapter<List<StoreResponseCoBrand>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponseCoBrand::class.java),
      emptySet(), "coBrands")

  /**
   * Reads time_setting as an object whose keys become the map's String keys, each value parsed as
   * a StoreResponseTimeSetting.
   */
  private val timeSettingAdapter: JsonAdapter<Map<String, StoreResponseTimeSetting>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      StoreResponseTimeSetting::class.java), emptySet(), "timeSetting")

  private val locationAdapter: JsonAdapter<StoreResponseLocation> =
      moshi.adapter(StoreResponseLocation::class.java, emptySet(), "location")

  /**
   * Shared by avgRatings and estimatedDeliveryPrice, both of which are required.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "avgRatings")

  private val addressAdapter: JsonAdapter<StoreResponseAddress> =
      moshi.adapter(StoreResponseAddress::class.java, emptySet(), "address")

  private val mainCuisineAdapter: JsonAdapter<List<StoreResponseMainCuisine>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreResponseMainCuisine::class.java), emptySet(), "mainCuisine")

  /**
   * Shared by the four optional Int properties: foodCount, availability, pricingType and
   * numberOfReviews.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "foodCount")

  /**
   * Used only for the "restaurant_availability" object; the separate "availability" key is a plain
   * optional Int read by nullableIntAdapter.
   */
  private val availabilityAdapter: JsonAdapter<StoreResponseRestaurantAvailability> =
      moshi.adapter(StoreResponseRestaurantAvailability::class.java, emptySet(),
      "restaurantAvailability")

  private val discountAdapter: JsonAdapter<StoreResponseDiscount> =
      moshi.adapter(StoreResponseDiscount::class.java, emptySet(), "discount")

  private val specialOffersAdapter: JsonAdapter<List<StoreResponseSpecialOffers>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponseSpecialOffers::class.java),
      emptySet(), "specialOffers")

  /**
   * Shared by minimumCart and lowerPriceForFreeDelivery, both optional.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "minimumCart")

  private val partnershipsAdapter: JsonAdapter<List<PartnershipDetailsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PartnershipDetailsResponse::class.java), emptySet(), "partnershipsDetails")

  /**
   * Reads the "fullCapacity" key into the storeCapacityResponse property, which is required.
   */
  private val capacityAdapter: JsonAdapter<StoreCapacityResponse> =
      moshi.adapter(StoreCapacityResponse::class.java, emptySet(), "storeCapacityResponse")

  /**
   * Returns a fully built StoreResponseRestaurant or throws; no partial object is produced.
   */
  override fun fromJson(reader: JsonReader): StoreResponseRestaurant {
    // Each slot starts null so that, after the loop, null means the key was never seen or was an
    // optional key given as JSON null.
    var id: String? = null
    var restaurantName: String? = null
    var username: String? = null
    var efpTime: Int? = null
    var avatar: String? = null
    var acceptScheduleOrder: Boolean? = null
    var storeType: String? = null
    var services: List<StoreResponseService>? = null
    var stickers: List<StoreResponseSticker>? = null
    var banners: List<StoreResponseBanner>? = null
    var coBrands: List<StoreResponseCoBrand>? = null
    var timeSetting: Map<String, StoreResponseTimeSetting>? = null
    var location: StoreResponseLocation? = null
    var avgRatings: Float? = null
    var address: StoreResponseAddress? = null
    var mainCuisine: List<StoreResponseMainCuisine>? = null
    var foodCount: Int? = null
    var availability: Int? = null
    var restaurantAvailability: StoreResponseRestaurantAvailability? = null
    var time: String? = null
    var isFavourite: Int? = null
    var discount: StoreResponseDiscount? = null
    var pricingType: Int? = null
    var freeDelivery: Boolean? = null
    var specialOffers: List<StoreResponseSpecialOffers>? = null
    var estimatedDeliveryPrice: Float? = null
    var numberOfReviews: Int? = null
    var minimumCart: Double? = null
    var partnershipsDetails: List<PartnershipDetailsResponse>? = null
    var inCoverage: Boolean? = null
    var storeCapacityResponse: StoreCapacityResponse? = null
    var lowerPriceForFreeDelivery: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for unlisted keys; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // A required key present with JSON null fails here, naming the property and the JSON key,
        // before the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> restaurantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantName", "restaurantname", reader)
        2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        3 -> efpTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("efpTime",
            "efp_time", reader)
        4 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        // Optional keys take whatever the adapter returns, including null, with no check.
        5 -> acceptScheduleOrder = nullableBooleanAdapter.fromJson(reader)
        6 -> storeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeType",
            "store_type", reader)
        // The list properties services, stickers, banners and coBrands keep the adapter's result
        // unchecked, so a JSON null stays null.
        7 -> services = servicesAdapter.fromJson(reader)
        8 -> stickers = stickersAdapter.fromJson(reader)
        9 -> banners = bannersAdapter.fromJson(reader)
        10 -> coBrands = coBrandsAdapter.fromJson(reader)
        // Required: a JSON null for time_setting throws instead of yielding an empty map.
        11 -> timeSetting = timeSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeSetting", "time_setting", reader)
        12 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        13 -> avgRatings = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avgRatings",
            "avg_ratings", reader)
        14 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        15 -> mainCuisine = mainCuisineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainCuisine", "main_cuisine", reader)
        16 -> foodCount = nullableIntAdapter.fromJson(reader)
        // The Int availability is separate from the nested object at index 18.
        17 -> availability = nullableIntAdapter.fromJson(reader)
        // Required nested object; a null throws here, and any missing fields inside it are handled
        // by whichever adapter Moshi resolved for that type.
        18 -> restaurantAvailability = availabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantAvailability", "restaurant_availability", reader)
        19 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        20 -> isFavourite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavourite",
            "is_favourite", reader)
        // discount is optional even though its adapter is typed non-null, so a JSON null is stored
        // without a check.
        21 -> discount = discountAdapter.fromJson(reader)
        22 -> pricingType = nullableIntAdapter.fromJson(reader)
        23 -> freeDelivery = nullableBooleanAdapter.fromJson(reader)
        24 -> specialOffers = specialOffersAdapter.fromJson(reader)
        25 -> estimatedDeliveryPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedDeliveryPrice", "estimated_delivery_price", reader)
        26 -> numberOfReviews = nullableIntAdapter.fromJson(reader)
        27 -> minimumCart = nullableDoubleAdapter.fromJson(reader)
        28 -> partnershipsDetails = partnershipsAdapter.fromJson(reader)
        29 -> inCoverage = nullableBooleanAdapter.fromJson(reader)
        // Stores the JSON key "fullCapacity" in storeCapacityResponse; both names appear in the
        // error so either can be searched.
        30 -> storeCapacityResponse = capacityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCapacityResponse", "fullCapacity", reader)
        // Stores "free_delivery_minimum_basket_value" in lowerPriceForFreeDelivery; absent or null
        // leaves it null.
        31 -> lowerPriceForFreeDelivery = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key, so unlisted
          // server fields are ignored.
          reader.skipValue()
        }
      }
    }
    // endObject must come before the required checks so a malformed object fails as a read error
    // rather than as a missing property.
    reader.endObject()
    // Only the sixteen required slots are checked here; for example, a response lacking
    // "estimated_delivery_price" throws missingProperty for estimatedDeliveryPrice, while one
    // lacking "discount" builds with discount null.
    return StoreResponseRestaurant(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        restaurantName = restaurantName ?: throw Util.missingProperty("restaurantName", "restaurantname", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        efpTime = efpTime ?: throw Util.missingProperty("efpTime", "efp_time", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        acceptScheduleOrder = acceptScheduleOrder,
        storeType = storeType ?: throw Util.missingProperty("storeType", "store_type", reader),
        services = services,
        stickers = stickers,
        banners = banners,
        coBrands = coBrands,
        timeSetting = timeSetting ?: throw Util.missingProperty("timeSetting", "time_setting", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        avgRatings = avgRatings ?: throw Util.missingProperty("avgRatings", "avg_ratings", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
        mainCuisine = mainCuisine ?: throw Util.missingProperty("mainCuisine", "main_cuisine", reader),
        foodCount = foodCount,
        availability = availability,
        restaurantAvailability = restaurantAvailability ?: throw Util.missingProperty("restaurantAvailability", "restaurant_availability", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        isFavourite = isFavourite ?: throw Util.missingProperty("isFavourite", "is_favourite",
            reader),
        discount = discount,
        pricingType = pricingType,
        freeDelivery = freeDelivery,
        specialOffers = specialOffers,
        estimatedDeliveryPrice = estimatedDeliveryPrice ?: throw Util.missingProperty("estimatedDeliveryPrice", "estimated_delivery_price", reader),
        numberOfReviews = numberOfReviews,
        minimumCart = minimumCart,
        partnershipsDetails = partnershipsDetails,
        inCoverage = inCoverage,
        storeCapacityResponse = storeCapacityResponse ?: throw Util.missingProperty("storeCapacityResponse", "fullCapacity", reader),
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery
    )
  }

  /**
   * A null value is rejected because this adapter always writes an object; callers needing null
   * output go through nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: StoreResponseRestaurant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("restaurantname")
    stringAdapter.toJson(writer, value_.restaurantName)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("efp_time")
    intAdapter.toJson(writer, value_.efpTime)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    // Optional values are handed to their adapter even when null, so whether a null is emitted is
    // up to the writer.
    writer.name("accept_schedule_order")
    nullableBooleanAdapter.toJson(writer, value_.acceptScheduleOrder)
    writer.name("store_type")
    stringAdapter.toJson(writer, value_.storeType)
    writer.name("services")
    servicesAdapter.toJson(writer, value_.services)
    writer.name("stickers")
    stickersAdapter.toJson(writer, value_.stickers)
    writer.name("banners")
    bannersAdapter.toJson(writer, value_.banners)
    writer.name("cobrands")
    coBrandsAdapter.toJson(writer, value_.coBrands)
    writer.name("time_setting")
    timeSettingAdapter.toJson(writer, value_.timeSetting)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("avg_ratings")
    floatAdapter.toJson(writer, value_.avgRatings)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("main_cuisine")
    mainCuisineAdapter.toJson(writer, value_.mainCuisine)
    writer.name("food_count")
    nullableIntAdapter.toJson(writer, value_.foodCount)
    writer.name("availability")
    nullableIntAdapter.toJson(writer, value_.availability)
    writer.name("restaurant_availability")
    availabilityAdapter.toJson(writer, value_.restaurantAvailability)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("is_favourite")
    intAdapter.toJson(writer, value_.isFavourite)
    writer.name("discount")
    discountAdapter.toJson(writer, value_.discount)
    writer.name("pricing_type")
    nullableIntAdapter.toJson(writer, value_.pricingType)
    writer.name("free_delivery")
    nullableBooleanAdapter.toJson(writer, value_.freeDelivery)
    writer.name("special_offers")
    specialOffersAdapter.toJson(writer, value_.specialOffers)
    writer.name("estimated_delivery_price")
    floatAdapter.toJson(writer, value_.estimatedDeliveryPrice)
    writer.name("number_of_reviews")
    nullableIntAdapter.toJson(writer, value_.numberOfReviews)
    writer.name("minimum_cart")
    nullableDoubleAdapter.toJson(writer, value_.minimumCart)
    writer.name("partnerships_list")
    partnershipsAdapter.toJson(writer, value_.partnershipsDetails)
    writer.name("in_coverage")
    nullableBooleanAdapter.toJson(writer, value_.inCoverage)
    // The write order mirrors options, and each name is the JSON key, not the property name, so
    // the output round-trips through fromJson.
    writer.name("fullCapacity")
    capacityAdapter.toJson(writer, value_.storeCapacityResponse)
    writer.name("free_delivery_minimum_basket_value")
    nullableDoubleAdapter.toJson(writer, value_.lowerPriceForFreeDelivery)
    writer.endObject()
  }

  /**
   * Builds the label "GeneratedJsonAdapter(StoreResponseRestaurant)"; 45 is only the builder's
   * starting capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StoreResponseRestaurant").append(')')
  }
}
