/*
 * Drives an order-tracking screen for the order whose id comes from saved state, exposing the
 * order, its details, cancel reasons, payment state, chat and receipt flags as LiveData or
 * StateFlow. Each refreshOrder run fetches the order and posts it to order. The order then feeds
 * live driver tracking and the last-update timestamp. A successful result can log into chat, end
 * chat or schedule the next refresh at the expected delivery time. Order-update and support events
 * on the shared ExpressOrders instance trigger further refreshes and chat logins. User actions
 * such as cancelling, payment dialogs, receipt download and analytics go to the repository,
 * payment, chat and analytics collaborators.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.utils.openUrl

import com.melrivo.express_common.utils.mapOfNonNull

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.interactor.formatForAnalytics
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_orders.ExpressOrders
import com.melrivo.express_orders.domain.models.DriverLocation
import com.melrivo.express_orders.domain.models.OrderCancelReasonModel
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.interactor.MelrivoExpressChatInteractor
import com.melrivo.express_orders.repo.OrderRepository
import com.melrivo.zendesk.ZendeskModule
import java.time.Duration
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The context is kept only to open the receipt URL in downloadReceipt.
 */
class OrderTrackingViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    internal val repo: OrderRepository,
    private val zendesk: ZendeskModule,
    private val analytics: AnalyticsTracker,
    private val account: AppRepository,
    private val payment: PaymentInteractor,
    private val chat: MelrivoExpressChatInteractor
) : ViewModel() {

    /**
     * Holds the pending timed refresh started by scheduleAutoCloseChat; each refreshOrder run
     * cancels it first, so at most one timer is outstanding.
     */
    var job: Job? = null
        private set
    /**
     * A missing "orderId" key falls back to an empty string through orEmpty, and that value is
     * passed unchanged to every repository call below.
     */
    val orderId = savedStateHandle.get<String>("orderId").orEmpty()
    /**
     * Starts as Loading so observers show a loading state before the first fetch completes.
     */
    private val _order: MutableLiveData<Resource<OrderModel>> = MutableLiveData(Resource.Loading())
    val order: LiveData<Resource<OrderModel>> = _order

    /**
     * Collection starts eagerly in viewModelScope, so tracking runs from construction even with no
     * subscriber; the value is Loading until the first emission.
     */
    val liveTracking: StateFlow<Resource<DriverLocation>> =
        order.asFlow().transformLatest {
            // Live driver tracking runs only while the order is a success. transformLatest cancels
            // the previous tracking flow on every new order emission, so a refresh restarts
            // tracking.
            FlatMapLatestFlow(this@OrderTrackingViewModel)(this, it)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading())

    /**
     * Filled only by refreshCancelReasons.
     */
    private val _cancelReasons = MutableLiveData<Resource<List<OrderCancelReasonModel>>>(
        Resource.Loading()
    )
    val cancelReasons: LiveData<Resource<List<OrderCancelReasonModel>>> = _cancelReasons

    private val _orderDetailsTracking =
        MutableLiveData<Resource<OrderDetailsModel>>(Resource.Loading())
    val orderDetailsTracking: LiveData<Resource<OrderDetailsModel>> = _orderDetailsTracking

    /**
     * Collected eagerly from construction; the value stays null until the payment interactor
     * emits, and flatMapLatest with flowOf simply re-emits each state.
     */
    val paymentState: LiveData<PaymentInteractor.PaymentState?> = payment.observeEventState().flatMapLatest {
        flowOf(it)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null).asLiveData(
        viewModelScope.coroutineContext
    )

    private val _isDownloadingReceipt = MutableLiveData<Boolean>(false)
    val isDownloadingReceipt: LiveData<Boolean> = _isDownloadingReceipt

    /**
     * Emits a single value: the app info's zendeskSupport flag, or false when no app info is
     * returned.
     */
    val zendeskSupportEnabled: LiveData<Boolean> = liveData {
        account.getAppInfo()?.let { appInfo ->
            emit(appInfo.zendeskSupport)
        } ?: emit(false)
    }

    /**
     * Shared instance supplying the orderUpdates, supportOpen, downloadingReceipt and chatUnread
     * streams read below.
     */
    internal val chatState = ExpressOrders.requireInstance()

    private val _isChatVisible = MutableStateFlow(false)
    val isChatVisible: StateFlow<Boolean> = _isChatVisible

    /**
     * Starts as Empty, which observeOnContactSupportEnabled treats as not logged in.
     */
    private val _chatLoginResult = MutableStateFlow<Resource<Boolean>>(Resource.Empty())
    val chatLoginResult: StateFlow<Resource<Boolean>> = _chatLoginResult

    private val _isCancelReasonVisible = MutableStateFlow(false)
    val isCancelReasonVisible = _isCancelReasonVisible.asStateFlow()

    private val _isCloseChatRequested = MutableStateFlow(false)
    val isCloseChatRequested = _isCloseChatRequested.asStateFlow()

    /**
     * Stamps the time of each order emission. Because asFlow also delivers the LiveData's current
     * value, the initial Loading produces a stamp too.
     */
    val lastUpdateTime: StateFlow<Instant> = order.asFlow().flatMapLatest {
        flowOf(Instant.now())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Instant.now())

    /**
     * Both refreshes start their own coroutines, so init does not wait for either fetch before
     * starting the collectors.
     */
    init {
        refreshOrder()
        refreshOrderDetails()
        observeOnContactSupportEnabled()
        observeOrderLiveTrackingEnabled()
        // Refresh the order whenever an update for this order id is received
        viewModelScope.launch {
            while (isActive) {
                // receive suspends until the next update arrives; ids for other orders are
                // ignored, and the loop ends when viewModelScope is cancelled.
                if (chatState.orderUpdates.receive() == orderId)
                    refreshOrder()
            }
        }
    }

    private val _isAutomaticCloseChat = MutableStateFlow(false)
    val isAutomaticCloseChatFlow: StateFlow<Boolean> = _isAutomaticCloseChat

    /**
     * Sets the flag before ending chat so observers learn the close was automatic; nothing here
     * resets it to false.
     */
    private suspend fun handleAutomaticCloseChat() {
        _isAutomaticCloseChat.emit(true)
        chat.endChat()
    }

    /**
     * trackLive picks the live-tracking fetch over the plain one. A successful result for an order
     * expected in 20 minutes posts the order and schedules another refresh 20 minutes later. An
     * error posted without showLoading leaves the previous order on screen and schedules nothing.
     */
    fun refreshOrder(showLoading: Boolean = false, trackLive: Boolean = true) {
        viewModelScope.launch {
            job?.cancel()
            if (showLoading) _order.postValue(Resource.Loading())
            val result = if (trackLive) repo.trackLiveOrder(orderId)
                else repo.getOrderTracking(orderId)
            // Without the loading state only successful results replace the shown order
            if (showLoading || result is Resource.Success)
                _order.postValue(result)
            var nextUpdate: Instant? = null
            if (result is Resource.Success) {
                if (result.data.state == OrderStatus.DELIVERED) handleAutomaticCloseChat()
                if (result.data.state == OrderStatus.DELIVERY)
                    // Launched separately so the refresh coroutine does not wait for the chat
                    // login.
                    viewModelScope.launch { loginToChatModule() }
                nextUpdate = result.data.deliveryTimeDetails?.deliveryDateMax
            }
            // Only a delivery time still in the future schedules a refresh, so a past or missing
            // time ends the refresh cycle.
            if (nextUpdate != null && nextUpdate.isAfter(Instant.now()))
                scheduleAutoCloseChat(nextUpdate)
        }
    }

    /**
     * Both values go through postValue, so an observer may see only the final result if the
     * Loading post is not yet dispatched.
     */
    fun refreshOrderDetails() {
        viewModelScope.launch {
            _orderDetailsTracking.postValue(Resource.Loading())
            _orderDetailsTracking.postValue(repo.getOrderSummary(orderId))
        }
    }

    /**
     * Loading is set synchronously so callers see it at once. Any Success, including
     * Success(false), registers the loaded order's id as the chat room; nothing is registered if
     * the order is not yet loaded.
     */
    fun loginToChatModule() {
        _chatLoginResult.value = Resource.Loading()
        viewModelScope.launch {
            _chatLoginResult.value = checkChatLoginStatus()
            if (_chatLoginResult.value is Resource.Success)
                (_order.value as? Resource.Success)?.data?.let { order ->
                    setChatUserId(order.id)
                }
        }
    }

    private fun observeOnContactSupportEnabled() {
        viewModelScope.launch {
            chatState.supportOpen.collect { isSupportOpen ->
                if (isSupportOpen && _chatLoginResult.value !is Resource.Success)
                    // Runs a new login whenever support opens while the last result is Empty,
                    // Loading or Error.
                    loginToChatModule()
            }
        }
    }

    private fun observeOrderLiveTrackingEnabled() {
        viewModelScope.launch {
            // Mirrors the shared downloading flag into _isDownloadingReceipt, which
            // downloadReceipt also writes.
            chatState.downloadingReceipt.collect { isDownloading ->
                _isDownloadingReceipt.postValue(isDownloading)
            }
        }
    }

    /**
     * Suspends in the caller's scope; the list comes from repo.getOrderProducts for this order.
     */
    suspend fun refreshCancelReasons() {
        _cancelReasons.postValue(Resource.Loading())
        _cancelReasons.postValue(repo.getOrderProducts(orderId))
    }

    private fun setChatUserId(userId: String) {
        chat.registerToRoom(userId)
    }

    fun hideChat() {
        _isChatVisible.value = false
    }

    /**
     * For a delivery time 90 seconds ahead, waitMillis is about 90000. The refresh then uses the
     * defaults: no loading state, live tracking.
     */
    private fun scheduleAutoCloseChat(lastUpdateTime: Instant) {
        job?.cancel()
        job = viewModelScope.launch {
            // The caller passes only a future delivery time, so the next refresh waits until the
            // expected delivery time.
            val waitMillis = Duration.between(Instant.now(), lastUpdateTime).toMillis()
            if (waitMillis > 0) delay(waitMillis)
            refreshOrder()
        }
    }

    fun startChat(activity: Activity) {
        viewModelScope.launch {
            zendesk.showMessaging(activity)
        }
    }

    fun showHelpDialog(supportFragmentManager: FragmentManager?) {
        // The call does nothing without a fragment manager or while the order is not loaded;
        // otherwise payment.startPayment receives the order id.
        if (supportFragmentManager == null) return
        (order.value as? Resource.Success<OrderModel>)?.let { order ->
            payment.startPayment(supportFragmentManager, order.data.id)
        }
    }

    /**
     * Forwards the user and room details unchanged to the chat interactor.
     */
    fun openChatRoom(
        activity: Activity,
        associatedUserID: String,
        associatedUserPhone: String,
        associatedUserName: String,
        roomId: String
    ) {
        chat.startChat(
            activity, associatedUserID,
            associatedUserPhone,
            associatedUserName,
            roomId
        )
    }

    suspend fun submitCancelReason(selectedReason: String?): Boolean {
        // Returns false without a request when no order is loaded.
        val order = (order.value as? Resource.Success)?.data ?: return false

        // Orders in EPAY_PENDING are cancelled through the payment interactor and all others
        // through the repository; a null reason is sent as an empty string.
        val resource = if (order.state != OrderStatus.EPAY_PENDING) {
            repo.cancelOrder(orderId, selectedReason.orEmpty())
        } else payment.cancelPayment(orderId, selectedReason.orEmpty())

        return resource is Resource.Success
    }

    /**
     * true logs the chat-button event and false the SMS-button event. The call is launched because
     * building the parameter map suspends.
     */
    fun trackAnalyticEvent(event: Boolean, order: OrderModel, date: Date = Date()) {
        viewModelScope.launch {
            trackAnalyticEvent(
                analytics,
                if (event)
                    AnalyticsEvent.LMDF_AC_Chat_Button
                else
                    AnalyticsEvent.LMDF_AC_SMS_Button,
                map = analyticsParameterMap(order, date),
            )
        }
    }

    fun trackAnalyticMessageBtnView(order: OrderModel, date: Date = Date()) {
        // The event is logged only for orders in DELIVERY, with the chatUnread value added to the
        // parameters.
        if (order.state != OrderStatus.DELIVERY)
            return
        viewModelScope.launch {
            val map = analyticsParameterMap(order, date)
            map["Melrivo_Is_Chat_Activated"] = chatState.chatUnread.value
            trackAnalyticEvent(analytics, AnalyticsEvent.LMDF_AC_MessageBtnViewed, map = map)
        }
    }

    fun showChat() {
        _isChatVisible.value = true
    }

    private suspend fun analyticsParameterMap(order: OrderModel, date: Date) =
        mapOfNonNull(
            "Melrivo_RestaurantId" to order.store.id,
            "Melrivo_OrderId" to order.id,
            "Melrivo_Event_Date" to date.formatForAnalytics(),
            "Melrivo_UserId" to account.getCurrentCountryCode(),
            "Melrivo_DriverId" to order.courier?.id,
            "Melrivo_Country" to order.store.country,
        )

    /**
     * Same guards as showHelpDialog, but opens a payment session instead.
     */
    fun showReceiptDialog(supportFragmentManager: FragmentManager?) {
        if (supportFragmentManager == null) return
        (order.value as? Resource.Success<OrderModel>)?.let { order ->
            payment.startPaymentSession(supportFragmentManager, order.data.id)
        }
    }

    private suspend fun checkChatLoginStatus(): Resource<Boolean> {
        // With chatUnread false, the method returns Success(false) without logging in.
        // loginToChatModule counts that as success, so the room is still registered and support
        // events stop retrying.
        if (!chatState.chatUnread.value)
            return Resource.Success(false)
        // Any exception from the profile lookup or the login becomes Resource.Error instead of
        // propagating.
        return try {
            val countryCode = account.getCurrentCountryCode()
            val profile = account.getUserProfile()
            val userName = profile.userName

            val loginResult = chat.loginToChat(countryCode, userName)
            Resource.Success(loginResult)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    fun downloadReceipt() {
        // The flag is set synchronously and cleared after the attempt whether or not a URL was
        // obtained.
        _isDownloadingReceipt.value = true
        viewModelScope.launch {
            val result = repo.getOrderReference(orderId)
            if (result is Resource.Success) {
                openUrl(context, result.data)
            }
            _isDownloadingReceipt.postValue(false)
        }
    }

    fun clearPaymentState() {
        payment.finishPayment()
    }
}
