/*
 * Groups a cart's id with its shop, delivery address, country and phone codes, and an optional
 * coupon and delivery mode id.
 */
package com.melrivo.express_cart.domain.models

import com.melrivo.express_common.data.Address2

data class CartModel(
    val cartId: String,
    val shop: ShopModel,
    val address: Address2,
    val coupon: String?,
    val deliveryModeId: String?,
    val countryCode: String,
    val phoneCode: String,
)
