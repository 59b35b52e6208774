/*
 * Draws the header of the orders history screen. It is a shadowed surface holding one row, with an
 * optional back button followed by the title. The caller supplies extra top padding and a nullable
 * back handler; the handler decides whether the button is drawn.
 */
package com.melrivo.express_orders.ui.orders_history

import unnamed.bottomShadowSimple

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.uicommon.DrawableResources

/**
 * Holds no state; what it shows depends only on its two parameters, the theme and the title string
 * resource.
 */
@Composable
internal fun OrdersHistoryHeader(
    onBackClick: (() -> Unit)?,
    topPadding: Dp
) {
            Surface(
                modifier = Modifier.bottomShadowSimple(
                    alpha = 0.08f,
                    radius = 4.dp,
                ),
                color = ExpressTheme.colors.surfacePrimary,
            ) {
                // Top padding stacks on the fixed 16dp: with topPadding 24dp, the row content
                // starts 40dp below the surface top.
                Row(
                    modifier = Modifier
                        .padding(top = topPadding)
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The back button is only shown when a back action is provided
                    onBackClick?.let {
                        // onBackClick is a parameter, so inside this null check it is smart-cast
                        // to a non-null handler.
                        CircleButton(
                            modifier = Modifier,
                            iconRes = DrawableResources.ic_arrow_left_line,
                            action = onBackClick
                        )
                        // The gap is added only with the button, so a header without it starts the
                        // title at the 16dp edge padding.
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                    Text(
                        text = stringResource(OrdersStrings.orders_history_title),
                        style = ExpressTheme.typography.headerTitle,
                        color = ExpressTheme.colors.textPrimary,
                    )
                }
            }
        }
