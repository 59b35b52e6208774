/*
 * Renders the success view for an applied coupon as a single scrolling list item holding an
 * illustration, the coupon's title and its dedicated message, all centered horizontally. Colors
 * and text styles come from ExpressTheme, so the look follows whatever theme wraps the call.
 */
package com.melrivo.express_cart.ui.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartDrawables
import com.melrivo.express_cart.domain.models.CouponModel
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun CartCouponSuccess(coupon: CouponModel, currency: CurrencyModel) {
    val options = LocalExpressLocale.current


    // The list has one item, so it scrolls only when the image and text outgrow the space the
    // caller gives, such as a bottom dialog; the bottom padding keeps the message off the
    // container's edge.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
    ) {

        item {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative image with a null content description, so screen readers skip it; the
                // fixed 200 by 200 dp size keeps the layout the same whatever the drawable's own
                // size.
                Image(
                    painterResource(ExpressCartDrawables.ic_express_coupon_valid),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 200.dp),
                )
                Spacer(Modifier.height(16.dp))
                // The title is cut to two lines with an ellipsis, while the message below has no
                // line limit and wraps in full.
                Text(
                    text = coupon.couponTitle,
                    color = ExpressTheme.colors.titleText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ExpressTheme.typography.titleStyle
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = coupon.couponDedicatedMessage,
                    color = ExpressTheme.colors.messageText,
                    textAlign = TextAlign.Center,
                    style = ExpressTheme.typography.messageStyle
                )
            }
        }
    }
}
