/*
 * Holds a maximum width and height as integers, both defaulting to zero.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

data class MaxWidthAndHeight(
    val maxWidth: Int = 0, val maxHeight: Int = 0
)
