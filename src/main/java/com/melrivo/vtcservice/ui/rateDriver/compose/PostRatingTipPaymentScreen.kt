/*
 * Renders a tip payment confirmation sheet: a back navigation bar, the selected tip amount with
 * its currency, a "pay with" row holding a tappable payment method chip, and a confirm button. The
 * screen keeps no state of its own. It draws everything from PostRatingTipScreenState and reports
 * each tap upward as a PaymentAction through a single callback. PaymentMethodComponent is the
 * chip; it turns the method's icon into an image model and shows the already resolved name.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.ui.common.compose.rememberDebouncedOnClickListener
import com.melrivo.vtcservice.ui.common.compose.tipping.HorizontalDivider
import com.melrivo.vtcservice.ui.common.compose.tipping.NavigationBarWithButton
import com.melrivo.vtcservice.ui.common.compose.tipping.ProceedButton
import com.melrivo.vtcservice.ui.requestTrip.IconSource
import com.melrivo.vtcservice.ui.requestTrip.PaymentMethodName
import com.melrivo.vtcservice.ui.rateDriver.compose.action.PaymentAction
import com.melrivo.vtcservice.utils.bodyStyle
import com.melrivo.vtcservice.utils.ColumnSpacer
import com.melrivo.vtcservice.utils.displayStyle
import com.melrivo.vtcservice.utils.RowSpacer

/**
 * Chip that shows a payment method's icon, its name and a trailing chevron inside one button, so a
 * tap anywhere on it calls onComponentClick.
 */
@Composable
fun PaymentMethodComponent(
    icon: IconSource,
    paymentName: String,
    modifier: Modifier = Modifier,
    onComponentClick: () -> Unit
) {
    // The context is read only for its packageName, which is needed to build a resource URI for
    // local drawable icons.
    val context = LocalContext.current
    // wrapContentWidth sizes the chip to its content. The end padding (6.dp) is smaller than the
    // start padding (12.dp), which keeps the chevron near the right edge.
    Button(
        modifier = modifier.wrapContentWidth(),
        onClick = onComponentClick,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(ColorRes.greyscale_50),
            contentColor = colorResource(ColorRes.brand_900),
        ),
        contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 6.dp, bottom = 4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconUrl = when (icon) {
                is IconSource.LocalDrawable -> {
                    "android.resource://${context.packageName}/${icon.resId}"
                }
                is IconSource.IconUrl -> {
                    icon.url ?: ""
                }
            }

            // If the model fails to load, Coil draws the generic payment methods drawable given as
            // error instead of leaving the slot blank.
            AsyncImage(
                model = iconUrl,
                contentDescription = "Payment Icon",
                modifier = Modifier.size(24.dp),
                error = painterResource(DrawableIds.ic_payment_methods)
            )
            RowSpacer(8.dp)
            Text(
                text = paymentName,
                textAlign = TextAlign.Center,
                color = colorResource(ColorRes.brand_900),
                style = DesignSystemTheme.typography.paragraph
            )
            RowSpacer(8.dp)
            Icon(
                painter = painterResource(DrawableIds.ic_arrow_chevron_right),
                contentDescription = "Arrow",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Stateless sheet. The caller supplies the state, and every user action comes back through
 * onTipPaymentButtonAction as a PaymentAction.
 */
@Composable
fun PostRatingTipPaymentScreen(
    modifier: Modifier = Modifier,
    state: PostRatingTipScreenState,
    onTipPaymentButtonAction: (PaymentAction) -> Unit
) {
    // Confirm and change-payment clicks are wrapped with rememberDebouncedOnClickListener, so the
    // wrappers survive recomposition. The back click below is passed on without this wrapper.
    val onConfirmClick = rememberDebouncedOnClickListener {
        onTipPaymentButtonAction(PaymentAction.PaymentConfirmedClick)
    }
    val onChangePaymentClick = rememberDebouncedOnClickListener {
        onTipPaymentButtonAction(PaymentAction.ChangePaymentClick)
    }

    // The background is applied before the padding, so the white fill with rounded top corners
    // also covers the 16.dp vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(ColorRes.just_white),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(vertical = 16.dp),
    ) {
        // A plain lambda that is rebuilt on each recomposition and forwards BackClick directly.
        val onBackClick = {
            onTipPaymentButtonAction(PaymentAction.BackClick)
        }

        NavigationBarWithButton(
            modifier = Modifier.fillMaxWidth(),
            iconRes = DrawableIds.navigation_icn_back,
            textRes = StringResources.post_rating_tipping_payment_title,
            onButtonClicked = onBackClick
        )
        ColumnSpacer(16.dp)
        HorizontalDivider()
        ColumnSpacer(16.dp)
        HorizontalPaddedColumnContent {

            Text(
                text = stringResource(StringResources.post_rating_tipping_payment_confirm),
                textAlign = TextAlign.Center,
                color = colorResource(ColorRes.greyscale_950),
                style = DesignSystemTheme.typography.paragraph,
            )
            ColumnSpacer(16.dp)
            // The amount goes through the format() extension, and the currency is appended after a
            // single space, giving "<formatted amount> <currency>".
            Text(
                text = "${state.selectedTipAmount.format()} ${state.currency}",
                textAlign = TextAlign.Center,
                color = colorResource(ColorRes.greyscale_950),
                style = displayStyle,
            )
            ColumnSpacer(16.dp)
            HorizontalDivider()
            ColumnSpacer(16.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.post_rating_tipping_payment_pay_with),
                    textAlign = TextAlign.Center,
                    color = colorResource(ColorRes.greyscale_950),
                    style = bodyStyle,
                )
                // The method name is resolved here rather than inside the chip. A ResourceString
                // is looked up with stringResource during composition, and a CustomName is shown
                // as it is.
                PaymentMethodComponent(
                    icon = state.paymentMethodIcon,
                    paymentName = when (val name = state.paymentMethodName) {
                        is PaymentMethodName.ResourceString -> {
                            stringResource(name.resId)
                        }
                        is PaymentMethodName.CustomName -> {
                            name.name
                        }
                    },
                    onComponentClick = onChangePaymentClick
                )
            }

            ColumnSpacer(32.dp)

            // Both the label and the enabled flag come from state, so whether the confirm button
            // can be pressed depends entirely on the caller.
            ProceedButton(
                textRes = state.paymentConfirmButtonLabelRes,
                onClick = onConfirmClick,
                enabled = state.isPaymentConfirmButtonEnabled
            )
        }
    }
}
