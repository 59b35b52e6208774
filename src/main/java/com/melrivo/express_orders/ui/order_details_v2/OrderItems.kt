/*
 * Renders a collapsible order section: a one-line title above a bordered, rounded box whose header
 * row shows a receipt icon, the product count and an arrow toggle. Expansion lives in local
 * remembered state that starts collapsed and is flipped only by the arrow's click handler. When it
 * is expanded, every product is drawn below the header through OrderDetailsAddedItems with the
 * shared currency.
 */
package com.melrivo.express_orders.ui.order_details_v2

import unnamed.clickableSingle

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.ProductDetailModel
import com.melrivo.express_orders.ui.order_details.OrderDetailsAddedItems
import com.melrivo.uicommon.DrawableResources

@Composable
fun OrderItems(
    productList: List<ProductDetailModel>,
    currency: CurrencyModel
) {
    // Held with remember, so the open or closed choice survives recomposition but resets when the
    // composable leaves the composition. It is not hoisted, so callers can neither set nor observe
    // it.
    var isExpanded by remember { mutableStateOf(false) }
    // The arrow points up while the section is expanded and down while it is collapsed.
    val icon = if (isExpanded) DrawableResources.ic_arrow_drop_up_line
    else DrawableResources.ic_arrow_drop_down_line

    Column {
        // The fixed 28dp height combined with wrapContentHeight centres the single ellipsized line
        // vertically within that slot.
        Text(
            modifier = Modifier
                .height(28.dp)
                .wrapContentHeight(),
            text = stringResource(OrdersStrings.title_section_your_order),
            color = ExpressTheme.colors.titleText,
            style = ExpressTheme.typography.sectionTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The border comes before the padding, so the 1dp outline sits at the outer edge and the
        // 12dp by 8dp padding falls inside it.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = ExpressTheme.colors.border,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Row {
                Icon(
                    painter = painterResource(OrdersDrawables.ic_receipt_numbers),
                    contentDescription = "Your order",
                    tint = ExpressTheme.colors.icon
                )

                // weight(1f) gives the count all the width left between the two icons, which
                // pushes the arrow to the end of the row. Three products show "3 " followed by the
                // localized items string, with no plural handling, and an empty list shows 0.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .height(24.dp)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .wrapContentHeight(),
                    text = "${productList.size} ${stringResource(OrdersStrings.items)}",
                    style = ExpressTheme.typography.body,
                    color = ExpressTheme.colors.subtitleText,
                )

                // Only this icon toggles expansion, because the rest of the header row has no
                // click handler.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "Your order",
                    modifier = Modifier
                        .clickableSingle {
                            isExpanded = !isExpanded
                        },
                    tint = ExpressTheme.colors.iconSecondary
                )
            }

            // While collapsed, the items are not composed at all. With an empty list, expanding
            // adds nothing below the header.
            if (isExpanded) {
                productList.forEach { productData ->
                    OrderDetailsAddedItems(
                        product = productData,
                        currency = currency
                    )
                }
            }
        }
    }
}
