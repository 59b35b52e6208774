/*
 * Converts a cart JSON object to and from CartDataResponse with Moshi, mapping wire keys such as
 * restaurant_id and max_off onto the model's storeId and couponMaxOff. The child adapters are
 * looked up once from the Moshi instance at construction, and both directions reuse them. fromJson
 * walks the object key by key, matching each name against options by position and holding each
 * value in a local. It builds the model only after checking that all twenty-two required keys
 * appeared, while the seven nullable keys may be absent. toJson writes all twenty-nine keys back
 * in the same order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CartDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartDataResponse>() {

    /**
     * The position of each name in this list is the index selectName returns, and fromJson's when
     * branches are keyed by those indices. Inserting, removing or reordering a name here without
     * renumbering the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "updatedAt",
        "createdAt",
        "restaurant_id",
        "user_id",
        "total_ttc",
        "total_tax",
        "tax_value",
        "sub_total",
        "total_after_coupon",
        "total_before_coupon",
        "max_off",
        "coupon_discount",
        "cart_details",
        "user_details",
        "free_delivery",
        "delivery_charge",
        "service_charge",
        "offer_type",
        "global_discount_value",
        "discount_amount",
        "currency_code",
        "currency_symbol",
        "loyalty_points",
        "restaurant_details",
        "coupon",
        "coupon_code",
        "converted_money",
        "delivery_mode_price"
    )
    /**
     * One String adapter serves every required string key. The last argument only labels Moshi's
     * error messages, so the "id" label does not limit the adapter to _id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by all twelve required decimal keys. Values are kept as Float, so a price such as
     * 19.99 is stored as the nearest single-precision value rather than exactly.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "total")
    /**
     * Built from a parameterized List type so that each element is decoded with Moshi's adapter
     * for CartItemDetailsResponse. An empty JSON array gives an empty list, which passes the null
     * check.
     */
    private val cartDetailsAdapter: JsonAdapter<List<CartItemDetailsResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CartItemDetailsResponse::class.java),
        emptySet(),
        "cartDetails"
    )
    /**
     * Typed nullable because user_details is optional: fromJson stores whatever this returns, JSON
     * null included, without a check.
     */
    private val userDetailsAdapter: JsonAdapter<CartUserDetailsResponse?> = moshi.adapter(
        CartUserDetailsResponse::class.java,
        emptySet(),
        "userDetails"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "freeDelivery")
    /**
     * Despite its name, this nullable String adapter also reads currency_code and coupon_code, the
     * string keys that may be null or absent.
     */
    private val offerTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "offerType")
    /**
     * Uses the boxed Float type, unlike floatAdapter, so global_discount_value can decode to null
     * and is stored without a check.
     */
    private val globalDiscountAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "globalDiscountAmount")
    /**
     * Reads loyalty_points through Moshi's int handling, so 120 decodes but a fractional number
     * such as 120.5 fails with an exception instead of being rounded.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "loyaltyPoints")
    /**
     * restaurant_details is a required nested object, and fromJson rejects a JSON null for it just
     * as it does for the required scalar keys.
     */
    private val restaurantDetailsAdapter: JsonAdapter<CartRestaurantDetailsResponse> = moshi.adapter(
        CartRestaurantDetailsResponse::class.java,
        emptySet(),
        "restaurantDetails"
    )
    /**
     * coupon and, below, converted_money are optional nested objects that fromJson stores without
     * any null or missing-key check.
     */
    private val couponDetailsAdapter: JsonAdapter<CartCouponDetailsResponse?> = moshi.adapter(
        CartCouponDetailsResponse::class.java,
        emptySet(),
        "couponDetails"
    )
    private val moneyConverterAdapter: JsonAdapter<CartMoneyConverter?> = moshi.adapter(
        CartMoneyConverter::class.java,
        emptySet(),
        "moneyConverter"
    )

    /**
     * Builds the fixed label GeneratedJsonAdapter(CartDataResponse). The capacity of 38 is its
     * exact length: 21 + 16 + 1 characters.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("CartDataResponse")
            append(')')
        }
    }

    /**
     * Either returns a complete CartDataResponse or throws, and never yields a partly filled
     * model. The reader must be positioned at an object, and on success it is left just past that
     * object's closing brace.
     */
    override fun fromJson(reader: JsonReader): CartDataResponse {
        // Every local starts as null, so after the loop null means the key never appeared or, for
        // an optional key, that the JSON held null.
        var id: String? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        var storeId: String? = null
        var userId: String? = null
        var total: Float? = null
        var tax: Float? = null
        var taxValue: Float? = null
        var subTotal: Float? = null
        var totalAfterCoupon: Float? = null
        var totalBeforeCoupon: Float? = null
        var maxOff: Float? = null
        var couponDiscount: Float? = null
        var cartDetails: List<CartItemDetailsResponse>? = null
        var userDetails: CartUserDetailsResponse? = null
        var freeDelivery: Boolean? = null
        var deliveryCharge: Float? = null
        var serviceCharge: Float? = null
        var offerType: String? = null
        var globalDiscountAmount: Float? = null
        var discountAmount: Float? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var loyaltyPoints: Int? = null
        var restaurantDetails: CartRestaurantDetailsResponse? = null
        var couponDetails: CartCouponDetailsResponse? = null
        var couponCode: String? = null
        var moneyConverter: CartMoneyConverter? = null
        var deliveryModePrice: Float? = null
        reader.beginObject()
        // Keys may arrive in any order. A repeated key is read again, and its later value replaces
        // the earlier one, even for optional keys where the later value is null.
        while (reader.hasNext()) {
            // selectName compares the pending key with options and returns its index. For example,
            // restaurant_id yields 3 and fills storeId.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1 the unknown name is still pending, so it must be skipped before its
                    // value; skipping only the value would leave the reader out of step. Unknown
                    // keys are thus ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // For a required key, an explicit JSON null is rejected at once with
                    // unexpectedNull, which names both the Kotlin property and the JSON key. A key
                    // that is missing entirely is reported later, after the object is closed.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "_id", reader)
                    }
                }
                1 -> {
                    updatedAt = this.stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                2 -> {
                    createdAt = this.stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                3 -> {
                    storeId = this.stringAdapter.fromJson(reader)
                    if (storeId == null) {
                        throw Util.unexpectedNull("storeId", "restaurant_id", reader)
                    }
                }
                4 -> {
                    userId = this.stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                5 -> {
                    total = this.floatAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total_ttc", reader)
                    }
                }
                6 -> {
                    tax = this.floatAdapter.fromJson(reader)
                    if (tax == null) {
                        throw Util.unexpectedNull("tax", "total_tax", reader)
                    }
                }
                7 -> {
                    taxValue = this.floatAdapter.fromJson(reader)
                    if (taxValue == null) {
                        throw Util.unexpectedNull("taxValue", "tax_value", reader)
                    }
                }
                8 -> {
                    subTotal = this.floatAdapter.fromJson(reader)
                    if (subTotal == null) {
                        throw Util.unexpectedNull("subTotal", "sub_total", reader)
                    }
                }
                9 -> {
                    totalAfterCoupon = this.floatAdapter.fromJson(reader)
                    if (totalAfterCoupon == null) {
                        throw Util.unexpectedNull("totalAfterCoupon", "total_after_coupon", reader)
                    }
                }
                10 -> {
                    totalBeforeCoupon = this.floatAdapter.fromJson(reader)
                    if (totalBeforeCoupon == null) {
                        throw Util.unexpectedNull("totalBeforeCoupon", "total_before_coupon", reader)
                    }
                }
                11 -> {
                    maxOff = this.floatAdapter.fromJson(reader)
                    if (maxOff == null) {
                        // max_off is held in the local maxOff but reported as couponMaxOff, the
                        // name the constructor uses for it.
                        throw Util.unexpectedNull("couponMaxOff", "max_off", reader)
                    }
                }
                12 -> {
                    couponDiscount = this.floatAdapter.fromJson(reader)
                    if (couponDiscount == null) {
                        throw Util.unexpectedNull("couponDiscount", "coupon_discount", reader)
                    }
                }
                13 -> {
                    cartDetails = this.cartDetailsAdapter.fromJson(reader)
                    if (cartDetails == null) {
                        throw Util.unexpectedNull("cartDetails", "cart_details", reader)
                    }
                }
                14 -> {
                    // Optional key: a JSON null is stored as is, and no missing-key check follows
                    // later.
                    userDetails = this.userDetailsAdapter.fromJson(reader)
                }
                15 -> {
                    freeDelivery = this.booleanAdapter.fromJson(reader)
                    if (freeDelivery == null) {
                        throw Util.unexpectedNull("freeDelivery", "free_delivery", reader)
                    }
                }
                16 -> {
                    deliveryCharge = this.floatAdapter.fromJson(reader)
                    if (deliveryCharge == null) {
                        throw Util.unexpectedNull("deliveryCharge", "delivery_charge", reader)
                    }
                }
                17 -> {
                    serviceCharge = this.floatAdapter.fromJson(reader)
                    if (serviceCharge == null) {
                        throw Util.unexpectedNull("service\u0421harge", "service_charge", reader)
                    }
                }
                18 -> {
                    // offer_type is optional and may be null.
                    offerType = this.offerTypeAdapter.fromJson(reader)
                }
                19 -> {
                    globalDiscountAmount = this.globalDiscountAdapter.fromJson(reader)
                }
                20 -> {
                    discountAmount = this.floatAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
                    }
                }
                21 -> {
                    // currency_code is optional, whereas currency_symbol below is required and
                    // rejects null.
                    currencyCode = this.offerTypeAdapter.fromJson(reader)
                }
                22 -> {
                    currencySymbol = this.stringAdapter.fromJson(reader)
                    if (currencySymbol == null) {
                        throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
                    }
                }
                23 -> {
                    loyaltyPoints = this.intAdapter.fromJson(reader)
                    if (loyaltyPoints == null) {
                        throw Util.unexpectedNull("loyaltyPoints", "loyalty_points", reader)
                    }
                }
                24 -> {
                    restaurantDetails = this.restaurantDetailsAdapter.fromJson(reader)
                    if (restaurantDetails == null) {
                        throw Util.unexpectedNull("restaurantDetails", "restaurant_details", reader)
                    }
                }
                25 -> {
                    couponDetails = this.couponDetailsAdapter.fromJson(reader)
                }
                26 -> {
                    couponCode = this.offerTypeAdapter.fromJson(reader)
                }
                27 -> {
                    moneyConverter = this.moneyConverterAdapter.fromJson(reader)
                }
                28 -> {
                    deliveryModePrice = this.floatAdapter.fromJson(reader)
                    if (deliveryModePrice == null) {
                        throw Util.unexpectedNull("deliveryModePrice", "delivery_mode_price", reader)
                    }
                }
            }
        }
        // The closing brace is consumed before validation, so the missing-key errors below are
        // raised with the reader already past the object.
        reader.endObject()
        // Required keys absent from the object are checked in this fixed order, and only the first
        // one missing is named. An object lacking both user_id and sub_total therefore fails on
        // user_id.
        if (id == null) {
            throw Util.missingProperty("id", "_id", reader)
        }
        if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updatedAt", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        if (storeId == null) {
            throw Util.missingProperty("storeId", "restaurant_id", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        if (total == null) {
            throw Util.missingProperty("total", "total_ttc", reader)
        }
        if (tax == null) {
            throw Util.missingProperty("tax", "total_tax", reader)
        }
        if (taxValue == null) {
            throw Util.missingProperty("taxValue", "tax_value", reader)
        }
        if (subTotal == null) {
            throw Util.missingProperty("subTotal", "sub_total", reader)
        }
        if (totalAfterCoupon == null) {
            throw Util.missingProperty("totalAfterCoupon", "total_after_coupon", reader)
        }
        if (totalBeforeCoupon == null) {
            throw Util.missingProperty("totalBeforeCoupon", "total_before_coupon", reader)
        }
        if (maxOff == null) {
            throw Util.missingProperty("couponMaxOff", "max_off", reader)
        }
        if (couponDiscount == null) {
            throw Util.missingProperty("couponDiscount", "coupon_discount", reader)
        }
        if (cartDetails == null) {
            throw Util.missingProperty("cartDetails", "cart_details", reader)
        }
        if (freeDelivery == null) {
            throw Util.missingProperty("freeDelivery", "free_delivery", reader)
        }
        if (deliveryCharge == null) {
            throw Util.missingProperty("deliveryCharge", "delivery_charge", reader)
        }
        if (serviceCharge == null) {
            throw Util.missingProperty("service\u0421harge", "service_charge", reader)
        }
        if (discountAmount == null) {
            throw Util.missingProperty("discountAmount", "discount_amount", reader)
        }
        if (currencySymbol == null) {
            throw Util.missingProperty("currencySymbol", "currency_symbol", reader)
        }
        if (loyaltyPoints == null) {
            throw Util.missingProperty("loyaltyPoints", "loyalty_points", reader)
        }
        if (restaurantDetails == null) {
            throw Util.missingProperty("restaurantDetails", "restaurant_details", reader)
        }
        if (deliveryModePrice == null) {
            throw Util.missingProperty("deliveryModePrice", "delivery_mode_price", reader)
        }
        // Each required local has passed its null check here, so it reaches the constructor as a
        // non-null value, while optional ones pass through as null when absent. Note that maxOff
        // goes to couponMaxOff.
        return CartDataResponse(
            id = id,
            updatedAt = updatedAt,
            createdAt = createdAt,
            storeId = storeId,
            userId = userId,
            total = total,
            tax = tax,
            taxValue = taxValue,
            subTotal = subTotal,
            totalAfterCoupon = totalAfterCoupon,
            totalBeforeCoupon = totalBeforeCoupon,
            couponMaxOff = maxOff,
            couponDiscount = couponDiscount,
            cartDetails = cartDetails,
            userDetails = userDetails,
            freeDelivery = freeDelivery,
            deliveryCharge = deliveryCharge,
            serviceCharge = serviceCharge,
            offerType = offerType,
            globalDiscountAmount = globalDiscountAmount,
            discountAmount = discountAmount,
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            loyaltyPoints = loyaltyPoints,
            restaurantDetails = restaurantDetails,
            couponDetails = couponDetails,
            couponCode = couponCode,
            moneyConverter = moneyConverter,
            deliveryModePrice = deliveryModePrice
        )
    }

    /**
     * Writes the same twenty-nine keys fromJson reads, in the same order, so its output carries
     * every required key that fromJson checks for.
     */
    override fun toJson(writer: JsonWriter, value: CartDataResponse?) {
        // A null model is refused outright. Callers who need to write JSON null must wrap this
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("updatedAt")
        this.stringAdapter.toJson(writer, value.updatedAt)
        writer.name("createdAt")
        this.stringAdapter.toJson(writer, value.createdAt)
        writer.name("restaurant_id")
        this.stringAdapter.toJson(writer, value.storeId)
        writer.name("user_id")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("total_ttc")
        this.floatAdapter.toJson(writer, value.total)
        writer.name("total_tax")
        this.floatAdapter.toJson(writer, value.tax)
        writer.name("tax_value")
        this.floatAdapter.toJson(writer, value.taxValue)
        writer.name("sub_total")
        this.floatAdapter.toJson(writer, value.subTotal)
        writer.name("total_after_coupon")
        this.floatAdapter.toJson(writer, value.totalAfterCoupon)
        writer.name("total_before_coupon")
        this.floatAdapter.toJson(writer, value.totalBeforeCoupon)
        writer.name("max_off")
        this.floatAdapter.toJson(writer, value.couponMaxOff)
        writer.name("coupon_discount")
        this.floatAdapter.toJson(writer, value.couponDiscount)
        writer.name("cart_details")
        this.cartDetailsAdapter.toJson(writer, value.cartDetails)
        // Optional values such as user_details are handed to their adapters even when null.
        // Whether the key then appears depends on how those adapters and the writer treat null.
        writer.name("user_details")
        this.userDetailsAdapter.toJson(writer, value.userDetails)
        writer.name("free_delivery")
        this.booleanAdapter.toJson(writer, value.freeDelivery)
        writer.name("delivery_charge")
        this.floatAdapter.toJson(writer, value.deliveryCharge)
        writer.name("service_charge")
        this.floatAdapter.toJson(writer, value.serviceCharge)
        writer.name("offer_type")
        this.offerTypeAdapter.toJson(writer, value.offerType)
        writer.name("global_discount_value")
        this.globalDiscountAdapter.toJson(writer, value.globalDiscountAmount)
        writer.name("discount_amount")
        this.floatAdapter.toJson(writer, value.discountAmount)
        writer.name("currency_code")
        // currency_code, like coupon_code below, goes through the nullable offer-type adapter,
        // mirroring fromJson.
        this.offerTypeAdapter.toJson(writer, value.currencyCode)
        writer.name("currency_symbol")
        this.stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("loyalty_points")
        this.intAdapter.toJson(writer, value.loyaltyPoints)
        writer.name("restaurant_details")
        this.restaurantDetailsAdapter.toJson(writer, value.restaurantDetails)
        writer.name("coupon")
        this.couponDetailsAdapter.toJson(writer, value.couponDetails)
        writer.name("coupon_code")
        this.offerTypeAdapter.toJson(writer, value.couponCode)
        writer.name("converted_money")
        this.moneyConverterAdapter.toJson(writer, value.moneyConverter)
        writer.name("delivery_mode_price")
        this.floatAdapter.toJson(writer, value.deliveryModePrice)
        writer.endObject()
    }
}
