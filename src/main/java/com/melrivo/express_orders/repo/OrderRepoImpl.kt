/*
 * Gives the express orders module its order data, drawing on a Retrofit API, a local DAO of order
 * action notifications and the shared connectivity handler. Notification methods read from and
 * write to the DAO directly and expose its flows as domain items. Each network method builds a
 * request model and runs the call inside executeRequest, which passes it to
 * connectivity.handleApiRequest with flags for retrying, waiting for network and creating a
 * ticket. The response is then turned into Resource.Success or Resource.Failure. The status check
 * differs by endpoint: some compare with integer 1, some with the string "1" and some read a
 * Boolean.
 */
package com.melrivo.express_orders.repo

import android.content.Context
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.dao.OrderActionDao
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.order.OrderTipping
import com.melrivo.express_common.domain.order.OrderRepository as CommonOrderRepository
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.NotificationRepository.NotificationItem
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.data.OrderIdHolder
import com.melrivo.express_orders.data.groupOrders
import com.melrivo.express_orders.data.toCancelReason
import com.melrivo.express_orders.data.toDriverLocation
import com.melrivo.express_orders.data.toEntity
import com.melrivo.express_orders.data.toInteractor
import com.melrivo.express_orders.data.toInteractorList
import com.melrivo.express_orders.data.toOrderDetails
import com.melrivo.express_orders.data.toOrderSummary
import com.melrivo.express_orders.data.toPendingRatings
import com.melrivo.express_orders.data.toTrackedOrder
import com.melrivo.express_orders.data.remote.Api
import com.melrivo.express_orders.data.remote.models.CancelOrderRequest
import com.melrivo.express_orders.data.remote.models.CancelReasonsRequest
import com.melrivo.express_orders.data.remote.models.DownloadReceiptRequest
import com.melrivo.express_orders.data.remote.models.DriverLocationRequest
import com.melrivo.express_orders.data.remote.models.GetPendingRatingsRequest
import com.melrivo.express_orders.data.remote.models.OrderDetailsRequest
import com.melrivo.express_orders.data.remote.models.OrdersHistoryRequest
import com.melrivo.express_orders.data.remote.models.TrackOrderRequest
import com.melrivo.express_orders.domain.models.DriverLocation
import com.melrivo.express_orders.domain.models.ExtendedOrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderCancelReasonModel
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrdersModel
import com.melrivo.express_orders.domain.models.PendingRatingModel
import com.melrivo.express_orders.interactor.MelrivoExpressChatInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import retrofit2.Retrofit

/**
 * One instance serves both the module's OrderRepository and the common OrderRepository; context is
 * used only to read the localized extra cancel reason.
 */
internal class OrderRepoImpl(
    private val context: Context,
    private val retrofit: Retrofit,
    private val api: Api,
    private val connectivity: Connectivity,
    private val account: AppRepository,
    private val imagesBaseUrl: String,
    private val expressLocale: ExpressLocale,
    private val notificationDao: OrderActionDao,
    private val chat: MelrivoExpressChatInteractor
) : OrderRepository, CommonOrderRepository {

    init {
        OrderIdHolder.currentOrderId = imagesBaseUrl
    }

    override suspend fun insertNotification(item: NotificationItem): Long {
        return notificationDao.insert(item.toEntity())
    }

    override fun observeNotifications(
        orderId: String,
        action: String
    ): Flow<List<NotificationItem>> {
        // The DAO may emit a null list; orEmpty turns it into an empty list, so collectors always
        // get a list, possibly empty.
        return notificationDao.observeByAction(orderId, action).map { it.orEmpty().toInteractorList() }
    }

    override fun observeNotification(action: String): Flow<NotificationItem> {
        // Emits nothing while no row matches the action, because null emissions are filtered out;
        // any entry whose conversion yields null is skipped as well.
        return notificationDao.observeLatest(action).filterNotNull().mapNotNull { it.toInteractor() }
    }

    override suspend fun deleteNotification(id: Long) {
        notificationDao.deleteById(id)
    }

    override suspend fun getOrderDetails(orderId: String): Resource<ExtendedOrderDetailsModel> {
        val userId = account.getCurrentCountryCode()
        val request = OrderDetailsRequest(userId, orderId)
        // Fails when the integer status is not 1 or the body is missing; retry and network waiting
        // keep their defaults of true, and only ticket creation is switched off.
        return executeRequest(createTicket = false) {
            val response = api.getExtendedOrderDetails(request)
            return@executeRequest when {
                (response.status != 1 || response.response == null) -> Resource.Failure()

                else -> Resource.Success(response.response.toOrderDetails())
            }
        }
    }

    override suspend fun getOrderTracking(orderId: String): Resource<OrderModel> {
        val request = TrackOrderRequest(orderId)
        return executeRequest(createTicket = false) {
            val response = api.trackOrder(request)
            return@executeRequest when {
                // Here status is a Boolean; the requested orderId is passed into the mapping so
                // the tracked model carries the id the caller asked for.
                !response.status || response.details == null -> Resource.Failure()

                else -> Resource.Success(response.details.toTrackedOrder(orderId))
            }
        }
    }

    override suspend fun getOrderDriver(
        orderId: String,
        driverId: String
    ): Resource<DriverLocation> {
        val userId = account.getCurrentCountryCode()
        val request = DriverLocationRequest(driverId, orderId, userId)
        // Unlike most calls here, autoRetry is off as well as ticket creation.
        return executeRequest(autoRetry = false, createTicket = false) {
            val response = api.driverLocation(request)

            return@executeRequest when {
                (!response.status || response.location == null) -> Resource.Failure()

                else -> Resource.Success(response.toDriverLocation())
            }
        }
    }

    override suspend fun getOrderReference(orderId: String): Resource<String> {
        val request = DownloadReceiptRequest(orderId, expressLocale.languageCode)
        // Positional flags set autoRetry, waitNetwork and createTicket all to false; this is the
        // only call here that turns off waiting for network.
        return executeRequest(false, false, false) {
            val response = api.downloadReceipt(request)
            return@executeRequest when {
                !response.status -> Resource.Failure()

                else -> {
                    val baseUrl = retrofit.baseUrl()
                    "${baseUrl.scheme}://${baseUrl.host}${response.file}".let {
                        Resource.Success(it)
                    }
                }
            }
        }
    }

    override suspend fun getCurrentOrder(): Resource<OrdersModel> {
        val userId = account.getCurrentCountryCode()
        val request = OrdersHistoryRequest(userId)
        return executeRequest {
            val response = api.getOrders(request)
            return@executeRequest when {
                (response.status == "1" && response.response?.orders != null) -> {
                    Resource.Success(response.response.orders.groupOrders())
                }

                (response.status == "0") -> {
                    Resource.Success(
                        OrdersModel(
                            active = emptyList(),
                            history = emptyList()
                        )
                    )
                }

                else -> Resource.Failure()
            }
        }
    }

    override suspend fun getOrderSummary(orderId: String): Resource<OrderDetailsModel> {
        val userId = account.getCurrentCountryCode()
        val request = OrderDetailsRequest(userId, orderId)
        return executeRequest {
            val response = api.getOrderDetailsLight(request)
            return@executeRequest when {
                (response.status != "1" || response.response == null) -> Resource.Failure()

                else -> Resource.Success(response.response.toOrderSummary())
            }
        }
    }

    override suspend fun cancelOrder(orderId: String, reason: String): Resource<Any> {
        val userId = account.getCurrentCountryCode()
        val request = CancelOrderRequest(userId, orderId, reason)
        return executeRequest(createTicket = false) {
            // Only the status is read; a success carries a placeholder Any() with no data from the
            // response.
            val response = api.cancelOrder(request)
            return@executeRequest when {
                (response.status != "1") -> Resource.Failure()

                else -> Resource.Success(Any())
            }
        }
    }

    override suspend fun getOrderById(orderId: String): Resource<OrderTipping> {
        // A failed details call passes through as a failure; only success is mapped. A missing tip
        // gives an empty tippingId. orderId comes from the model's orderId, id from its
        // id.
        return getOrderDetails(orderId).map {
            OrderTipping(
                tippingId = it.tip?.id.orEmpty(),
                orderId = it.orderId,
                id = it.id,
                orderTotal = it.total.toDouble(),
                orderCurrency = it.currency,
                countryCode = it.countryCode
            )
        }
    }

    override suspend fun getOrderProducts(orderId: String): Resource<List<OrderCancelReasonModel>> {
        val request = CancelReasonsRequest(orderId)
        return executeRequest(createTicket = false) {
            val response = api.getCancelReasons(request)
            val reasons = response.reasons
            return@executeRequest when {
                (response.status != "1" || reasons == null) -> Resource.Failure()

                else -> {
                    // Server reasons keep their order, and one local entry with withComment = true
                    // is always added last; three server reasons give a list of four.
                    val models = reasons.map { it.toCancelReason() }.toMutableList()
                    models.add(
                        OrderCancelReasonModel(
                            reason = context.getString(OrdersStrings.tracking_order_add_comment),
                            withComment = true
                        )
                    )
                    Resource.Success(models)
                }
            }
        }
    }

    override suspend fun getPendingRatings(withTicket: Boolean): Resource<List<PendingRatingModel>> {
        val userId = account.getCurrentCountryCode()
        val request = GetPendingRatingsRequest(userId)
        // The caller's withTicket decides ticket creation, and retrying is off.
        return executeRequest(autoRetry = false, createTicket = withTicket) {
            val response = api.getPendingRatings(request)
            val ratings = response.pendingRatings
            return@executeRequest when {
                (response.status != 1 || ratings == null) -> Resource.Failure()

                else -> Resource.Success(ratings.toPendingRatings())
            }
        }
    }

    /**
     * Every network call in this class goes through this wrapper, tagged "express_orders"; all
     * three flags default to true, and the result is whatever handleApiRequest returns for
     * apiRequest.
     */
    suspend fun <T> executeRequest(
        autoRetry: Boolean = true,
        waitNetwork: Boolean = true,
        createTicket: Boolean = true,
        apiRequest: suspend () -> Resource<T>
    ): Resource<T> {
        return connectivity.handleApiRequest(
            "express_orders",
            autoRetry,
            waitNetwork,
            createTicket,
            apiRequest
        )
    }

    override suspend fun trackLiveOrder(orderId: String): Resource<OrderModel> {
        return executeRequest(createTicket = false) {
            // Uses the same checks and mapping as getOrderTracking, but the API takes the raw
            // orderId instead of a request model.
            val response = api.trackLiveOrder(orderId)
            return@executeRequest when {
                !response.status || response.details == null -> Resource.Failure()

                else -> Resource.Success(response.details.toTrackedOrder(orderId))
            }
        }
    }
}
