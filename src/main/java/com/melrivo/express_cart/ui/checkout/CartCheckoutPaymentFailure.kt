/*
 * Shows the screen for a failed or cancelled payment: a centred icon, a title and a message, then
 * two full-width buttons. The screen holds no state of its own. Each tap goes straight to one of
 * the caller's two callbacks, so the caller decides what changing the payment method or cancelling
 * the order means.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartDrawables
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import unnamed.clickableSingle

@Composable
internal fun CartCheckoutPaymentFailure(
    onChangePaymentMethod: () -> Unit,
    onCancelOrder: () -> Unit
) {
    // Children stack from the top and are centred horizontally. The 16.dp padding insets every
    // child, so each button's fillMaxWidth spans the column width minus 32.dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(36.dp))

        // A null contentDescription marks the 128.dp icon as decorative, so accessibility services
        // skip it and the title carries the meaning.
        Image(painter = painterResource(ExpressCartDrawables.ic_express_order_fail), contentDescription = null, modifier = Modifier.size(128.dp))

        Spacer(modifier = Modifier.height(52.dp))

        Text(
            text = stringResource(ExpressCartStrings.checkout_paymentCancelled_title),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.headline,
        )
        Text(
            text = stringResource(ExpressCartStrings.checkout_paymentCancelled_message),
            color = ExpressTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body,
        )

        Spacer(modifier = Modifier.height(48.dp))

        // Modifier order matters here. Clip comes before background, so the fill gets rounded
        // corners. Padding comes last, so the 14.dp inset lies inside the clickable area and the
        // whole rounded box responds to taps.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = ExpressTheme.colors.buttonPrimaryBackground)
                .clickableSingle(onClick = onChangePaymentMethod)
                .padding(14.dp),
            text = stringResource(ExpressCartStrings.payment_error_changeMethod_button),
            color = ExpressTheme.colors.buttonPrimaryText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.button,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // This button uses the same modifier stack as the one above, plus a 2.dp border drawn in
        // the same 8.dp shape so its outline follows the clipped corners. Its text uses the body
        // style rather than the button style.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(2.dp, ExpressTheme.colors.buttonSecondaryBorder, RoundedCornerShape(8.dp))
                .background(color = ExpressTheme.colors.buttonSecondaryBackground)
                .clickableSingle(onClick = onCancelOrder)
                .padding(14.dp),
            text = stringResource(ExpressCartStrings.payment_error_cancelOrder_button),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body,
        )
    }
}
