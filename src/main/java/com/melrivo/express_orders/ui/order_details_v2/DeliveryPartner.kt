/*
 * Draws a delivery partner's identity block on the order details screen: a 48dp circular avatar
 * beside a text column holding the name and, when one exists, a star rating. The text column is
 * held to the avatar's 48dp height and split into a 24dp name line and a 16dp rating line, so both
 * sides line up at the top. Only the image, name and rating are read from DeliveryData, and
 * nothing is remembered between recompositions.
 */
package com.melrivo.express_orders.ui.order_details_v2

import com.melrivo.express_common.ui.ext.formatNumber


import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.data.DeliveryData
import com.melrivo.express_orders.ui.common.CourierCircleAvatar

@Composable
internal fun DeliveryPartner(
    deliveryData: DeliveryData,
) {
    Column(verticalArrangement = Arrangement.Top) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // No initial is given, so only the image URL and placeholderRes are offered to the
            // avatar. The modifier repeats the 48dp size, clips to a circle and paints a pale fill
            // behind whatever the avatar draws.
            CourierCircleAvatar(
                imageUrl = deliveryData.deliveryPartnerImage,
                initial = null,
                placeholderRes = OrdersDrawables.ic_user_placeholder,
                size = 48.dp,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFEDEAF1)),
            )
            Spacer(Modifier.width(8.dp))

            // height(48.dp) followed by wrapContentHeight lets the column measure at its own
            // height and then centers it in the fixed 48dp slot. For example, a 24dp name plus a
            // 16dp rating is 40dp, leaving 4dp above and below, and a name alone leaves 12dp on
            // each side.
            Column(
                modifier = Modifier
                    .height(48.dp)
                    .wrapContentHeight(),
            ) {
                // The name is kept to one ellipsized line, and the same height and
                // wrapContentHeight pair centers it in a fixed 24dp line box.
                Text(
                    text = deliveryData.deliveryPartnerName,
                    modifier = Modifier
                        .height(24.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    color = ExpressTheme.colors.textPrimary(),
                    style = ExpressTheme.typography.bodySemibold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The rating line is drawn only when a rating exists, so no empty star is ever
                // shown. The null check also lets deliveryPartnerRating be passed to formatNumber as
                // non-null.
                if (deliveryData.deliveryPartnerRating != null) {
                    // The rating line gets a 16dp box, centered the same way as the name. Both the
                    // star and the text use textPrimary, and 1 is passed to formatNumber.
                    CompoundText(
                        modifier = Modifier
                            .height(16.dp)
                            .wrapContentHeight(),
                        icon = painterResource(id = OrdersDrawables.ic_star_curved),
                        iconColor = ExpressTheme.colors.textPrimary(),
                        spacing = 4.dp,
                        text = deliveryData.deliveryPartnerRating.formatNumber(1),
                        textColor = ExpressTheme.colors.textPrimary(),
                        textStyle = ExpressTheme.typography.caption,
                        keepDirection = true,
                    )
                }
            }
        }
    }
}
