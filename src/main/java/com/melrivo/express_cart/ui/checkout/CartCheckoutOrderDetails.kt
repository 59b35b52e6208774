/*
 * Renders the checkout order summary as a column of label and amount rows (subtotal, discount,
 * delivery, drop-off options, service fee, tax and total), plus a converted total card when
 * express mode is on. The internal overload subscribes to the view model's receipt LiveData and
 * express-enabled flow, and recomposes whenever either changes. Only a Resource.Success receipt
 * reaches the private overload, which lays out rows from the Receipt's fields. Any other state
 * renders CartCheckoutOrderDetailsPlaceholders instead. Every amount is formatted through
 * LocalExpressLocale with the receipt's own currency.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.observeAsStateNotNull

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.ext.formatNumber
import kotlin.math.abs

/**
 * Stateless layout over one receipt; it reads no view model, so the caller decides when it is
 * shown and with which express flag.
 */
@Composable
private fun CartCheckoutOrderDetails(receipt: Receipt, expressEnabled: Boolean) {
    Column {
        Spacer(Modifier.height(16.dp))

        Text(
            modifier  = Modifier.fillMaxWidth(),
            text      = stringResource(id = ExpressCartStrings.checkout_orderSummary),
            style     = ExpressTheme.typography.title,
            color     = ExpressTheme.colors.primaryText,
            textAlign = TextAlign.Start
        )

        Spacer(Modifier.height(24.dp))

        // Each row gives its label weight 1F, so the label takes the leftover width and the amount
        // Text sits at the end at its natural width.
        Row {
            Text(
                modifier = Modifier.weight(weight = 1F),
                text     = stringResource(id = ExpressCartStrings.cart_subTotal),
                style    = ExpressTheme.typography.bodyBold,
                color    = ExpressTheme.colors.secondaryText
            )
            Text(
                modifier = Modifier,
                text     = LocalExpressLocale.current.formatCurrency(receipt.subtotal, receipt.currency),
                style    = ExpressTheme.typography.bodyBold,
                color    = ExpressTheme.colors.secondaryText
            )
        }

        // The absolute value is used, so a discount stored as -5 and one stored as 5 both display
        // as 5 in the accent colour.
        val discount = abs(receipt.discountAmount)

        // A zero discount hides the whole row, spacer included, so the vertical spacing stays
        // even.
        if (discount != 0F) {
            Spacer(Modifier.height(8.dp))
            Row {
                Text(
                    modifier = Modifier.weight(weight = 1F),
                    text     = stringResource(id = ExpressCartStrings.cart_discount),
                    style    = ExpressTheme.typography.body,
                    color    = ExpressTheme.colors.secondaryText
                )
                Text(
                    modifier = Modifier,
                    text     = LocalExpressLocale.current.formatCurrency(discount, receipt.currency),
                    style    = ExpressTheme.typography.body,
                    color    = ExpressTheme.colors.accent
                )
            }
        }

        Spacer(Modifier.height(8.dp))
        Row {
            // Only the value Text takes the accent colour for free delivery; the label on the left
            // stays secondaryText in both cases.
            val color = if (receipt.freeDelivery) ExpressTheme.colors.accent else ExpressTheme.colors.secondaryText
            Text(
                modifier = Modifier.weight(weight = 1F),
                text     = stringResource(id = ExpressCartStrings.checkout_deliveryDetail),
                style    = ExpressTheme.typography.body,
                color    = ExpressTheme.colors.secondaryText
            )
            // Free delivery shows a text string instead of an amount, so deliveryCharge is not
            // formatted at all in that case.
            val value = if (receipt.freeDelivery) {
                stringResource(ExpressCartStrings.cart_receipt_free_delivery)
            } else {
                LocalExpressLocale.current.formatCurrency(receipt.deliveryCharge, receipt.currency)
            }
            Text(
                modifier = Modifier,
                text     = value,
                style    = ExpressTheme.typography.body,
                color    = color
            )
        }

        // The drop-off row appears only for a strictly positive price; a zero or negative
        // deliveryModePrice hides it.
        if (receipt.deliveryModePrice > 0F) {
            Spacer(Modifier.height(8.dp))
            Row {
                Text(
                    modifier = Modifier.weight(weight = 1F),
                    text     = stringResource(id = ExpressCartStrings.checkout_dropOffOptions),
                    style    = ExpressTheme.typography.body,
                    color    = ExpressTheme.colors.secondaryText
                )
                Text(
                    modifier = Modifier,
                    text     = LocalExpressLocale.current.formatCurrency(receipt.deliveryModePrice, receipt.currency),
                    style    = ExpressTheme.typography.body,
                    color    = ExpressTheme.colors.secondaryText
                )
            }
        }

        Spacer(Modifier.height(8.dp))
        Row {
            Text(
                modifier = Modifier.weight(weight = 1F),
                text     = stringResource(id = ExpressCartStrings.cart_serviceFee),
                style    = ExpressTheme.typography.body,
                color    = ExpressTheme.colors.secondaryText
            )
            Text(
                modifier = Modifier,
                text     = LocalExpressLocale.current.formatCurrency(receipt.serviceCharge, receipt.currency),
                style    = ExpressTheme.typography.body,
                color    = ExpressTheme.colors.secondaryText
            )
        }

        // The tax row is shown only when the tax amount is above zero, even if taxValue is set.
        if (receipt.tax > 0F) {
            Spacer(Modifier.height(8.dp))
            Row {
                // taxValue is formatted with formatNumber and passed as a format argument to the
                // cart_tax string, so the label can include it beside the tax amount.
                Text(
                    modifier = Modifier.weight(weight = 1F),
                    text     = stringResource(id = ExpressCartStrings.cart_tax, receipt.taxValue.formatNumber()),
                    style    = ExpressTheme.typography.body,
                    color    = ExpressTheme.colors.secondaryText
                )
                Text(
                    modifier = Modifier,
                    text     = LocalExpressLocale.current.formatCurrency(receipt.tax, receipt.currency),
                    style    = ExpressTheme.typography.body,
                    color    = ExpressTheme.colors.secondaryText
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // The total row always renders, using receipt.total as given; it is not recomputed from
        // the rows above.
        Row {
            Text(
                modifier = Modifier.weight(weight = 1F),
                text     = stringResource(id = ExpressCartStrings.cart_total),
                style    = ExpressTheme.typography.emphasis,
                color    = ExpressTheme.colors.primaryText
            )
            Text(
                modifier = Modifier,
                text     = LocalExpressLocale.current.formatCurrency(receipt.total, receipt.currency),
                style    = ExpressTheme.typography.emphasis,
                color    = ExpressTheme.colors.primaryText
            )
        }

        // Total in the converted currency, only shown when express mode is enabled
        if (expressEnabled) {
            // Both conditions are needed for the card: expressEnabled must be true and
            // moneyConverter must be non-null; if either fails, nothing is added between the total
            // and the closing spacer.
            receipt.moneyConverter?.let { converter ->
                Spacer(Modifier.height(8.dp))
                Column {
                    // The clip is applied before background, so the card colour is drawn inside
                    // the 8.dp rounded corners, and padding comes last so it insets the content
                    // within the card.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(ExpressTheme.colors.cardBackground)
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment     = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(weight = 1F),
                            text     = stringResource(id = ExpressCartStrings.cart_receipt_total_pay),
                            style    = ExpressTheme.typography.bodyBold,
                            color    = ExpressTheme.colors.primaryText
                        )
                        // Unlike the rows above, this amount and its currency both come from
                        // converter.converted rather than the receipt, so it shows the total in
                        // the other currency; toFloat turns the amount into the Float form used
                        // for the other amounts here.
                        Text(
                            modifier = Modifier,
                            text     = LocalExpressLocale.current.formatCurrency(
                                converter.converted.amount.toFloat(),
                                converter.converted.currency
                            ),
                            style    = ExpressTheme.typography.emphasis,
                            color    = ExpressTheme.colors.primaryText
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // The hint is built by putting a literal asterisk before the localised string,
                    // so the asterisk appears in every locale.
                    Text(
                        text     = "*${stringResource(id = ExpressCartStrings.cart_converted_hint)}",
                        style    = ExpressTheme.typography.caption,
                        color    = ExpressTheme.colors.secondaryText
                    )
                }
            }
        }

        // The closing 16.dp spacer matches the opening one and renders whether or not the
        // converted card is shown.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Entry point used by the checkout screen; it takes the view model and resolves state before
 * delegating to the private overload with the same name.
 */
@Composable
internal fun CartCheckoutOrderDetails(cartModel: CartViewModel) {
    // Resource.Loading() is passed as the starting value, so the first composition shows
    // placeholders until the LiveData yields a Success.
    val receiptState = cartModel.getReceiptLiveData().observeAsStateNotNull(Resource.Loading())
    // collectAsState subscribes to the flow, so toggling express mode recomposes the details and
    // can show or hide the converted total card.
    val expressState = cartModel.getExpressEnabledFlow().collectAsState()
    val receipt = receiptState.value
    // Any non-Success resource, such as Loading or an error, shows placeholders; there is no
    // separate error layout here.
    if (receipt is Resource.Success) {
        CartCheckoutOrderDetails(receipt.data, expressState.value)
    } else {
        CartCheckoutOrderDetailsPlaceholders()
    }
}
