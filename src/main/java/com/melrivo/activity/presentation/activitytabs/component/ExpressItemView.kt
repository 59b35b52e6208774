/*
 * Turns one nullable Order into a Compose card whose colors, spacing and type come from the
 * activity token aliases on MelrivoTheme2. The card holds no navigation of its own. Both of its
 * taps build a NavDestination and pass it to the host's expressActionListener, reached through
 * MelrivoActivity.getInstance(), so the host decides where each one leads.
 */
package com.melrivo.activity.presentation.activitytabs.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.activity.MelrivoActivity
import com.melrivo.activity.data.model.NavDestination
import com.melrivo.activity.data.model.Order
import com.melrivo.activity.data.model.getLocalizedString
import com.melrivo.activity.util.*
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * One express order card: store, status, date and price. A tap opens the order (its tracking while
 * it is ongoing), and an order that may be rated shows the rate button.
 */
@Composable
fun Order?.expressItemView() {
    // A null order renders nothing at all, not an empty card.
    val order = this ?: return
    // A missing id becomes an empty string and is still sent in every destination.
    val orderId = order.orderId.orEmpty()
    // The match ignores case, so "Ongoing" counts as ongoing; a null status compares false and the
    // order opens its details instead.
    val ongoing = order.status?.status.equals("ongoing", ignoreCase = true)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme2.spacing.medium, vertical = MelrivoTheme2.spacing.normal)
            .clickable {
                // Only allowedToRate == true reaches OrderDetails as true; a null value counts as
                // false.
                MelrivoActivity.getInstance().expressActionListener(
                    if (ongoing) NavDestination.OrderTracking(orderId)
                    else NavDestination.OrderDetails(orderId, order.allowedToRate == true)
                )
            },
        shape = RoundedCornerShape(MelrivoTheme2.spacing.medium),
        colors = CardDefaults.cardColors(containerColor = MelrivoTheme2.colors.surface),
    ) {
        Column(modifier = Modifier.padding(MelrivoTheme2.spacing.medium)) {
            Row {
                // Shows the localised store name first, then the plain name, then an empty string;
                // the weight lets the name fill the row's free width beside the price.
                Text(
                    text = order.restaurantNameLocalised?.getLocalizedString() ?: order.restaurantName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = MelrivoTheme2.colors.primary,
                    style = MelrivoTheme2.typography.title
                )
                PriceWithLabel(price = order.totalPrice, label = order.currencySymbol)
            }
            // This text is emitted even when the status name is missing, and then it is empty.
            Text(
                text = order.status?.name?.getLocalizedString().orEmpty(),
                color = MelrivoTheme2.colors.secondary,
                style = MelrivoTheme2.typography.label
            )
            // The date line appears only when createdAt is set.
            order.createdAt?.let {
                Text(text = it.formatIsoDateTime(), color = MelrivoTheme2.colors.secondary, style = MelrivoTheme2.typography.footnote)
            }
            if (order.allowedToRate == true) {
                TextButton(
                    onClick = { MelrivoActivity.getInstance().expressActionListener(NavDestination.OrderRating(orderId)) },
                    content = ExpressItemSingletons.RateOrderLambda
                )
            }
        }
    }
}
