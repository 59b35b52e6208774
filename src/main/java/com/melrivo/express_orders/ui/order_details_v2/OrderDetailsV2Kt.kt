/*
 * Shows an order's details. The public entry gets an OrderDetailsViewModel from the current
 * ViewModelStoreOwner through Hilt and passes it, with the navigation callbacks, to a private
 * composable. That composable collects the view model's order, rating, chat flag and
 * receipt-download state. It always draws the header but draws the body only when the order
 * resource is a Success. Header and body guard their chat action with the same flag.
 */
package com.melrivo.express_orders.ui.order_details_v2

import unnamed.findActivity


import unnamed.observeAsStateNotNull

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.melrivo.express_common.data.Resource
import com.melrivo.express_orders.data.toOrderDetails
import com.melrivo.express_orders.domain.models.ExtendedOrderDetailsModel
import com.melrivo.express_orders.ui.order_details.OrderDetailsViewModel

@Composable
@Suppress("StatefulComposable")
fun OrderDetailsV2(
    navigateBack: () -> Unit,
    seeMenu: (restaurantId: String) -> Unit,
    rateOrder: (orderId: String) -> Unit
) {
    // With no owner, error throws IllegalStateException. The view model is scoped to this owner's
    // store.
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val model: OrderDetailsViewModel = hiltViewModel(owner)

    OrderDetails(
        model = model,
        navigateBack = navigateBack,
        seeMenu = seeMenu,
        rateOrder = rateOrder
    )
}

@Composable
private fun OrderDetails(
    model: OrderDetailsViewModel,
    navigateBack: () -> Unit,
    seeMenu: (restaurantId: String) -> Unit,
    rateOrder: (orderId: String) -> Unit
) {
    Column {
        val orderDetails by model.orderDetails.collectAsStateWithLifecycle()
        val hasRating by model.hasRating.collectAsStateWithLifecycle()
        // This is false until the view model emits a value, so chat taps do nothing before then.
        val rateDialog by model.zendeskSupport.observeAsStateNotNull(false)
        val downloadingReceipt by model.downloading.observeAsStateNotNull(false)
        val context = LocalContext.current

        // The tap does nothing if the flag is false or no Activity is found from the context.
        OrderDetailsHeader(openZendesk = {
            if (rateDialog) context.findActivity()
                ?.let { model.startChat(it) }
        }, navigateBack = navigateBack)

        // Any other Resource state shows only the header. A delegated property can't be
        // smart-cast, so the body casts it explicitly.
        if (orderDetails is Resource.Success)
            OrderDetailsBody(
                orderDetailsUI = (orderDetails as Resource.Success<ExtendedOrderDetailsModel>).data
                    .toOrderDetails(
                        hasRating = hasRating,
                        downloadReceiptInProgress = downloadingReceipt
                    ),
                downloadReceipt = { model.downloadReceipt() },
                seeMenu = seeMenu,
                openZendesk = {
                    if (rateDialog) context.findActivity()
                        ?.let { model.startChat(it) }
                },
                onOrderAgain = {},
                rateOrder = rateOrder
            )
    }
}
