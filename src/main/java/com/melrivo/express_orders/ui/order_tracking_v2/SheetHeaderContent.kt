/*
 * Draws the area behind the bottom sheet: a map and a header, both aligned to the top-start of a
 * full-size box, with the header laid over the map. The map's height follows the sheet's peek
 * height. The header's live flag is the inverse of hideHelpButton.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun SheetHeaderContent(
    errorPlaceholder: Dp,
    resourceName: String,
    hideHelpButton: Boolean,
    backCallback: () -> Unit,
    callHelpCenter: () -> Unit,
    bottomSheetScaffoldPeekHeight: MutableState<Dp>,
    it: PaddingValues
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ExpressTheme.colors.mapBackground),
        contentAlignment = Alignment.Center
    ) {
        // The height is errorPlaceholder minus the peek height plus 10dp, for example 600dp −
        // 200dp + 10dp = 410dp. Because the state is read here, the map recomposes whenever the
        // peek height changes.
        OrderLiveTrackingMap(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .height(
                    (errorPlaceholder
                            - bottomSheetScaffoldPeekHeight.value) + 10.dp
                )
        )

        // Keyed on callHelpCenter, so the header keeps the same wrapper until a different callback
        // is passed.
        val helpCenterCallback = remember(callHelpCenter) { CallbackWrapper(callHelpCenter) }
        OrderLiveTrackingHeader(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth(),
            orderStatus = resourceName,
            isLive = !hideHelpButton,
            navigateBack = backCallback,
            onSupport = helpCenterCallback
        )
    }
}
