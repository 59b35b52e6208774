/*
 * Renders an order's payment breakdown from one PaymentDetails. It shows a column of label and
 * amount rows for subtotal, delivery, drop-off option, discount, service fee, an optional tip, an
 * optional tax and the total, then an optional extra receipt line and a payment summary. Every
 * amount goes through the ambient locale's formatCurrency with the order's own currency, so all
 * rows use one currency. OrderDetailsReceipt reads only its argument and composition locals, and
 * it calls OrderDetailsReceiptExtra, which draws nothing when its text is null or blank.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.utils.markupPercent
import com.melrivo.express_orders.R
import com.melrivo.express_orders.data.PaymentDetails
import com.melrivo.uicommon.R as UiCommonR
import kotlin.math.abs

/**
 * Lays out the receipt from top to bottom in a fixed order. The tip and tax rows are skipped
 * together with their leading spacers, so the gaps between the rows that remain stay an even 8dp.
 */
@Composable
fun OrderDetailsReceipt(
    paymentDetails: PaymentDetails
) {
    // Read once here, so every amount in the receipt is formatted with the same locale.
    val expressLocale = LocalExpressLocale.current

    Column {
        // The weighted label takes all free width and pushes the amount to the row's end. Every
        // label and amount row below uses the same pattern.
        Row {
            Text(
                text = stringResource(id = R.string.cart_subTotalConverted),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.bodyBold
            )
            Text(
                text = expressLocale.formatCurrency(
                    value = paymentDetails.subtotal,
                    currency = paymentDetails.currency
                ),
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.bodyBold
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            // A delivery of exactly zero shows the free-delivery text instead of a formatted zero
            // amount, and any other value, including a negative one, is formatted as currency.
            val deliveryFeesText = if (paymentDetails.delivery == 0f) {
                stringResource(id = R.string.tracking_order_free_delivery)
            } else {
                expressLocale.formatCurrency(
                    value = paymentDetails.delivery,
                    currency = paymentDetails.currency
                )
            }
            Text(
                text = stringResource(id = R.string.tracking_order_delivery),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body
            )
            Text(
                text = deliveryFeesText,
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            Text(
                text = stringResource(id = R.string.tracking_order_delivery_option),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body
            )
            Text(
                text = expressLocale.formatCurrency(
                    value = paymentDetails.dropOffOptionFees,
                    currency = paymentDetails.currency
                ),
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            // The colour depends only on the magnitude, so a discount stored as 5 or as -5 both
            // get the accent colour. Zero gets the secondary colour, and so does NaN, because
            // abs(NaN) > 0f is false.
            val discountColor = if (abs(paymentDetails.discount) > 0f) {
                ExpressTheme.colors.accent
            } else {
                ExpressTheme.colors.textSecondary
            }
            // A non-zero discount is always shown as a negative amount
            val discountAmount = if (abs(paymentDetails.discount) > 0f) -abs(paymentDetails.discount) else 0f
            Text(
                text = stringResource(id = R.string.tracking_order_discount),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body
            )
            // For example, a discount of 3.5 or of -3.5 is formatted from -3.5, while 0 is
            // formatted from 0f without a sign flip.
            Text(
                text = expressLocale.formatCurrency(
                    value = discountAmount,
                    currency = paymentDetails.currency
                ),
                modifier = Modifier,
                color = discountColor,
                style = ExpressTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            Text(
                text = stringResource(id = R.string.tracking_order_service_fee),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body
            )
            Text(
                text = expressLocale.formatCurrency(
                    value = paymentDetails.serviceCharge,
                    currency = paymentDetails.currency
                ),
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body
            )
        }
        // The tip row and its spacer exist only when tip is non-null, so a tip whose amount is
        // zero is still listed. Both the label and the amount use the secondary colour, unlike the
        // neighbouring rows.
        if (paymentDetails.tip != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                Text(
                    text = stringResource(id = R.string.tracking_order_tip),
                    modifier = Modifier.weight(1f),
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.body
                )
                // tip.amount is read without a null check because the enclosing tip != null test
                // smart-casts it.
                Text(
                    text = expressLocale.formatCurrency(
                        value = paymentDetails.tip.amount,
                        currency = paymentDetails.currency
                    ),
                    modifier = Modifier,
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.body
                )
            }
        }
        // The tax row appears only for tax strictly above zero, so a zero or negative tax hides it
        // along with its spacer.
        if (paymentDetails.tax > 0f) {
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // Keyed on the whole paymentDetails, so markupPercent runs again only when a
                // PaymentDetails that is not equal to the previous one arrives, and not on every
                // recomposition.
                val taxPercent = remember(paymentDetails) {
                    markupPercent(paymentDetails.total, paymentDetails.tax)
                }
                // The computed percent is passed as a format argument into the tax label's string
                // resource.
                Text(
                    text = stringResource(id = R.string.tracking_order_tax, taxPercent),
                    modifier = Modifier.weight(1f),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.body
                )
                Text(
                    text = expressLocale.formatCurrency(
                        value = paymentDetails.tax,
                        currency = paymentDetails.currency
                    ),
                    modifier = Modifier,
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.body
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            Text(
                text = stringResource(id = R.string.tracking_order_total),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.bodyBold
            )
            // Bold, matching the subtotal row, so the two ends of the breakdown stand out from the
            // fee rows between them.
            Text(
                text = expressLocale.formatCurrency(
                    value = paymentDetails.total,
                    currency = paymentDetails.currency
                ),
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.bodyBold
            )
        }
        // padding(vertical = 8.dp) on an empty Spacer adds 8dp above and 8dp below, giving 16dp of
        // height. The height(8.dp) spacers above give only 8dp, and the spacer at 209 gives 36dp.
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        // Draws nothing for null or blank text, but the spacers on both sides of it still take
        // their space.
        OrderDetailsReceiptExtra(paymentDetails.receiptExtra)
        Spacer(modifier = Modifier.padding(vertical = 18.dp))
        Text(
            text = stringResource(id = R.string.title_payment_details),
            modifier = Modifier,
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.title
        )
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        Column {
            // The text sits in a fixed 24dp slot and wrapContentHeight centres it vertically
            // there, matching the 24dp height of the payment chip.
            Text(
                text = stringResource(id = R.string.total),
                modifier = Modifier.height(24.dp).wrapContentHeight(),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
            Row {
                // The same total as the last breakdown row, repeated here in headline style as the
                // summary figure.
                Text(
                    text = expressLocale.formatCurrency(
                        value = paymentDetails.total,
                        currency = paymentDetails.currency
                    ),
                    modifier = Modifier,
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.headline
                )
                // The weighted spacer takes the width left beside the total and pushes the
                // payment-method chip to the row's end.
                Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
                // The 999dp corner radius is far more than half the chip's 24dp height, so the
                // border is drawn as a capsule. Horizontal padding keeps the icon and text off its
                // rounded ends.
                Row(
                    modifier = Modifier
                        .border(1.dp, ExpressTheme.colors.border, RoundedCornerShape(999.dp))
                        .height(24.dp)
                        .absolutePadding(left = 8.dp, right = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val iconUrl = paymentDetails.paymentMethod.icon
                    // An image request is built only when an icon URL exists, and crossfade fades
                    // the image in once it has loaded.
                    val imagePainter: AsyncImagePainter? = if (iconUrl != null) {
                        rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(iconUrl)
                                .crossfade(true)
                                .build()
                        )
                    } else {
                        null
                    }
                    // Falls back to the cash icon when the payment method has no icon
                    val painter: Painter = imagePainter
                        ?: painterResource(id = UiCommonR.drawable.ic_money_dollar_box)
                    // The cash fallback applies only when the URL is null; a URL that does not
                    // load keeps the async painter and shows whatever that request produces. tint
                    // = Color.Unspecified draws the icon in its own colours instead of the default
                    // content tint.
                    Icon(
                        painter = painter,
                        contentDescription = paymentDetails.paymentMethod.displayName
                            ?: stringResource(id = R.string.tracking_order_cash_1),
                        modifier = Modifier.size(16.dp),
                        tint = Color.Unspecified
                    )
                    // Uses the same fallback as the icon's content description, so the visible
                    // label and the accessibility text always agree.
                    Text(
                        text = paymentDetails.paymentMethod.displayName
                            ?: stringResource(id = R.string.tracking_order_cash_1),
                        modifier = Modifier.padding(start = 6.dp),
                        color = ExpressTheme.colors.textPrimary,
                        style = ExpressTheme.typography.label
                    )
                }
            }
        }
    }
}

/** The receipt's extra line under its total, shown only when the order carries one. */
@Composable
fun OrderDetailsReceiptExtra(extra: String?) {
    // isNullOrBlank returns early for null, empty or whitespace-only text, and its contract lets
    // extra be passed below as a non-null String.
    if (extra.isNullOrBlank()) return
    // Uses secondary colour and body style, so the extra line reads as a note under the total
    // rather than as a line item.
    Text(
        text = extra,
        modifier = Modifier,
        color = ExpressTheme.colors.textSecondary,
        style = ExpressTheme.typography.body
    )
}
