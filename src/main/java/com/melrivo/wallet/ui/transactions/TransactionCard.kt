/*
 * Draws one transaction as a row: an icon on a grey circle beside the title and signed amount,
 * with the end date and time stacked on the right. The amount prefix, icon and amount colour are
 * all derived from the TransactionsUiState before layout. The date and time come from splitting
 * endDate as a string. The default parameter gives the preview a sample sent transaction to draw.
 */
package com.melrivo.wallet.ui.transactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.Dimens
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.domain.mapper.TransactionType
import com.melrivo.wallet.utils.TransactionTypes

@Preview
@Composable
fun TransactionCard(
                    transaction: TransactionsUiState= TransactionsUiState(id = "TYY@@@", title = "Voucher", currency = "EGP", amount = 20.0, type = TransactionType.SENT, status = "success")
) {
    // Positive amounts get a "+ " prefix, negative ones already carry their sign
    var colorFilterOfAccount = "+ "
    // Math.signum is below zero only for negative amounts, so zero keeps the "+ " prefix: 20.0
    // shows as "+ 20.0" and -5.0 as "-5.0".
    if (Math.signum(transaction.amount) < 0) {
        colorFilterOfAccount = ""
    }
    // The icon is picked by matching type against the TransactionTypes constants, and any other
    // type falls through to the send outline icon.
    val payScope = when (transaction.type) {
        TransactionTypes.received -> painterResource(id = DrawableResources.ic_person_silhouette)
        TransactionTypes.topUp -> painterResource(id = DrawableResources.ic_money_payment_card)
        TransactionTypes.charge -> painterResource(id = DrawableResources.ic_icon_logo_go)
        else -> painterResource(id = DrawableResources.ic_send_outline)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets this group take the width left after the wrap-content date column, which
        // is measured first and keeps its full width.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = payScope,
                contentDescription = stringResource(id = StringResources.select),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(dimensionResource(Dimens.spacing_22x))
                    .height(dimensionResource(Dimens.spacing_22x))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
                    .drawBehind {
                        // drawBehind comes after padding, so size is the inner area. A radius
                        // equal to its smaller side draws a circle twice that wide, centred on the
                        // icon and reaching out into the 10dp padding.
                        drawCircle(color = Color.LightGray, radius = size.minDimension)
                    },
            )
            Spacer(modifier = Modifier.width(16.dp))
            // This column is the only weighted child of its row, so it fills whatever width the
            // icon and spacer leave, whatever the weight value.
            Column(
                modifier = Modifier
                    .weight(5f, fill = true),

                horizontalAlignment = Alignment.Start,

                )
            {
                                Text(
                    text = transaction.title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal)

                // The colour follows amount > 0, so zero and negative amounts both get the
                // negative colour, even though zero also gets the "+ " prefix.
                Text(
                    text = "${colorFilterOfAccount}${transaction.amount} ${transaction.currency}",
                    color= if (transaction.amount > 0L) colorResource(id = ColorRes.positive_500) else colorResource(id = ColorRes.negative_500_p),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal)
            }

        }
        // endDate is an ISO timestamp: the date before "T", the time without its fraction
        val date = transaction.endDate.toString().split("T")[0]
        // A null endDate becomes the text "null", which has no "T", so the date reads "null" and
        // getOrElse gives an empty time. Otherwise the part after "T" is cut at the first "." to
        // drop fractional seconds.
        val time = transaction.endDate.toString().split("T").getOrElse(1) { "" }.split(".")[0]
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.wrapContentWidth(),
            horizontalAlignment = Alignment.End

        ){
            Text(text = date,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal)
            Text(text= time,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal)
        }
    }
}
