/*
 * Declares the data access the orders feature uses. It covers stored notification items filtered
 * by an action string, plus order queries that each return a Resource wrapper. A notification row
 * is identified by the Long id that insertNotification returns, and deleteNotification takes that
 * id back.
 */
package com.melrivo.express_orders.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.NotificationRepository.NotificationItem
import com.melrivo.express_orders.domain.models.DriverLocation
import com.melrivo.express_orders.domain.models.ExtendedOrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderCancelReasonModel
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrdersModel
import com.melrivo.express_orders.domain.models.PendingRatingModel
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    suspend fun insertNotification(notification: NotificationItem): Long

    /**
     * Emits the full list of matching items for one order. observeNotification below emits single
     * items for an action across all orders.
     */
    fun observeNotifications(orderId: String, action: String): Flow<List<NotificationItem>>

    fun observeNotification(action: String): Flow<NotificationItem>

    suspend fun deleteNotification(id: Long)

    suspend fun getOrderDetails(orderId: String): Resource<ExtendedOrderDetailsModel>

    suspend fun getOrderTracking(orderId: String): Resource<OrderModel>

    suspend fun getOrderDriver(orderId: String, driverId: String): Resource<DriverLocation>

    suspend fun getOrderReference(orderId: String): Resource<String>

    suspend fun getCurrentOrder(): Resource<OrdersModel>

    suspend fun getOrderSummary(orderId: String): Resource<OrderDetailsModel>

    /**
     * The success payload is typed Any, so callers can rely on success or failure but not on a
     * specific payload type.
     */
    suspend fun cancelOrder(orderId: String, reason: String): Resource<Any>

    suspend fun getOrderProducts(orderId: String): Resource<List<OrderCancelReasonModel>>

    suspend fun getPendingRatings(withTicket: Boolean = false): Resource<List<PendingRatingModel>>

    suspend fun trackLiveOrder(orderId: String): Resource<OrderModel>
}
