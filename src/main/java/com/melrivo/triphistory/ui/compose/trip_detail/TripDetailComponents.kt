/*
 * Draws the price block of a trip detail screen from a PriceSectionState. The left column shows a
 * title, the price (with a leading icon only when tips are shown), optional boost content, and a
 * bordered chip with the payment icon and name. A second column in the same Box holds an info
 * button and, when tips are shown, the tip content. Taps on the info button go out through the
 * callback.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.triphistory.R
import com.melrivo.triphistory.ui.commonui.RowSpacer
import com.melrivo.triphistory.ui.commonui.ColumnSpacer
import com.melrivo.triphistory.ui.theme.ThemeColors.primaryColor
import com.melrivo.triphistory.ui.theme.bodyLarge
import com.melrivo.triphistory.ui.theme.titleMedium

/**
 * Stateless: every value shown comes from state, and the only event, the info tap, leaves through
 * onPriceDetailInfoIconClicked.
 */
@Composable
fun PriceDetailSection(state: PriceSectionState, onPriceDetailInfoIconClicked: () -> Unit) {
    // Box stacks both Columns in the same 16dp-padded area, so the end-aligned info column
    // overlays the right side of the price column instead of sitting beside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("box_PriceDetailSection_tripDetail"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.ride_details_history_total_price),
                modifier = Modifier.testTag("txt_PriceTitle_tripDetail"),
                color = colorResource(R.color.brand_900),
                style = MelrivoTheme2.typography.titleMedium
            )
            ColumnSpacer(12.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading icon and its 8dp gap appear only with tips, so when showTipSection
                // is false the price text starts flush at the left.
                if (state.showTipSection) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_boost),
                        contentDescription = "Tip Icon",
                        modifier = Modifier
                            .size(18.dp)
                            .testTag("icn_Tip_tripDetail"),
                        tint = primaryColor
                    )
                    RowSpacer(8.dp)
                }
                Text(
                    text = state.price,
                    modifier = Modifier.testTag("txt_PriceAmount_tripDetail"),
                    color = colorResource(R.color.brand_900),
                    style = MelrivoTheme2.typography.titleMedium
                )
            }
            // Boost content goes between the price row and the payment chip, and only when
            // showBoostSection is true.
            if (state.showBoostSection) {
                BootSection(state)
            }
            ColumnSpacer(8.dp)
            // wrapContentWidth keeps the bordered chip as wide as its icon and name, and because
            // padding comes after border, the 8dp/6dp inset lands inside the rounded outline.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .border(1.dp, colorResource(R.color.greyscale_300), RoundedCornerShape(16.dp))
                    .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // state holds resource ids rather than loaded values, so the drawable and the
                // string are resolved here during composition.
                Icon(
                    painter = painterResource(id = state.paymentIconResource),
                    contentDescription = "Payment Method Icon",
                    modifier = Modifier
                        .size(20.dp)
                        .testTag("icn_PaymentMethod_tripDetail"),
                    tint = colorResource(R.color.brand_900)
                )
                RowSpacer(2.dp)
                Text(
                    text = stringResource(id = state.paymentMethodNameResource),
                    modifier = Modifier.testTag("txt_PaymentMethod_tripDetail"),
                    color = colorResource(R.color.greyscale_800),
                    style = MelrivoTheme2.typography.bodyLarge
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            // At 22dp and aligned to the end, the button sits in the top-right corner of the
            // padded Box.
            IconButton(
                onClick = { onPriceDetailInfoIconClicked() },
                modifier = Modifier
                    .align(Alignment.End)
                    .size(22.dp)
                    .testTag("icb_PriceDetail_tripDetail")
            ) {
                // contentDescription is null, so accessibility services get no label for this
                // icon.
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null
                )
            }
            // With tips shown, the tip content sits 8dp below the info button on the right, beside
            // the left column's content.
            if (state.showTipSection) {
                ColumnSpacer(8.dp)
                TipSection(state)
            }
        }
    }
}
