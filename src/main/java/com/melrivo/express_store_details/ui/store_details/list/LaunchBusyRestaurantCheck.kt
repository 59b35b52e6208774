/*
 * Starts, on each call, a coroutine that asks the view model to track a busy restaurant,
 * subscribes to its notification, then reacts to the order-again flow. Two Compose states are
 * shared with the caller: one enables the notify control and one shows the banner. Any earlier
 * coroutine is cancelled first, so only one collection is live at a time.
 */
package com.melrivo.express_store_details.ui.store_details.list

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LaunchBusyRestaurantCheck(
    private val scope: CoroutineScope,
    private val model: StoreDetailsViewModel,
    private val context: Context,
    private val notifyEnabled: MutableState<Boolean>,
    private val bannerVisible: MutableState<Boolean>
) : () -> Unit {
    /**
     * Holds the latest launched coroutine; it is null only before the first call.
     */
    private var job: Job? = null

    override fun invoke() {
        // Lambda used to track the busy restaurant
        job?.cancel()
        job = scope.launch {
            // The first parameter keeps its default value
            model.trackBusyRestaurantForStoreDetails(forceRefresh = true)
            // This runs only after the tracking call returns, and the flow is collected only after
            // both calls finish.
            model.subscribeBusyRestaurantNotification()
            // collectLatest cancels the previous handler when a newer value arrives. Each invoke
            // cancels the earlier collection and starts a new one.
            model.orderAgainFlow.collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // While loading, only notify is switched off; the banner keeps its current
                        // visibility.
                        notifyEnabled.value = false
                    }
                    is Resource.Success -> {
                        Toast.makeText(context, context.getString(StoreDetailsStrings.store_details_notify_restaurant_online), Toast.LENGTH_LONG).show()
                        // On success, the banner and notify are both cleared once the online
                        // message is shown.
                        bannerVisible.value = false
                        notifyEnabled.value = false
                    }
                    else -> {
                        // Every resource that is neither Loading nor Success lands here, shows the
                        // error message and turns the banner and notify back on.
                        Toast.makeText(context, context.getString(StoreDetailsStrings.store_details_error_message), Toast.LENGTH_LONG).show()
                        bannerVisible.value = true
                        notifyEnabled.value = true
                    }
                }
            }
        }
    }
}
