/*
 * Pairs an integer width and height, each defaulting to zero.
 */
package com.melrivo.express_orders.ui.order_tracking

internal data class MaxWidthAndHeight(
    val maxWidth: Int = 0,
    val maxHeight: Int = 0,
)
