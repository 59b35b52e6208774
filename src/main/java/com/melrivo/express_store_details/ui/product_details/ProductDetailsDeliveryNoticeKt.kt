/*
 * Shows a rounded notice row with a takeaway icon and a one-line next-day delivery message, with
 * colors and text style taken from ExpressTheme. The caller's modifier comes first in the chain,
 * so any size or placement it sets applies outside the background and inner padding.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.fitContentLayout
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.uicommon.DrawableResources

@Composable
internal fun NextDayDeliveryNotice(
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the row to the smallest height its children report, so the icon and
    // single-line text share one bounded height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .background(ExpressTheme.colors.noticeBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon carries no content description because the text beside it says the same thing.
        Icon(
            painter = painterResource(DrawableResources.ic_takeaway_fill),
            contentDescription = null,
            modifier = Modifier.fitContentLayout(),
            tint = ExpressTheme.colors.noticeContent
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight with fill = false lets the text take no more than the width left after the icon
        // and 8dp spacer, and no more than it needs; if the message is longer than that, it is cut
        // to one line with an ellipsis.
        Text(
            text = stringResource(StoreDetailsStrings.product_details_next_day_delivery),
            modifier = Modifier.weight(1f, fill = false),
            color = ExpressTheme.colors.noticeContent,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ExpressTheme.typography.noticeText
        )
    }
}
