/*
 * Renders a tip confirmation screen: a heading, the tip amount, a divider, a row pairing a label
 * with a tappable payment-method chip, and a full-width confirm button. All data arrives as
 * parameters and each tap goes straight to the caller's callbacks, so the page holds no state of
 * its own. While isLoading is true, the confirm button is disabled, its label is blanked and a
 * spinner is drawn over it. PaymentMethodWidget picks the chip's logo and label from the nullable
 * payment method state.
 */
package com.melrivo.express_tipping.ui.page.tip_payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_tipping.TippingDrawableResources
import com.melrivo.express_tipping.TippingTextResources
import com.melrivo.uicommon.DrawableResources

/**
 * tipAmount is displayed exactly as passed, with no formatting here. onPayTip cannot fire while
 * isLoading is true because the confirm button is then disabled.
 */
@Composable
fun TipPaymentPage(
    tipAmount: String,
    paymentMethod: PaymentInteractor.PaymentMethodState?,
    isLoading: Boolean,
    onSelectPaymentMethod: () -> Unit,
    onPayTip: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(TippingTextResources.tipping_confirmTipAmount),
            style = ExpressTheme.typography.body,
            color = ExpressTheme.colors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = tipAmount,
            style = ExpressTheme.typography.headline,
            color = ExpressTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            color = ExpressTheme.colors.outline,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width the chip does not need, which pushes the
            // chip to the row's end.
            Text(
                text = stringResource(TippingTextResources.tipping_confirmTipPaymentMethod),
                style = ExpressTheme.typography.subtitle,
                color = ExpressTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            PaymentMethodWidget(
                paymentMethod = paymentMethod,
                onSelectPaymentMethod = onSelectPaymentMethod
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The Box lets the spinner overlap the button. TopStart places the button, and the spinner
        // overrides it with its own align(Center).
        Box(contentAlignment = Alignment.TopStart) {
            // The label is emptied while loading so the spinner drawn on top does not collide with
            // text.
            RoundedButton(
                text = if (isLoading) "" else stringResource(TippingTextResources.order_tip_confirmTip_button),
                onClick = onPayTip,
                enabled = !isLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = ExpressTheme.colors.primary,
                    disabledBackgroundColor = ExpressTheme.colors.outline
                ),
                textColor = ExpressTheme.colors.textOnPrimary
            )
            if (isLoading) {
                // Loader sized to the button text height, drawn over the emptied button
                val loaderSize = with(LocalDensity.current) {
                    // Converts the button font size to dp through the current density, so the
                    // spinner tracks the text height. For example, a 16sp font at a font scale of
                    // 1.0 gives a 16dp spinner, and at 1.3 about 20.8dp.
                    ExpressTheme.typography.button.fontSize.value.sp.toDp()
                }
                // The Box is sized by the button including its symmetric 16dp padding, so
                // centering here lands the spinner on the button's middle.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(loaderSize)
                        .align(Alignment.Center),
                    color = ExpressTheme.colors.accent,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * Builds the chip content from the payment method state. A null state is treated like an unchosen
 * method: it shows a default card icon and the add-payment-method prompt.
 */
@Composable
private fun PaymentMethodWidget(
    paymentMethod: PaymentInteractor.PaymentMethodState?,
    onSelectPaymentMethod: () -> Unit
) {
    Button(
        onClick = onSelectPaymentMethod,
        contentPadding = PaddingValues(8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.surfaceSecondary
        )
    ) {
        when {
            // An image appears only when no method is given or the method has a logoUrl. A method
            // without a logo gets neither image nor spacer. The model is either the URL or the
            // bundled card drawable.
            paymentMethod == null || paymentMethod.logoUrl != null -> {
                AsyncImage(
                    model = paymentMethod?.logoUrl
                        ?: TippingDrawableResources.ic_express_card,
                    modifier = Modifier.size(24.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        Text(
            text = when {
                // A null state yields null, which the trailing elvis turns into the add prompt. A
                // configured method without a displayName yields an empty string, not null, so the
                // elvis leaves the label blank. An unconfigured method shows the prompt directly.
                paymentMethod == null -> null
                paymentMethod.isConfigured -> paymentMethod.displayName ?: ""
                else -> stringResource(TippingTextResources.tipping_confirmTipAddPaymentMethod)
            } ?: stringResource(TippingTextResources.tipping_confirmTipAddPaymentMethod),
            style = ExpressTheme.typography.body,
            color = ExpressTheme.colors.textPrimary
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The arrow is decorative and has no content description; the chip's text carries the
        // meaning.
        Icon(
            painter = painterResource(DrawableResources.ic_arrow_right_s_line),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ExpressTheme.colors.textPrimary
        )
    }
}
