/*
 * Renders the message shown after a tip payment fails or times out. It is one top-aligned,
 * horizontally centered column: an error illustration, a title and body text, then a filled retry
 * button and an outlined dismiss button. The composable keeps no state of its own. Both actions
 * arrive as callbacks, so the caller decides what retrying or closing does. Colors and text styles
 * come from ExpressTheme, and the dismiss label comes from a shared lambda in
 * TipPaymentSingletons.
 */
package com.melrivo.express_tipping.ui.page.tip_payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_tipping.TippingDrawableResources
import com.melrivo.express_tipping.TippingTextResources

/**
 * This screen is showed to the user after a failed tip payment, or after timing out
 */
@Composable
fun TipPaymentErrorPage(
    onRetryPayment: () -> Unit,
    onClose: () -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed spacers set the vertical rhythm, and because the arrangement is Top, any spare
        // height ends up below the buttons.
        Spacer(Modifier.height(36.dp))

        // With a null contentDescription, accessibility services skip the image, so the title text
        // alone carries the meaning.
        Image(
            painterResource(id = TippingDrawableResources.ic_express_tip_error),
            contentDescription = null
        )

        Spacer(Modifier.height(52.dp))

        // The 16dp horizontal padding matches the buttons' side padding, so the text edges line up
        // with the buttons.
        Text(
            text = stringResource(id = TippingTextResources.order_tip_confirmTip_error_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ExpressTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.titleStyle,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(id = TippingTextResources.order_tip_confirmTip_error_body),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ExpressTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.bodyStyle,
        )

        Spacer(Modifier.height(16.dp))

        // padding(16.dp) applies on every side, so it also leaves the gap between this button and
        // the dismiss button below it.
        RoundedButton(
            text = stringResource(id = TippingTextResources.order_tip_confirmTip_error_repeat_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.buttonBackground
            ),
            textColor = ExpressTheme.colors.buttonText,
            onClick = onRetryPayment
        )

        // Padding comes before border, so the border is drawn 16dp in from the sides, around the
        // button itself. The content lambda is the same shared instance on every recomposition.
        TextButton(
            onClick =  onClose,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .border(
                    width = 2.dp,
                    color = ExpressTheme.colors.outline,
                    shape = RoundedCornerShape(8.dp)
                ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.secondaryButtonBackground
            ),
            content = TipPaymentSingletons.buttonLambda,
        )
    }
}
