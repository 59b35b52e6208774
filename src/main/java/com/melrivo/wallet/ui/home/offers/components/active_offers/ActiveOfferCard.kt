/*
 * Renders one active offer as a bordered, stateless card built only from the given offer. The left
 * column shows the title tinted with the offer's own colour, and under it an expiry row with a
 * history icon and the formatted end date. The amount and currency sit at the right end of the
 * same row. The sample default argument lets the preview draw the card without a caller.
 */
package com.melrivo.wallet.ui.home.offers.components.active_offers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.new_utils.formatDate
import com.melrivo.wallet.ui.home.offers.ActiveOfferUiState

/**
 * The default offer is only preview data; real callers pass their own ActiveOfferUiState.
 */
@Preview(showBackground = true)
@Composable
fun ActiveOfferCard(
    offer: ActiveOfferUiState = ActiveOfferUiState(
        id = "TYY@@@",
        title = "Voucher",
        endDate = "2023-07-01T04:02:14.935Z",
        primaryColor = "#8F2FFF",
        currency = "EGP",
        amount = 22.3
    ),
) {
    // Padding comes before border in the chain, so the 8dp margin lies outside the drawn border
    // rather than inside it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .border(
                BorderStroke(
                    0.5.dp,
                    colorResource(id = ColorRes.colorPrimary)
                ), RoundedCornerShape(8.dp)
            )

    ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted children are measured after unweighted ones, so this column gets
                // whatever width the amount text leaves and a long title wraps instead of pushing
                // the amount off the card.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // primaryColor must be a #RRGGBB or #AARRGGBB string; parseColor throws
                    // IllegalArgumentException otherwise. A six-digit value such as "#8F2FFF" is
                    // read as fully opaque.
                    Text(
                        text = offer.title,
                        color = Color(android.graphics.Color.parseColor(offer.primaryColor)),
                        fontSize = 16.sp, fontWeight = FontWeight.Medium
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(id = DrawableResources.ic_baseline_history_24),
                            contentDescription = "Icon",
                        )
                        // The label is the localized expire string, one space, then whatever
                        // formatDate returns for the raw endDate.
                        Text(
                            text = stringResource(StringResources.expire) + " " + formatDate(offer.endDate),
                            modifier = Modifier.padding(start = 6.dp),
                            fontSize = 14.sp
                        )
                    }
                }

                // The Double is printed with its default toString, so 22.3 gives "22.3 EGP" and
                // 22.0 gives "22.0 EGP", with no rounding or locale formatting.
                Text(text = "${offer.amount} ${offer.currency}")

            }
        }

    }
}
