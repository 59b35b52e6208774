/*
 * Renders a surface, topped by a drag bar, telling the user that a promo code cannot be used, with
 * an image, a title, a message that depends on the reason and a button. PromoCodeUnavailableSheet
 * stacks the private Icon, Title, Content and DiscountButton composables in one column, with fixed
 * spacers between them. The reason reaches only Content, which picks the message text. The
 * onCheckDiscounts callback reaches only the button. No state is held, so each recomposition
 * rebuilds the layout from the two parameters.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.ui.common.compose.DragBar
import com.melrivo.vtcservice.utils.ColumnSpacer

@Composable
fun PromoCodeUnavailableSheet(reason: CouponErrorReason, onCheckDiscounts: () -> Unit = {}) {
    Surface {
        // Start alignment only affects children that set no alignment of their own; the drag bar
        // and icon center themselves, and Title and Content fill the width and center their text.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DragBar(Modifier.padding(8.dp).align(Alignment.CenterHorizontally))
            ColumnSpacer(24.dp)
            Icon(modifier = Modifier.align(Alignment.CenterHorizontally))
            ColumnSpacer(16.dp)
            Title()
            ColumnSpacer(16.dp)
            Content(reason = reason)
            ColumnSpacer(16.dp)
            // This 16.dp padding adds to the column's 16.dp horizontal padding, so the button sits
            // 32.dp from each edge.
            DiscountButton(modifier = Modifier.padding(16.dp), onClick = onCheckDiscounts)
            ColumnSpacer(24.dp)
        }
    }
}

@Composable
private fun Icon(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier.width(130.dp)
            .height(130.dp)
            .testTag("img_PromoCodeUnavailable"),
        painter = painterResource(id = R.drawable.ic_promo_code_unavailable),
        contentDescription = "Promo code unavailable icon",
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MelrivoTheme.typography.titleStyle,
        text = stringResource(id = R.string.PROMO_CODE_UNAVAILABLE)
    )
}

@Composable
private fun Content(modifier: Modifier = Modifier, reason: CouponErrorReason) {
    Text(
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MelrivoTheme.typography.bodyStyle,
        text = if (reason == CouponErrorReason.MULTI_STOPS_COUPON_LOCATION_NOT_VALID) {
            stringResource(R.string.multistop_unavailable_promo_code_in_addresses_description)
        } else {
            stringResource(R.string.COUPON_UNAVAILABLE_FOR_MULTISTOP_RIDES)
        }
    )
}

@Composable
private fun DiscountButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        modifier = modifier.fillMaxWidth().height(48.dp).testTag("btn_CheckDiscount"),
        onClick = onClick,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.brand_600_p),
            contentColor = colorResource(R.color.just_white),
            disabledContainerColor = colorResource(R.color.greyscale_100),
            disabledContentColor = colorResource(R.color.greyscale_600)
        )
    ) {
        Text(text = stringResource(id = R.string.CHECK_OFFERS_BUTTON_TEXT))
    }
}
