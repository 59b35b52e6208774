/*
 * Converts a store JSON object to and from StoreResponse with Moshi. The constructor asks the
 * given Moshi for one delegate adapter per value type, and JSON keys of the same type share a
 * delegate. fromJson walks the object key by key, matching each name against options and keeping
 * the value in a local. Once the object closes it builds StoreResponse, throwing if any of the
 * nine required keys was absent or null. toJson writes all 25 keys back in the same order as
 * options, under the same JSON names.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class StoreResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreResponse>() {
  /**
   * Returns a fixed label naming StoreResponse and reads none of the adapter's state.
   */
  public override fun toString(): String {
    val type = "StoreResponse"
    return "GeneratedJsonAdapter($type)"
  }

  /**
   * The position of each name here is the index that fromJson's when branches test, because
   * selectName returns a key's position in this list. For example, "cusine" is at position 11, so
   * its value lands in kitchens. Inserting or reordering names without renumbering the branches
   * would put values into the wrong fields. Matching is exact, so a differently spelled key goes
   * to the -1 skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "rest_id",
      "rest_name",
      "ratings",
      "numberOfReviews",
      "image",
      "time",
      "address",
      "is_favourite",
      "working_time_setting",
      "availability",
      "restaurant_availability",
      "cusine",
      "cobrands",
      "offers",
      "estimated_delivery_price",
      "tag_price",
      "store_type",
      "country",
      "currency_code",
      "currency_symbol",
      "discount",
      "foods",
      "minimum_cart",
      "fullCapacity",
      "free_delivery_minimum_basket_value",
  )

  /**
   * Non-null String delegate shared by every required string key: rest_id, time, address, country
   * and currency_symbol.
   */
  private val restIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "restId")

  /**
   * Nullable String delegate shared by the optional string keys rest_name, image, availability,
   * store_type and currency_code.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "restName")

  /**
   * Uses the boxed Float class, so a JSON null decodes to null instead of failing.
   */
  private val ratingsAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(),
      "ratings")

  /**
   * Boxed Int delegate, also reused for the tag_price key that fills pricingType.
   */
  private val numberOfReviewsAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "numberOfReviews")

  /**
   * Primitive Int delegate for the required is_favourite value; fromJson still checks its result
   * for null.
   */
  private val isFavouriteAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "isFavourite")

  /**
   * Built with Types.newParameterizedType because Kotlin generics are erased at run time. Moshi
   * needs the full Map<String, StoreWorkTimeStartEndResponse> type to pick delegates for the map's
   * keys and values.
   */
  private val workingTimeSettingAdapter: JsonAdapter<Map<String, StoreWorkTimeStartEndResponse>?> =
      moshi.adapter<Map<String, StoreWorkTimeStartEndResponse>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      StoreWorkTimeStartEndResponse::class.java), emptySet(), "workingTimeSetting")

  private val storeAvailabilityAdapter: JsonAdapter<StoreAvailabilityResponse> =
      moshi.adapter<StoreAvailabilityResponse>(StoreAvailabilityResponse::class.java, emptySet(),
      "storeAvailability")

  /**
   * Reads the "cusine" key into the kitchens list; the element type is passed explicitly for the
   * same erasure reason.
   */
  private val kitchensAdapter: JsonAdapter<List<StoreKitchenResponse>?> =
      moshi.adapter<List<StoreKitchenResponse>?>(Types.newParameterizedType(List::class.java,
      StoreKitchenResponse::class.java), emptySet(), "kitchens")

  private val cobrandsAdapter: JsonAdapter<List<StoreCobrandResponse>?> =
      moshi.adapter<List<StoreCobrandResponse>?>(Types.newParameterizedType(List::class.java,
      StoreCobrandResponse::class.java), emptySet(), "cobrands")

  private val offersAdapter: JsonAdapter<StoreOfferResponse?> =
      moshi.adapter<StoreOfferResponse?>(StoreOfferResponse::class.java, emptySet(),
      "offers")

  /**
   * Primitive Float delegate for the required estimated_delivery_price value.
   */
  private val deliveryPriceAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "deliveryPrice")

  private val globalDiscountAdapter: JsonAdapter<StoreGlobalDiscountResponse?> =
      moshi.adapter<StoreGlobalDiscountResponse?>(StoreGlobalDiscountResponse::class.java, emptySet(),
      "globalDiscount")

  private val productsAdapter: JsonAdapter<List<StoreProductsResponse>?> =
      moshi.adapter<List<StoreProductsResponse>?>(Types.newParameterizedType(List::class.java,
      StoreProductsResponse::class.java), emptySet(), "products")

  /**
   * Boxed Double delegate shared by minimum_cart and free_delivery_minimum_basket_value; either
   * may be null.
   */
  private val minimumCartAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "minimumCart")

  /**
   * Delegate for the required fullCapacity object, which is stored as storeCapacityResponse.
   */
  private val storeCapacityResponseAdapter: JsonAdapter<StoreCapacityResponse> =
      moshi.adapter<StoreCapacityResponse>(StoreCapacityResponse::class.java, emptySet(),
      "storeCapacityResponse")

  /**
   * Keys may arrive in any order, so each value is first held in a nullable local, and the object
   * is built only after endObject. If a key repeats, the later value overwrites the earlier one.
   * Optional keys that never appear stay null.
   */
  public override fun fromJson(reader: JsonReader): StoreResponse {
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
    var pricingType: Int? = null
    var storeType: String? = null
    var country: String? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var globalDiscount: StoreGlobalDiscountResponse? = null
    var products: List<StoreProductsResponse>? = null
    var minimumCart: Double? = null
    var storeCapacity: StoreCapacityResponse? = null
    var lowerPriceForFreeDelivery: Double? = null
    reader.beginObject()
    // selectName yields the key's index in options, or -1 for a name not listed there.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key throws as soon as an explicit JSON null is read, and the error names both
        // the property and the JSON key. An absent key is caught separately when the object is
        // built.
        0 -> restId = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restId", "rest_id",
            reader)
        1 -> restName = stringAdapter.fromJson(reader)
        2 -> ratings = ratingsAdapter.fromJson(reader)
        3 -> numberOfReviews = numberOfReviewsAdapter.fromJson(reader)
        4 -> image = stringAdapter.fromJson(reader)
        5 -> time = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        6 -> address = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        7 -> isFavourite = isFavouriteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavourite",
            "is_favourite", reader)
        8 -> workingTimeSetting = workingTimeSettingAdapter.fromJson(reader)
        9 -> availability = stringAdapter.fromJson(reader)
        10 -> storeAvailability = storeAvailabilityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storeAvailability", "restaurant_availability", reader)
        11 -> kitchens = kitchensAdapter.fromJson(reader)
        12 -> cobrands = cobrandsAdapter.fromJson(reader)
        13 -> offers = offersAdapter.fromJson(reader)
        14 -> deliveryPrice = deliveryPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryPrice",
            "estimated_delivery_price", reader)
        // tag_price is stored as pricingType through the shared boxed Int delegate, so a null
        // value is accepted here.
        15 -> pricingType = numberOfReviewsAdapter.fromJson(reader)
        16 -> storeType = stringAdapter.fromJson(reader)
        17 -> country = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        18 -> currencyCode = stringAdapter.fromJson(reader)
        19 -> currencySymbol = restIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol",
            "currency_symbol", reader)
        20 -> globalDiscount = globalDiscountAdapter.fromJson(reader)
        21 -> products = productsAdapter.fromJson(reader)
        22 -> minimumCart = minimumCartAdapter.fromJson(reader)
        23 -> storeCapacity = storeCapacityResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storeCapacityResponse", "fullCapacity", reader)
        24 -> lowerPriceForFreeDelivery = minimumCartAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested objects included, must be consumed.
          // Otherwise the next hasNext or selectName would read the wrong token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required property throws missingProperty here when its key never appeared at all. For
    // example, a payload without "fullCapacity" fails and names storeCapacityResponse, while a
    // payload without "offers" just leaves offers null.
    return StoreResponse(
        restId = restId ?: throw Util.missingProperty("restId", "rest_id", reader),
        restName = restName,
        ratings = ratings,
        numberOfReviews = numberOfReviews,
        image = image,
        time = time ?: throw Util.missingProperty("time", "time", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        isFavourite = isFavourite ?: throw Util.missingProperty("isFavourite", "is_favourite",
            reader),
        workingTimeSetting = workingTimeSetting,
        availability = availability,
        storeAvailability = storeAvailability ?: throw Util.missingProperty("storeAvailability",
            "restaurant_availability", reader),
        kitchens = kitchens,
        cobrands = cobrands,
        offers = offers,
        deliveryPrice = deliveryPrice ?: throw Util.missingProperty("deliveryPrice",
            "estimated_delivery_price", reader),
        pricingType = pricingType,
        storeType = storeType,
        country = country ?: throw Util.missingProperty("country", "country", reader),
        currencyCode = currencyCode,
        currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
            "currency_symbol", reader),
        globalDiscount = globalDiscount,
        products = products,
        minimumCart = minimumCart,
        storeCapacityResponse = storeCapacity ?: throw Util.missingProperty("storeCapacityResponse",
            "fullCapacity", reader),
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
    )
  }

  /**
   * Writes every property under its JSON key, each through the delegate chosen for its type.
   * Optional nulls go through the nullable delegates; whether those keys appear in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: StoreResponse?) {
    if (value_ == null) {
      // Rejects a null root value; callers must wrap this adapter with nullSafe() to write
      // nullable StoreResponse values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rest_id")
    restIdAdapter.toJson(writer, value_.restId)
    writer.name("rest_name")
    stringAdapter.toJson(writer, value_.restName)
    writer.name("ratings")
    ratingsAdapter.toJson(writer, value_.ratings)
    writer.name("numberOfReviews")
    numberOfReviewsAdapter.toJson(writer, value_.numberOfReviews)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("time")
    restIdAdapter.toJson(writer, value_.time)
    writer.name("address")
    restIdAdapter.toJson(writer, value_.address)
    writer.name("is_favourite")
    isFavouriteAdapter.toJson(writer, value_.isFavourite)
    writer.name("working_time_setting")
    workingTimeSettingAdapter.toJson(writer, value_.workingTimeSetting)
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.name("restaurant_availability")
    storeAvailabilityAdapter.toJson(writer, value_.storeAvailability)
    writer.name("cusine")
    kitchensAdapter.toJson(writer, value_.kitchens)
    writer.name("cobrands")
    cobrandsAdapter.toJson(writer, value_.cobrands)
    writer.name("offers")
    offersAdapter.toJson(writer, value_.offers)
    writer.name("estimated_delivery_price")
    deliveryPriceAdapter.toJson(writer, value_.deliveryPrice)
    writer.name("tag_price")
    numberOfReviewsAdapter.toJson(writer, value_.pricingType)
    writer.name("store_type")
    stringAdapter.toJson(writer, value_.storeType)
    writer.name("country")
    restIdAdapter.toJson(writer, value_.country)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    restIdAdapter.toJson(writer, value_.currencySymbol)
    writer.name("discount")
    globalDiscountAdapter.toJson(writer, value_.globalDiscount)
    writer.name("foods")
    productsAdapter.toJson(writer, value_.products)
    writer.name("minimum_cart")
    minimumCartAdapter.toJson(writer, value_.minimumCart)
    writer.name("fullCapacity")
    storeCapacityResponseAdapter.toJson(writer, value_.storeCapacityResponse)
    writer.name("free_delivery_minimum_basket_value")
    minimumCartAdapter.toJson(writer, value_.lowerPriceForFreeDelivery)
    writer.endObject()
  }
}
