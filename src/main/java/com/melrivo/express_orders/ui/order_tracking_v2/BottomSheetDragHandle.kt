/*
 * Draws a bottom-sheet header: a small rounded bar centred at the top, with a centred caption
 * below it asking the user to swipe up. The enclosing column measures itself after layout and
 * passes its full height, converted from pixels to Dp, to the caller through the callback.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings

@Composable
fun BottomSheetDragHandle(onHeightMeasured: (Dp) -> Unit) {
    // Density is read here during composition because the layout callback below is not composable
    // and cannot read composition locals itself.
    val density = LocalDensity.current
    // The callback runs after each placement, so the height can be reported many times with the
    // same value. For example, 100 px at density 2.0 is reported as 50.dp.
    Column(
        Modifier.onGloballyPositioned { coordinates ->
            onHeightMeasured(density.run { coordinates.size.height.toDp() })
        },
    ) {
        // The bar is 72 by 5 dp, with an 8 dp gap above it.
        Box(
            Modifier
                .padding(top = 8.dp)
                .size(width = 72.dp, height = 5.dp)
                .background(
                    color = ExpressTheme.colors.dragHandle,
                    shape = RoundedCornerShape(2.dp)
                )
                .align(Alignment.CenterHorizontally),
        )
        // Filling the width and centring the text keeps wrapped lines centred too, and the caption
        // has 12 dp of space above and below.
        Text(
            text = stringResource(id = OrdersStrings.swipe_up_to_see_more_details),
            modifier = Modifier
                .padding(vertical = 12.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            color = ExpressTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.caption,
        )
    }
}
