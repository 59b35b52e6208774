/*
 * Draws an order's total-price block: a one-line caption on top, then a row with the already
 * formatted price on the left and a rounded outlined chip on the right showing the payment
 * method's icon and name. Both the price text and the payment method come from the caller and are
 * shown as given. The chip shows a remote image through Coil when the method has an icon, and a
 * bundled drawable otherwise. When the display name is null, a string resource stands in for both
 * the visible label and the icon's accessibility text.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.R
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import com.melrivo.uicommon.R as UiCommonR

/**
 * The caller's modifier is applied only to the outer Column. Every child builds its own Modifier,
 * so outside sizing or padding never reaches the inner rows.
 */
@Composable
fun Price(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethodModel,
    formattedPrice: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = 0.dp, bottom = 1.dp, start = 8.dp, end = 8.dp),
            text = stringResource(id = R.string.tracking_order_total_1),
            color = ExpressTheme.colors.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ExpressTheme.typography.caption
        )
        // Both the row and the chip are 24dp tall, and the children are aligned to the bottom.
        // This puts the price text on the chip's bottom edge.
        Row(
            modifier = Modifier.height(24.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Compose measures weighted children after unweighted ones, so weight(1f) gives the
            // price only the width the chip leaves over. A long price is then cut with an ellipsis
            // instead of pushing the chip off screen.
            Text(
                modifier = Modifier
                    .padding(top = 1.dp, bottom = 4.dp, start = 8.dp, end = 8.dp)
                    .weight(1f),
                text = formattedPrice,
                color = ExpressTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,

                style = ExpressTheme.typography.title
            )
            // Modifier order matters here. The first padding sits outside the border, and
            // absolutePadding sits inside it. A 999dp corner radius is clamped to half the 24dp
            // height, which gives fully rounded ends.
            Row(
                modifier = Modifier
                    .padding(top = 0.dp, bottom = 0.dp, start = 8.dp, end = 8.dp)
                    .border(
                        width = 1.dp,
                        color = ExpressTheme.colors.outline,
                        shape = RoundedCornerShape(999.dp)
                    )
                    .height(24.dp)
                    .absolutePadding(
                        left = 8.dp,
                        right = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,

                ) {
                // A null icon skips the image request and uses the drawable. Color.Unspecified
                // keeps the image's own colours instead of tinting it with the content colour.
                Icon(
                    painter = paymentMethod.icon?.let { rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(paymentMethod.icon).crossfade(true).build()) } ?: painterResource(
                        id = UiCommonR.drawable.ic_money_dollar_box
                    ),
                    contentDescription = paymentMethod.displayName
                        ?: stringResource(id = R.string.tracking_order_cash_1),
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified
                )
                // The 6dp start padding separates the label from the 16dp icon. The label uses the
                // same fallback as the icon's content description, so the visible text and the
                // spoken text match.
                Text(
                    modifier = Modifier.padding(top = 0.dp, bottom = 0.dp, start = 6.dp),
                    text = paymentMethod.displayName
                        ?: stringResource(id = R.string.tracking_order_cash_1),
                    color = ExpressTheme.colors.primaryText,
                    style = ExpressTheme.typography.body
                )
            }
        }
    }
}
