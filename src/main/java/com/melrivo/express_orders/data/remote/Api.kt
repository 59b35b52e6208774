/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions. Each call serializes its
 * request model as the JSON body, or fills a path segment, and decodes the reply into the matching
 * response model. Callers must invoke these from a coroutine. Because each call returns the body
 * type directly, a non-2xx reply surfaces as a thrown HttpException rather than a value.
 */
package com.melrivo.express_orders.data.remote

import com.melrivo.express_orders.data.remote.models.CancelOrderRequest
import com.melrivo.express_orders.data.remote.models.CancelOrderResponse
import com.melrivo.express_orders.data.remote.models.CancelReasonsRequest
import com.melrivo.express_orders.data.remote.models.CancelReasonsResponse
import com.melrivo.express_orders.data.remote.models.DownloadReceiptRequest
import com.melrivo.express_orders.data.remote.models.DownloadReceiptResponse
import com.melrivo.express_orders.data.remote.models.DriverLocationRequest
import com.melrivo.express_orders.data.remote.models.DriverTrackResponse
import com.melrivo.express_orders.data.remote.models.ExtendedOrderDetailsApiResponse
import com.melrivo.express_orders.data.remote.models.GetPendingRatingsRequest
import com.melrivo.express_orders.data.remote.models.GetPendingRatingsResponse
import com.melrivo.express_orders.data.remote.models.OrderDetailsApiResponse
import com.melrivo.express_orders.data.remote.models.OrderDetailsRequest
import com.melrivo.express_orders.data.remote.models.OrdersHistoryRequest
import com.melrivo.express_orders.data.remote.models.OrdersHistoryResponse
import com.melrivo.express_orders.data.remote.models.TrackOrderRequest
import com.melrivo.express_orders.data.remote.models.TrackOrderResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface Api {
    /**
     * The leading slash makes this path resolve from the host root and ignore any path in the base
     * URL. Every other endpoint here is resolved relative to the base URL.
     */
    @GET("/mobile/api/orders/{orderId}/tracking")
    suspend fun trackLiveOrder(
        @Path("orderId") orderId: String
    ): TrackOrderResponse

    /**
     * Fetches a condensed order history for the criteria in the request body.
     */
    @POST("users/order/min_history")
    suspend fun getOrders(@Body body: OrdersHistoryRequest): OrdersHistoryResponse

    /**
     * Returns orders that still await a rating, as described by the request.
     */
    @POST("users/get-unrating")
    suspend fun getPendingRatings(
        @Body request: GetPendingRatingsRequest
    ): GetPendingRatingsResponse

    /**
     * Lists the reasons that may be offered for cancelling the order named in the body.
     */
    @POST("users/get/cancelreason")
    suspend fun getCancelReasons(@Body body: CancelReasonsRequest): CancelReasonsResponse

    /**
     * Sends the user, the order and one reason. The reply carries only a status string.
     */
    @POST("users/cancel-order")
    suspend fun cancelOrder(@Body body: CancelOrderRequest): CancelOrderResponse

    /**
     * Shares OrderDetailsRequest with getExtendedOrderDetails but decodes into a smaller response
     * type.
     */
    @POST("users/expand/order/new")
    suspend fun getOrderDetailsLight(@Body request: OrderDetailsRequest): OrderDetailsApiResponse

    @POST("users/expand/order")
    suspend fun getExtendedOrderDetails(@Body request: OrderDetailsRequest): ExtendedOrderDetailsApiResponse

    /**
     * The "0" and "1" segments in this path and the next are literal parts of the route, not
     * parameters.
     */
    @POST("v2/0/users/track-driver")
    suspend fun driverLocation(@Body request: DriverLocationRequest): DriverTrackResponse

    /**
     * Returns the same TrackOrderResponse type as trackLiveOrder, but uses a POST body instead of
     * a path id.
     */
    @POST("v2/1/users/track-my-order")
    suspend fun trackOrder(@Body request: TrackOrderRequest): TrackOrderResponse

    @POST("v2/users/download/receipt")
    suspend fun downloadReceipt(@Body request: DownloadReceiptRequest): DownloadReceiptResponse

}
