/*
 * Builds the body of the tracking bottom sheet inside a caller's column: a drag handle, a 1dp
 * divider and a lazy list filled by trackingLazyListContent. The caller owns the four
 * MutableState<Dp> holders. This code only passes them on, except that drag-handle offset changes
 * are written into orderPendingOffSet. Every other parameter goes to the list content unchanged.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import com.melrivo.express_orders.domain.models.CourierDetails
import java.time.Instant

/**
 * As a ColumnScope extension it can only be called inside a Column, which is what allows the inner
 * column to use align(CenterHorizontally).
 */
@Composable
fun ColumnScope.BottomSheetScaffoldContent(
    loadingImage: Dp,
    errorPlaceholder: Dp,
    orderPendingOffSet: MutableState<Dp>,
    isOrderPending: Boolean,
    orderStatus: OrderStatus,
    arriveTime: Instant?,
    isOrderDeliveryPending: Boolean,
    prepOffSet: MutableState<Dp>,
    collectOffSet: MutableState<Dp>,
    bottomSheetScaffoldPeekHeight: MutableState<Dp>,
    courier: CourierDetails?,
    baseUrl: String,
    cdnUrl: String,
    resourceName: String,
    cardCornerSize: Float,
    paymentMethod: PaymentMethodModel?,
    contactRestaurant: () -> Unit,
    helpCenter: () -> Unit,
    currentStatus: OrderStatus,
    unableToContact: () -> Unit,
    openLink:() -> Unit
) {

    // The sheet background colour is set on this column, so the handle, divider and list all draw
    // over it.
    Column(
        modifier = Modifier
            .background(ExpressTheme.colors.sheetBackground())
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth()
    ) {
        // Remembered once so the drag handle keeps a stable callback
        val onOrderPendingOffSetChanged = remember {
            { offset: Dp -> orderPendingOffSet.value = offset }
        }
        BottomSheetDragHandle(onOrderPendingOffSetChanged)
        Divider(
            color = ExpressTheme.colors.dividerColor,
            thickness = 1.dp
        )

        // heightIn uses loadingImage as the minimum and errorPlaceholder as the maximum height.
        // With 200dp and 600dp, the list is never shorter than 200dp and scrolls once its content
        // passes 600dp.
        LazyColumn(
            modifier = Modifier
                .heightIn(loadingImage, errorPlaceholder)
                .fillMaxWidth()
        ) {
            // The callbacks are passed by name because the builder's parameter names differ from
            // the names used here.
            trackingLazyListContent(
                isOrderPending,
                orderStatus,
                arriveTime,
                isOrderDeliveryPending,
                orderPendingOffSet,
                prepOffSet,
                collectOffSet,
                bottomSheetScaffoldPeekHeight,
                courier,
                baseUrl,
                cdnUrl,
                resourceName,
                cardCornerSize,
                paymentMethod,
                restaurantContact = contactRestaurant,
                callHelpCenter = helpCenter,
                status = currentStatus,
                unableToContactCallBack = unableToContact,
                openLink = openLink
            )
        }

    }

}
