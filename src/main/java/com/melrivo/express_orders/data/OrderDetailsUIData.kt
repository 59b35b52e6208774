/*
 * Snapshot of one order for the details screen, built by toOrderDetails from the grouped holders.
 */
package com.melrivo.express_orders.data

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.ProductDetailModel

/**
 * Defaults are UNKNOWN state, empty id and no products. hasRating and downloadReceiptInProgress
 * are var, so changing them in place also changes equals and hashCode.
 */
data class OrderDetailsUIData(
    val orderState: OrderStatus = OrderStatus.UNKNOWN,
    val deliveryData: DeliveryData,
    val paymentDetails: PaymentDetails,
    val orderId: String = "",
    val restaurantData: RestaurantData,
    val productList: List<ProductDetailModel> = emptyList(),
    val currency: CurrencyModel,
    val userAddressData: UserAddressData,
    val ratingData: RatingData,
    var hasRating: Boolean = false,
    var downloadReceiptInProgress: Boolean = false,
    val restaurantType: String
)
