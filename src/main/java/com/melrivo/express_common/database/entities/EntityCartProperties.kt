/*
 * Holds cart-wide settings: timestamp, coupon, optional address and delivery mode; id defaults to
 * "1" when omitted.
 */
package com.melrivo.express_common.database.entities

data class EntityCartProperties(
    val cartId: String,
    val timestamp: Long,
    val address: EntityCartAddress?,
    val coupon: String,
    val deliveryModeId: String?,
    val id: String = "1"
)
