/*
 * Inputs for the order-again query: a store id and a global-discount flag.
 */
package com.melrivo.express_store_details.domain.models

data class GetOrderAgainProductsParam(
    val storeId: String,
    val globalDiscount: Boolean,
)
