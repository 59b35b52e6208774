/*
 * Backs an order details screen. It loads one order, clears that order's notifications as they
 * arrive, and exposes derived states for the UI. orderDetails is fetched once for the orderId held
 * in the saved state. countryInfo, hasRating, tipCancellationState and deliveryPartnerState are
 * all derived from orderDetails, and each restarts when a new result arrives. Receipt download and
 * support chat are launched on demand in viewModelScope. The download progress is exposed through
 * downloading.
 */
package com.melrivo.express_orders.ui.order_details

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_common.utils.downloadFile
import com.melrivo.express_orders.domain.models.ExtendedOrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.Tip
import com.melrivo.express_orders.domain.models.TipStatus
import com.melrivo.express_orders.repo.OrderRepository
import com.melrivo.express_orders.ui.order_details.model.DefaultModel
import com.melrivo.express_orders.ui.order_details.model.TipUiState
import com.melrivo.zendesk.ZendeskModule
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class OrderDetailsViewModel(
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val repo: OrderRepository,
    private val account: AppRepository,
    private val notificationsInteractor: NotificationRepository,
    private val expressLocale: ExpressLocale,
    private val zendesk: ZendeskModule,
) : ViewModel() {

    /**
     * The navigation arguments must contain "orderId", because the !! throws while the view model
     * is being built if it is absent.
     */
    val orderId: String = savedStateHandle.get<String>("orderId")!!
    val needsRating: LiveData<Boolean> = savedStateHandle.getLiveData("needRating")

    init {
        // Clears the pending notifications of this order as they arrive
        viewModelScope.launch {
            notificationsInteractor.observeOrderNotifications(orderId)
                .filter {
                    it.isNotEmpty()
                }.collect { list ->
                    list.forEach {
                        // Dismissal takes the id converted to Int, while deletion takes the raw
                        // id, so each id must fit the Int conversion.
                        notificationsInteractor.dismissNotification(it.id.toInt())
                        notificationsInteractor.deleteNotification(it.id)
                    }
                }
        }
    }

    /**
     * This is the trigger for orderDetails. Any new value written here reruns the fetch, and
     * transformLatest drops a fetch that is still in progress.
     */
    private val currentTime = MutableStateFlow(System.currentTimeMillis())

    /**
     * The state starts as Loading, and SharingStarted.Eagerly starts the request when the view
     * model is created rather than when a collector subscribes.
     */
    val orderDetails: StateFlow<Resource<ExtendedOrderDetailsModel>> =
        currentTime.transformLatest {
            emit(repo.getOrderDetails(orderId))
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading())

    /**
     * The country lookup needs the order's countryCode, so any non-success order state maps back
     * to Loading.
     */
    val countryInfo: StateFlow<Resource<AppRepository.CountryInfoModel>> =
        orderDetails.transformLatest {
            if (it is Resource.Success) {
                emit(account.getCountryInfo(it.data.countryCode))
            } else {
                emit(Resource.Loading())
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading())

    /**
     * A rating counts if either the delivery rating or the restaurant rating is present, and the
     * value stays false until the order loads.
     */
    val hasRating: StateFlow<Boolean> =
        orderDetails.transformLatest {
            if (it is Resource.Success) {
                emit(it.data.deliveryRating != null || it.data.restaurantRating != null)
            } else {
                emit(false)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The flag is set synchronously on the main thread, and postValue clears it after the fetch,
     * whether or not the fetch succeeded.
     */
    fun downloadReceipt() {
        downloadingState.value = true
        viewModelScope.launch {
            val res = repo.getOrderReference(orderId)
            if (res is Resource.Success) {
                context.downloadFile(res.data)
            }
            downloadingState.postValue(false)
        }
    }

    private val downloadingState = MutableLiveData(false)

    val downloading: LiveData<Boolean> = downloadingState

    /**
     * Only successful loads reach buildPartnerFlow, so DefaultModel remains the value while the
     * order is loading or has failed.
     */
    val tipCancellationState: StateFlow<Any> =
        orderDetails.filterIsInstance<Resource.Success<ExtendedOrderDetailsModel>>()
            .flatMapLatest { buildPartnerFlow(it.data) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, DefaultModel)

    /**
     * The value is true only for a delivered order whose deliveryPartnerName is not blank.
     */
    val deliveryPartnerState: StateFlow<Boolean> =
        orderDetails.transformLatest {
            emit(
                if (it is Resource.Success) {
                    it.data.let {
                        if (it.state == OrderStatus.DELIVERED) {
                            it.deliveryPartnerName.isNotBlank()
                        } else {
                            false
                        }
                    }
                } else {
                    false
                },
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The value is read once per collection, and a null app info counts as false.
     */
    val zendeskSupport = liveData {
        emit(
            account.getAppInfo()?.zendeskSupport == true,
        )
    }

    /**
     * Orders without a tip, or failing isCancellable, yield a single DefaultModel.
     */
    private fun buildPartnerFlow(data: ExtendedOrderDetailsModel): Flow<Any> {
        return if (data.tip == null || !data.isCancellable) {
            MutableStateFlow(DefaultModel)
        } else {
            tipCancellationFlow(data.tip)
        }
    }

    private fun tipCancellationFlow(tip: Tip): Flow<Any> {
        val formatCurrency = expressLocale.formatCurrency(tip.amount, tip.currency)
        val tipUiState = TipUiState(tip.id, formatCurrency, true, "")
        // Only a tip that is not CONFIRMED and still has window time left counts down. Every other
        // tip shows the final state at once.
        return if (
            tip.status != TipStatus.CONFIRMED &&
            tip.cancelWindowRemainingSeconds > 0L
        ) {
            // Counts the cancel window down once per second, then settles on the final state
            flow {
                var timeLeft = tip.cancelWindowRemainingSeconds
                // The loop emits down to 00:00. For example, with 125 seconds left it shows
                // "02:05" first and emits 126 ticks before the final state.
                while (timeLeft > -1) {
                    val mins = timeLeft / 60
                    val secs = timeLeft % 60
                    val timeLeftText = String.format("%02d:%02d", mins, secs)
                    emit(TipUiState(tip.id, formatCurrency, false, timeLeftText))
                    delay(1000)
                    timeLeft--
                }
                // The countdown ticks carry false as the third argument, and this final state
                // carries true with empty time text.
                emit(tipUiState)
            }
        } else {
            MutableStateFlow(tipUiState)
        }
    }

    /**
     * A tip can be cancelled only on a delivered order whose tip is PENDING or CONFIRMED.
     */
    private val ExtendedOrderDetailsModel.isCancellable
        get() =
            state == OrderStatus.DELIVERED && tip?.status in listOf(
                TipStatus.PENDING,
                TipStatus.CONFIRMED,
            )

    /**
     * The launch is tied to viewModelScope, so the call is cancelled if the view model is cleared
     * first.
     */
    fun startChat(activity: Activity) {
        viewModelScope.launch {
            zendesk.showMessaging(activity)
        }
    }

    private companion object
}
