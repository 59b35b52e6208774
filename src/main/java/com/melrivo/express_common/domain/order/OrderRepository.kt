/*
 * Declares a suspending lookup that returns an order's tipping data wrapped in a Resource.
 */
package com.melrivo.express_common.domain.order

import com.melrivo.express_common.data.Resource

interface OrderRepository {
    suspend fun getOrderById(orderId: String): Resource<OrderTipping>
}
