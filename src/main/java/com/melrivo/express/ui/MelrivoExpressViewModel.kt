/*
 * Sets up the express flow's screen state. On creation it switches the payment interactor into
 * order mode, loads a payment session and saves a push token through the wallet. It also picks the
 * start route from the saved state, or from preferences when none was passed. View state starts as
 * Loading and changes only through postState. onCleared puts payment back into its original mode,
 * so order mode lasts as long as this ViewModel.
 */
package com.melrivo.express.ui

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express.MelrivoExpress
import com.melrivo.express_common.domain.ExpressCache
import com.melrivo.express_common.interactor.PaymentInteractor
import kotlinx.coroutines.launch

class MelrivoExpressViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val expressCache: ExpressCache,
    private val payment: PaymentInteractor
) : ViewModel() {

    /**
     * Only three states exist, and all are singletons, so observers can compare them by identity.
     */
    @Stable
    sealed class ViewState {
        object Idle: ViewState()
        object Loading: ViewState()
        object Success: ViewState()
    }

    /**
     * The app-private preferences file named after this class keeps the start route across process
     * restarts.
     */
    private val preferences = context.getSharedPreferences("com.melrivo.express.ui.MelrivoExpressViewModel", Context.MODE_PRIVATE)
    var startRoute: String? = savedStateHandle["express_start_route"]
        private set
    var startRouteParams: String? = savedStateHandle["express_start_route_params"]
        private set
    /**
     * Starts at Loading rather than Idle, so observers see loading until something posts another
     * state.
     */
    private val stateLiveData = MutableLiveData<ViewState>(ViewState.Loading)
    val state: LiveData<ViewState> get() = stateLiveData

    init {
        viewModelScope.launch {
            payment.setMode(PaymentInteractor.PaymentMode.ORDER)
            payment.loadPaymentSession()
        }
        // This runs in its own coroutine, so saving the token does not wait for the payment
        // session to load, and the two have no fixed order.
        viewModelScope.launch {
            // If wallet is null the safe call skips saving, and no token is stored.
            MelrivoExpress.instance.wallet?.saveToken(context, MelrivoExpress.instance.pushTokenCallback())
        }
        // Fall back to the persisted route when none was passed in, otherwise persist the given one
        if (startRoute == null)
        {
            startRoute = preferences.getString("express_start_route", null)
            // The params are read on their own and can be null even when a route was found.
            startRouteParams = preferences.getString("express_start_route_params", null)
        }
        else
        {
            preferences.edit().putString("express_start_route", startRoute).apply()
            // putString with a null value removes the key, so old params from an earlier route do
            // not remain.
            preferences.edit().putString("express_start_route_params", startRouteParams).apply()
        }
    }

    fun runAction(context: Context, actionID: String)
    {
        payment.openWebViewPayment(context, actionID)
    }

    fun clearCache()
    {
        // Clearing is asynchronous and is cancelled with viewModelScope if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            expressCache.clear()
        }
    }

    fun clearSavedRoute()
    {
        // Removes only the persisted copies; startRoute and startRouteParams in memory keep their
        // values.
        preferences.edit().remove("express_start_route").apply()
        preferences.edit().remove("express_start_route_params").apply()
    }

    fun postState(flow: ViewState)
    {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // handles them, observers see only the last one.
        stateLiveData.postValue(flow)
    }

    override fun onCleared() {
        super.onCleared()
        payment.setMode(PaymentInteractor.PaymentMode.ORIGINAL)
    }
}
