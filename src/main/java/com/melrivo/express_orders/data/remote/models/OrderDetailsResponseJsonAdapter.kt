/*
 * Converts OrderDetailsResponse to and from JSON by hand with Moshi's streaming reader and writer,
 * mapping each snake_case key to its property. The constructor builds one delegate adapter per
 * value type, and both directions send every field through these delegates. One float adapter
 * serves all eleven float fields and one string adapter serves the three string fields. Reading
 * matches keys by index against a prebuilt options table, and writing emits every key in a fixed
 * order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class OrderDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailsResponse>() {
    /**
     * selectName returns each name's position in this list, so the order here must stay in step
     * with the when branches in fromJson. Inserting a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "order_id", "currency_symbol", "currency_code", "total", "delivery_amount",
            "drop_off_additional_fees", "total_discount", "service_charge", "tax",
            "amount", "coupon_discount", "food_discount", "discount", "discount_global",
            "food_count", "epay", "product_list",
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "orderID",
        )
    /**
     * Requested with the boxed Float type so that the delegate accepts a JSON null and yields
     * null, which the nullable properties need. The Int adapter below is obtained the same way.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet<Annotation>(),
            "total",
        )
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet<Annotation>(),
            "foodCount",
        )
    private val epayAdapter: JsonAdapter<OrderDetailsEPayResponse?> =
        moshi.adapter(
            OrderDetailsEPayResponse::class.java,
            emptySet<Annotation>(),
            "epay",
        )
    /**
     * Asked for as a parameterized List<OrderDetailsProductResponse> type, so Moshi builds a list
     * adapter that decodes each element with that element type's adapter.
     */
    private val productsListAdapter: JsonAdapter<List<OrderDetailsProductResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrderDetailsProductResponse::class.java),
            emptySet<Annotation>(),
            "productsList",
        )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderDetailsResponse").append(')')
    }

    /**
     * Every local starts as null, so a key missing from the JSON leaves its property null. Because
     * all constructor parameters are nullable, no key is required. If a key appears twice, the
     * last value read wins.
     */
    override fun fromJson(reader: JsonReader): OrderDetailsResponse {
        var orderID: String? = null
        var currencySymbol: String? = null
        var currencyCode: String? = null
        var total: Float? = null
        var deliveryAmount: Float? = null
        var dropoffOptionFees: Float? = null
        var totalDiscount: Float? = null
        var serviceCharge: Float? = null
        var tax: Float? = null
        var amount: Float? = null
        var couponDiscount: Float? = null
        var foodDiscount: Float? = null
        var discount: Float? = null
        var discountGlobal: Float? = null
        var foodCount: Int? = null
        var epay: OrderDetailsEPayResponse? = null
        var productsList: List<OrderDetailsProductResponse>? = null

        with(reader) {
            beginObject()

            while (hasNext()) {
                // Returns the key's index in options, or -1 for a name that is not listed.
                when (selectName(options)) {
                    0 -> orderID = stringAdapter.fromJson(this)
                    1 -> currencySymbol = stringAdapter.fromJson(this)
                    2 -> currencyCode = stringAdapter.fromJson(this)
                    3 -> total = floatAdapter.fromJson(this)
                    4 -> deliveryAmount = floatAdapter.fromJson(this)
                    5 -> dropoffOptionFees = floatAdapter.fromJson(this)
                    6 -> totalDiscount = floatAdapter.fromJson(this)
                    7 -> serviceCharge = floatAdapter.fromJson(this)
                    8 -> tax = floatAdapter.fromJson(this)
                    9 -> amount = floatAdapter.fromJson(this)
                    10 -> couponDiscount = floatAdapter.fromJson(this)
                    11 -> foodDiscount = floatAdapter.fromJson(this)
                    12 -> discount = floatAdapter.fromJson(this)
                    13 -> discountGlobal = floatAdapter.fromJson(this)
                    14 -> foodCount = integerAdapter.fromJson(this)
                    15 -> epay = epayAdapter.fromJson(this)
                    16 -> productsList = productsListAdapter.fromJson(this)
                    -1 -> {
                        // Skips an unknown key's name and value together, so the reader ends up on
                        // the next key instead of failing.
                        skipName()
                        skipValue()
                    }
                }
            }

            // Consumes the closing brace. hasNext turns false exactly at that point, so this call
            // must follow the loop.
            endObject()
        }

        return OrderDetailsResponse(
            orderID = orderID,
            currencySymbol = currencySymbol,
            currencyCode = currencyCode,
            total = total,
            deliveryAmount = deliveryAmount,
            dropOffOptionFees = dropoffOptionFees,
            totalDiscount = totalDiscount,
            serviceCharge = serviceCharge,
            tax = tax,
            amount = amount,
            couponDiscount = couponDiscount,
            foodDiscount = foodDiscount,
            discount = discount,
            discountGlobal = discountGlobal,
            foodCount = foodCount,
            epay = epay,
            productsList = productsList,
        )
    }

    /**
     * Writes all seventeen keys in the same order as options. Whether null properties appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OrderDetailsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("order_id")
            stringAdapter.toJson(this, value.orderID)
            name("currency_symbol")
            stringAdapter.toJson(this, value.currencySymbol)
            name("currency_code")
            stringAdapter.toJson(this, value.currencyCode)
            name("total")
            floatAdapter.toJson(this, value.total)
            name("delivery_amount")
            floatAdapter.toJson(this, value.deliveryAmount)
            name("drop_off_additional_fees")
            floatAdapter.toJson(this, value.dropOffOptionFees)
            name("total_discount")
            floatAdapter.toJson(this, value.totalDiscount)
            name("service_charge")
            floatAdapter.toJson(this, value.serviceCharge)
            name("tax")
            floatAdapter.toJson(this, value.tax)
            name("amount")
            floatAdapter.toJson(this, value.amount)
            name("coupon_discount")
            floatAdapter.toJson(this, value.couponDiscount)
            name("food_discount")
            floatAdapter.toJson(this, value.foodDiscount)
            name("discount")
            floatAdapter.toJson(this, value.discount)
            name("discount_global")
            floatAdapter.toJson(this, value.discountGlobal)
            name("food_count")
            integerAdapter.toJson(this, value.foodCount)
            name("epay")
            epayAdapter.toJson(this, value.epay)
            name("product_list")
            productsListAdapter.toJson(this, value.productsList)
            endObject()
        }
    }
}
