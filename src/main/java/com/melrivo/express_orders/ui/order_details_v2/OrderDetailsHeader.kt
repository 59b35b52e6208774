/*
 * Draws the order details top bar: a surface with a faint bottom shadow holding a single row. The
 * row holds a back button, the screen title, and a support label pushed to the far end. Both
 * actions are callbacks supplied by the caller, and the bar keeps no state.
 */
package com.melrivo.express_orders.ui.order_details_v2

import unnamed.bottomShadowSimple


import unnamed.clickableSingle

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.uicommon.DrawableResources

@Composable
fun OrderDetailsHeader(
    modifier: Modifier = Modifier,
    openZendesk: () -> Unit,
    navigateBack: () -> Unit
) {
    Surface(
        color = ExpressTheme.colors.surface,
        modifier = modifier.bottomShadowSimple(
            alpha = 0.08f,
            radius = 4.dp,
        )
    ) {
        // statusBarsPadding keeps the row's content below the system status bar, while the surface
        // colour still extends behind it.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            CircleButton(
                modifier = Modifier,
                iconRes = DrawableResources.ic_arrow_left_line,
                action = { navigateBack() },
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The title is limited to one line and is cut with an ellipsis when it is too long.
            Text(
                text = stringResource(OrdersStrings.tracking_orderDetails),
                color = ExpressTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.title
            )
            // This weighted spacer takes all free width, pushing the support label to the end of
            // the row.
            Spacer(modifier = Modifier
                .weight(1f)
                .fillMaxHeight())
            // The support label opens Zendesk through clickableSingle. Its padding comes before
            // the click modifier in the chain, so it spaces the label but is not part of the tap
            // target.
            Text(
                text = stringResource(OrdersStrings.header_support),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .clickableSingle { openZendesk() },
                color = ExpressTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.subtitle
            )

        }
    }

}
