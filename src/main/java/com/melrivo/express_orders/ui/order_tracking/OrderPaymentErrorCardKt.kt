/*
 * Renders a centred card saying a payment failed: an illustration, a one-line title, a short
 * message and two full-width actions. It keeps no state of its own. Each caller callback is
 * forwarded unchanged to one private button. The filled change-payment button comes before the
 * outlined cancel button, and both share the same corner radius and content padding.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

@Composable
fun OrderPaymentErrorCard(
    onChangePaymentMethod: () -> Unit,
    onCancelOrder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp padding goes on top of the caller's modifier, so it insets everything, including
    // the full-width buttons. Horizontal centring is what keeps the title in the middle, because
    // the title sets no text alignment of its own.
    Column(modifier = modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null content description marks the 128dp illustration as decorative, so accessibility
        // services skip it and the title carries the meaning.
        Image(
            painter = painterResource(id = OrdersDrawables.ic_express_order_payment_error),
            contentDescription = null,
            modifier = Modifier.size(128.dp)
        )
        Spacer(modifier = Modifier.height(52.dp))
        Text(
            text = stringResource(id = OrdersStrings.payment_error_title),
            modifier = Modifier,
            style = ExpressTheme.typography.title(),
            color = ExpressTheme.colors.primaryText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Unlike the title, this text can wrap, so TextAlign.Center centres each line inside its
        // box. Anything past three lines is cut with an ellipsis.
        Text(
            text = stringResource(id = OrdersStrings.payment_error_message),
            modifier = Modifier,
            style = ExpressTheme.typography.body(),
            color = ExpressTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        // The column does not scroll, and its fixed sizes add up: the image and the three spacers
        // above the buttons take 128 + 52 + 8 + 122 = 310dp before any text or button height.
        Spacer(modifier = Modifier.height(122.dp))
        ChangePaymentMethodButton(onClick = onChangePaymentMethod)
        Spacer(modifier = Modifier.height(8.dp))
        CancelOrderButton(onClick = onCancelOrder)
    }
}

/**
 * Button to let user cancel the order
 */
@Composable
private fun CancelOrderButton(onClick : () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            2.dp,
            ExpressTheme.colors.outlineBorder()
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = ExpressTheme.colors.outlinedButtonBackground(),
        ),
        contentPadding = PaddingValues(16.dp, 14.dp),
    ) {
        Text(
            text = stringResource(id = OrdersStrings.tracking_cancelOrder),
            style = ExpressTheme.typography.button().copy(color = ExpressTheme.colors.outlinedButtonText()),
        )
    }
}

/**
 * Button to let user change the payment method
 */
@Composable
private fun ChangePaymentMethodButton(onClick : () -> Unit) {
    // A null elevation removes the default raised shadow, so this button sits flat.
    // PaddingValues(16.dp, 14.dp) means 16dp horizontally and 14dp vertically, the same as the
    // outlined button.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.primaryButtonBackground(),
        ),
        contentPadding = PaddingValues(16.dp, 14.dp),
    ) {
        // The colour set in the style takes precedence over the content colour the button would
        // supply, so the label uses the theme's primary text colour.
        Text(
            text = stringResource(id = OrdersStrings.tracking_order_change_payment_method),
            style = ExpressTheme.typography.button().copy(color = ExpressTheme.colors.primaryText),
        )
    }
}
