/*
 * Shows a centered confirmation panel for placing an order: a title, a message chosen by the
 * shop's type flags, and two full-width rounded buttons that call onConfirm or onCancel. A view
 * analytics event tagged with the shop id is reported from inside the composable, before the
 * layout is built. The shop may be null, and every access to it is null-safe. The caller decides
 * what happens after either button is pressed.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.clickableSingle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_common.utils.toNonNullMap

@Composable
fun CartCheckoutConfirm(shop: ShopModel?, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // The shop id may be null when no shop is passed, and it is still handed to toNonNullMap as
    // the value for the store id key.
    trackAnalyticViewEvent(
        AnalyticsEvent.SCREEN_CHECKOUT_ORDER_REQUESTED,
        params = { toNonNullMap("Melrivo_StoreId" to shop?.id) }
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            stringResource(ExpressCartStrings.checkout_confirm_title),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.title
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The message depends on the kind of shop the order goes to
        Text(
            stringResource(
                when {
                    // Branches are tried in order, so a shop flagged as both warehouse and store
                    // gets the warehouse message. A null shop, or one with no flag set, falls
                    // through to that same message.
                    shop?.isWarehouse == true -> ExpressCartStrings.checkout_confirm_message
                    shop?.isStore == true -> ExpressCartStrings.checkout_confirm_store_message
                    shop?.isDarkStore == true -> ExpressCartStrings.checkout_confirm_darkStore_message
                    else -> ExpressCartStrings.checkout_confirm_message
                }

            ),
            color = ExpressTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Modifier order matters here. Clip comes before background so the fill gets rounded
        // corners, and padding comes last so the 14 dp inset lies inside the filled, clickable
        // area.
        Text(
            stringResource(ExpressCartStrings.checkout_confirm_positive_button),
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ExpressTheme.colors.primary)
                .clickableSingle { onConfirm() }
                .padding(14.dp),

            color = ExpressTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.button
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Built the same way as the confirm button, but on the secondary background and in the
        // body text style.
        Text(
            stringResource(ExpressCartStrings.checkout_confirm_cancel_button),

            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ExpressTheme.colors.secondaryBackground)
                .clickableSingle { onCancel() }
                .padding(14.dp),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body
        )

    }

}
