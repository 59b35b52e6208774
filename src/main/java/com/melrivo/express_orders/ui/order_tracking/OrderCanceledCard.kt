/*
 * Shows a centered notice that an order was canceled: an illustration, a headline and a body line.
 * The only input that changes the content is canceledByUser, which picks the body text. The
 * composable holds no state, and the caller's modifier sizes the outer box.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

/**
 * The image and headline are identical for both values of canceledByUser.
 */
@Composable
fun OrderCanceledCard(
    modifier: Modifier = Modifier,
    canceledByUser: Boolean,
) {
    // The caller's modifier applies only to this Box, which centers the Column inside whatever
    // size it is given.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The two padding calls stack to 16dp on the left, right and bottom, with no top padding.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painterResource(id = OrdersDrawables.ic_express_cancel_confirmation),
                modifier = Modifier.size(200.dp),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = OrdersStrings.order_stateUserCanceled_title),
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.headline
            )
            Spacer(modifier = Modifier.height(8.dp))
            // True selects the by-user string and false selects the by-store string.
            Text(
                text = if(canceledByUser) stringResource(id = OrdersStrings.tracking_order_canceled_byUser)
                else  stringResource(id = OrdersStrings.tracking_order_canceled_by_store),
                modifier = Modifier,
                color = ExpressTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.body
            )
        }
    }
}
