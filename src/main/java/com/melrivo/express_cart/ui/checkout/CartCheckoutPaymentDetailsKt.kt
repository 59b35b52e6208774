/*
 * Draws the payment section of the checkout screen: a payment-method row and, when the receipt
 * allows it, a coupon row. CartCheckoutPaymentDetails reads the receipt from the cart model's
 * LiveData and the express flag from its flow, then hands plain values to PaymentDetailsContent.
 * PaymentDetailsContent also reads the chosen payment method from the checkout model to build the
 * row label. While the receipt is in any state other than Success, the content still draws, with
 * the coupon row hidden and a default currency. Taps are not handled here: both rows only call the
 * callbacks the caller supplies.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.observeAsStateNotNull

import unnamed.clickableSingle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.domain.models.CouponModel
import com.melrivo.express_cart.domain.models.CouponType
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.AutoMirroredIcon
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

/**
 * Chooses the inputs for PaymentDetailsContent from the receipt state, so the content itself never
 * sees a Resource; the two callbacks pass through unchanged.
 */
@Composable
internal fun CartCheckoutPaymentDetails(
    cartModel: CartViewModel,
    model: CartCheckoutViewModel,
    onPaymentOptions: () -> Unit,
    onCoupon: () -> Unit
) {
    // The observer is given a Loading resource to start from, so until the LiveData delivers a
    // receipt the when below takes the else branch.
    val receiptResult = cartModel.getReceiptLiveData().observeAsStateNotNull(Resource.Loading<Receipt>())
    val expressEnabled = cartModel.getExpressEnabledFlow().collectAsState()
    when (val result = receiptResult.value) {
        is Resource.Success -> {
            // The express flag is passed on as isCashOnly and reaches resolveCashValue, where it
            // shapes the payment label.
            val isCashOnly = expressEnabled.value
            val receipt = result.data
            // The coupon row is only offered when no other offer is applied
            val showCoupon = receipt.offerType == "NONE" || receipt.offerType == "COUPON"
            PaymentDetailsContent(
                model = model,
                isCashOnly = isCashOnly,
                showCoupon = showCoupon,
                coupon = receipt.coupon,
                couponAmount = receipt.couponDiscount,
                currency = receipt.currency,
                onPaymentOptions = onPaymentOptions,
                onCoupon = onCoupon
            )
        }
        else -> {
            // Positional fallback: the flag still drives the payment row, while showCoupon is
            // false, there is no coupon, the discount is 0 and the currency is a default
            // CurrencyModel, so only the payment row is usable.
            PaymentDetailsContent(model, expressEnabled.value, false, null, 0f, CurrencyModel(), onPaymentOptions, onCoupon)
        }
    }
}

/**
 * Lays out a title, the payment-method row and the optional coupon row in one column; nothing is
 * stored here, and all state comes from the arguments and model.paymentMethodState.
 */
@Composable
private fun PaymentDetailsContent(
    model: CartCheckoutViewModel,
    isCashOnly: Boolean,
    showCoupon: Boolean,
    coupon: CouponModel?,
    couponAmount: Float,
    currency: CurrencyModel,
    onPaymentOptions: () -> Unit,
    onCoupon: () -> Unit
) {

    // The locale is used only to format flat coupon amounts in the coupon row.
    val expressLocale = LocalExpressLocale.current
    val expressPaymentMethod = model.paymentMethodState.collectAsState()
    val context = LocalContext.current

    // The label is read inside derivedStateOf, so it is recomputed each time paymentMethodState
    // emits. The block is remembered again when isCashOnly or context changes.
    val paymentLabel = remember(isCashOnly, context) {
        derivedStateOf {
            // The localized cash string, the flag and the current method go in; the returned text
            // is both the row's end label and the test for showing the hint.
            model.resolveCashValue(
                context.getString(ExpressCartStrings.checkout_paymentMethod_cash),
                isCashOnly,
                expressPaymentMethod.value
            )
        }
    }

    Column {

        Spacer(modifier = Modifier.Companion.height(16.dp))

        Text(
            text = stringResource(ExpressCartStrings.checkout_payment),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = ExpressTheme.typography.titleSmall
        )

        Spacer(modifier = Modifier.Companion.height(8.dp))

        // clickableSingle comes before padding in the chain, so the 16dp vertical padding is part
        // of the tap area that opens the payment options.
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .clickableSingle(onClick = { onPaymentOptions() })
                .padding(horizontal = 0.dp, vertical = 16.dp),
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_money_dollar_box),
                contentDescription = null,
                modifier = Modifier.Companion.size(20.dp),
                tint = ExpressTheme.colors.textPrimary
            )

            Spacer(modifier = Modifier.Companion.width(8.dp))

            // Weight 1 lets this column take all leftover width, which pushes the label and the
            // chevron to the row's end.
            Column(
                modifier = Modifier.Companion.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(ExpressCartStrings.checkout_paymentMethod),
                    color = ExpressTheme.colors.textPrimary,
                    textAlign = TextAlign.Companion.Start,
                    style = ExpressTheme.typography.bodyLarge
                )
                // The hint appears under the title only when the resolved label is empty; the
                // end-aligned Text below still renders in that case, just with no characters.
                if (paymentLabel.value.isEmpty())
                    Text(
                        text = stringResource(ExpressCartStrings.checkout_paymentMethod_hint),
                        modifier = Modifier.Companion,
                        color = ExpressTheme.colors.textHint,
                        style = ExpressTheme.typography.labelLarge,
                    )
            }

            Text(
                text = paymentLabel.value,
                color = ExpressTheme.colors.textPrimary,
                textAlign = TextAlign.Companion.End,
                style = ExpressTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.Companion.width(8.dp))

            AutoMirroredIcon(
                painter = painterResource(DrawableResources.ic_arrow_right_s_line), contentDescription = null,
                modifier = Modifier.Companion.size(16.dp),
                tint = ExpressTheme.colors.textPrimary,
            )
        }

        // The divider and coupon row are built together, so hiding the coupon row also removes the
        // line above it.
        if (showCoupon) {
            Divider(color = ExpressTheme.colors.divider, thickness = 1.dp, startIndent = 0.dp)

            // Like the payment row, the padding sits inside the clickable area, and a tap forwards
            // to onCoupon.
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .clickableSingle(onClick = { onCoupon() })
                    .padding(horizontal = 0.dp, vertical = 16.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Icon(
                    painter = painterResource(DrawableResources.ic_coupon),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(20.dp),
                    tint = ExpressTheme.colors.textPrimary
                )

                Spacer(modifier = Modifier.Companion.width(8.dp))

                Text(
                    text = stringResource(ExpressCartStrings.cart_promoCode),
                    modifier = Modifier.Companion.weight(1f),
                    color = ExpressTheme.colors.textPrimary,
                    textAlign = TextAlign.Companion.Start,
                    style = ExpressTheme.typography.bodyLarge
                )

                // Matching a non-null enum constant proves coupon is not null, so coupon.amount
                // needs no safe call. Example: PERCENTAGE with amount 15.7 gives "15%", because
                // toInt truncates. FLAT goes through the locale's currency formatting with the
                // receipt currency. A null coupon or any other type gives an empty string.
                val priceFormatted = when (coupon?.type) {
                    CouponType.PERCENTAGE -> "${coupon.amount.toInt()}%"
                    CouponType.FLAT -> expressLocale.formatCurrency(coupon.amount, currency)
                    else -> ""
                }

                // With a coupon, the checkout_couponActive string is filled with priceFormatted,
                // even when that is empty for an unmatched type. Without a coupon, the text is
                // left blank.
                Text(
                    modifier = Modifier.Companion,
                    text = if (coupon != null) stringResource(
                        ExpressCartStrings.checkout_couponActive,
                        priceFormatted
                    ) else "",
                    color = ExpressTheme.colors.textSecondary,
                    textAlign = TextAlign.Companion.End,
                    style = ExpressTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.Companion.width(8.dp))

                AutoMirroredIcon(
                    painter = painterResource(DrawableResources.ic_arrow_right_s_line), contentDescription = null,
                    modifier = Modifier.Companion.size(16.dp),
                    tint = ExpressTheme.colors.textPrimary,
                )
            }
        }
        // Closes the section with bottom space, whether or not the coupon row was shown.
        Spacer(modifier = Modifier.Companion.height(15.dp))
    }
}
