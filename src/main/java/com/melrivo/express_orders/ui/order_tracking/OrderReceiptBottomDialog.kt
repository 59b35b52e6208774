/*
 * Shows a tracked order's receipt in a bottom dialog, read from two LiveData values on the
 * tracking view model: the order details resource and the download flag. The tracking details are
 * turned into the PaymentDetails that the order details' receipt rows take. The dialog starts no
 * download itself; onDownloadReceipt does that, and the view model's flag then disables the button
 * until it is cleared.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.observeAsStateNotNull

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.data.PaymentDetails
import com.melrivo.express_orders.ui.order_details_v2.OrderDetailsReceipt
import com.melrivo.express_orders.ui.order_details_v2.OrderItems

/**
 * The tracked order's receipt: its items and amounts (the order details' receipt rows, on the
 * tracking details), with the button that downloads the receipt file.
 */
@Composable
internal fun orderReceiptBottomDialog(
    model: OrderTrackingViewModel,
    onDismissRequest: () -> Unit,
    onDownloadReceipt: () -> Unit,
) {
    // Until the LiveData has a value, details is Loading, so only the header shows.
    val details by model.orderDetailsTracking.observeAsStateNotNull(Resource.Loading())
    // Starts as false, so the button is enabled until the view model reports a download.
    val downloading by model.isDownloadingReceipt.observeAsStateNotNull(false)
    // The body is drawn only when details is a Success with non-null data; while loading, or on
    // any other resource state, the dialog shows just its titled header.
    CommonBottomDialog(
        showHeader = true,
        title = stringResource(OrdersStrings.tracking_order_billing),
        onDismissed = onDismissRequest,
    ) {
        (details as? Resource.Success)?.data?.let { order ->
            Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                // The items are given the order's currency, the same one the amounts below use.
                OrderItems(productList = order.productList, currency = order.currency)
                Spacer(Modifier.height(16.dp))
                // Tracking fields are renamed to fit: serviceFee goes to serviceCharge,
                // deliveryAmount to delivery and totalDiscount to discount. The tip is always
                // passed as null.
                OrderDetailsReceipt(
                    PaymentDetails(
                        paymentMethod = order.paymentMethod, orderId = order.orderId, serviceCharge = order.serviceFee,
                        countryCode = "", currency = order.currency, delivery = order.deliveryAmount,
                        dropOffOptionFees = order.dropOffOptionFees, discount = order.totalDiscount,
                        subtotal = order.subtotal, tax = order.tax, total = order.total, tip = null,
                    )
                )
                // Spaces the receipt rows away from the download button.
                Spacer(Modifier.height(16.dp))
                // Disabled while downloading, so repeated taps can't queue more downloads during
                // one.
                RoundedButton(
                    text = stringResource(OrdersStrings.orderDetails_invoice_button),
                    modifier = Modifier.fillMaxWidth(),
                    buttonColors = ButtonDefaults.buttonColors(backgroundColor = ExpressTheme.colors.primary),
                    textColor = ExpressTheme.colors.onPrimary,
                    enabled = !downloading,
                    onClick = onDownloadReceipt,
                )
            }
        }
    }
}
