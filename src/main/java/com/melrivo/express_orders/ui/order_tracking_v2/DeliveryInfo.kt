/*
 * Renders a courier summary row with an avatar, the name and star rating, then circular call and
 * chat buttons that forward taps to onDial and onMessage. Every courier field falls back to a
 * placeholder or default when courier is null. After each placement, the row reports its own
 * height plus 15 dp through onHeightMeasured, so callers can size other content around it.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import com.melrivo.express_common.ui.ext.formatNumber


import unnamed.clickableSingle

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.ui.common.CourierCircleAvatar
import com.melrivo.uicommon.DrawableResources
import branevan.icons.IconResources

@Composable
fun DeliveryInfo(
    modifier: Modifier = Modifier,
    courier: CourierDetails?,
    onDial: () -> Unit,
    onMessage: () -> Unit,
    onHeightMeasured: (height: Dp) -> Unit,
) {
    // Read here, outside the positioning callback, so that pixel heights can be converted to dp
    // inside it.
    val density = LocalDensity.current

    Row(
        modifier = modifier
            .padding(start = 8.dp, top = 16.dp, end = 8.dp)
            .onGloballyPositioned {
                // This fires on every placement, so the callback may run repeatedly with the same
                // value. Pixels become dp and gain 15 dp; for example, 200 px at density 2 gives
                // 100 dp plus 15, which is 115 dp.
                onHeightMeasured(with(density) { it.size.height.toDp() + 15.dp })
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no courier, image and initial are both null, so the avatar is left to the
        // placeholder drawable.
        CourierCircleAvatar(
            imageUrl = courier?.image,
            initial = courier?.name?.firstOrNull(),
            modifier = Modifier.size(48.dp),
            placeholderRes = DrawableResources.ic_account_circle,
            size = 48.dp,
        )
        // Weight 1 gives this column all the width left after the avatar and buttons, so a long
        // name shrinks here instead of pushing the buttons out of the row.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null courier shows an empty name, and a single line with ellipsis keeps the row
            // height stable.
            Text(
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                text = courier?.name ?: "",
                style = ExpressTheme.typography.title,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A missing courier or rating is shown as zero, passed through formatNumber with the
            // argument 1.
            CompoundText(
                modifier = Modifier.padding(top = 2.dp),
                icon = painterResource(DrawableResources.ic_star_s),
                iconColor = ExpressTheme.colors.rating,
                spacing = 2.dp,
                text = (courier?.rating ?: 0f).formatNumber(1),
                textColor = ExpressTheme.colors.rating,
                textStyle = ExpressTheme.typography.caption,
            )
        }
        // Clip comes before clickable so the tap feedback stays circular. The trailing 10 dp
        // padding sits inside the clickable area and enlarges the touch target around the icon.
        Icon(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = ExpressTheme.colors.border,
                    shape = RoundedCornerShape(50.dp),
                )
                .padding(1.dp)
                .clickableSingle {
                    onDial()
                }
                .padding(horizontal = 10.dp, vertical = 10.dp),
            painter = painterResource(IconResources.ic_phone),
            contentDescription = null,
            tint = ExpressTheme.colors.icon,
        )
        // This is the same circular bordered button as the call icon, but it routes taps to
        // onMessage.
        Icon(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = ExpressTheme.colors.border,
                    shape = RoundedCornerShape(50.dp),
                )
                .clickableSingle {
                    onMessage()
                }
                .padding(horizontal = 10.dp, vertical = 10.dp),
            painter = painterResource(IconResources.ic_chat),
            contentDescription = null,
            tint = ExpressTheme.colors.icon,
        )
    }
}
