/*
 * Holds the order-details payload decoded from JSON, with snake_case keys mapped onto nullable
 * properties so that any missing value arrives as null. Besides carrying the values, it computes
 * one figure, the combined discount, from the separate discount fields. That calculation does not
 * read the server-sent totalDiscount.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsResponse(
    @Json(name = "order_id")
    val orderID: String?,

    @Json(name = "currency_symbol")
    val currencySymbol: String?,

    @Json(name = "currency_code")
    val currencyCode: String?,

    @Json(name = "total")
    val total: Float?,

    @Json(name = "delivery_amount")
    val deliveryAmount: Float?,

    @Json(name = "drop_off_additional_fees")
    val dropOffOptionFees: Float?,

    @Json(name = "total_discount")
    val totalDiscount: Float?,

    @Json(name = "service_charge")
    val serviceCharge: Float?,

    @Json(name = "tax")
    val tax: Float?,

    @Json(name = "amount")
    val amount: Float?,

    @Json(name = "coupon_discount")
    val couponDiscount: Float?,

    @Json(name = "food_discount")
    val foodDiscount: Float?,

    @Json(name = "discount")
    val discount: Float?,

    @Json(name = "discount_global")
    val discountGlobal: Float?,

    @Json(name = "food_count")
    val foodCount: Int?,

    @Json(name = "epay")
    val epay: OrderDetailsEPayResponse?,

    @Json(name = "product_list")
    val productsList: List<OrderDetailsProductResponse>?
) {
    /**
     * Adds each discount part only when it is strictly positive, and treats null as zero, so an
     * order with no discount fields returns 0.
     */
    fun calculateTotalDiscount(): Float {
        var totalDiscount = 0.0f

        if ((discount ?: 0.0f) > 0.0f) {
            totalDiscount += discount ?: 0.0f
        }

        if ((couponDiscount ?: 0.0f) > 0.0f) {
            totalDiscount += couponDiscount ?: 0.0f
        }

        if ((foodDiscount ?: 0.0f) > 0.0f) {
            totalDiscount += foodDiscount ?: 0.0f
        }

        // Only the part of the global discount beyond the plain discount is added
        if ((discountGlobal ?: 0.0f) > 0.0f) {
            // Example: discount 2, coupon 1, food 0 and global 5 give 2 + 1 + (5 - 2) = 6. This
            // line subtracts discount even when the check above skipped it. So a null or zero
            // discount leaves the whole global value added.
            totalDiscount += (discountGlobal ?: 0.0f) - (discount ?: 0.0f)
        }

        return totalDiscount
    }
}
