/*
 * Renders a product's header: a quantity stepper, the price with an optional per-unit amount, the
 * title and an optional HTML description. Quantity and base currency come from the view model as
 * observed state, each with a default value. The minus and plus buttons call the view model, and
 * the new quantity comes back through quantityLive to redraw the count. When the quantity reaches
 * zero, the bottom sheet is hidden and the quantity is reset.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import unnamed.observeAsStateNotNull
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.HtmlText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.ui.product_details.ProductButton
import com.melrivo.uicommon.DrawableResources

@Composable
internal fun ProductHeader(
    modifier: Modifier = Modifier,
    viewModel: ProductDetailsViewModel,
    product: ProductModel,
    isUnavailable: Boolean,
    isLoading: Boolean,
    isQuantityEditable: Boolean
) {
    val bottomSheetState = LocalScaffoldBottomSheet.current
    val quantity by viewModel.quantityLive.observeAsStateNotNull(1)
    val basePriceCurrency by viewModel.getBasePrice().observeAsStateNotNull(CurrencyModel())
    // The stepper is enabled only when the quantity is editable, the product is available and
    // nothing is loading. For example, editable and available but loading gives false. Keying
    // remember on all three flags recomputes the value whenever any of them changes.
    val enabled = remember(isQuantityEditable, isUnavailable, isLoading) { isQuantityEditable && !isUnavailable && !isLoading }
    // Hide bottom sheet when quantity is 0
    LaunchedEffect(quantity) {
        // The effect restarts on every quantity change but acts only at zero. hide() suspends, so
        // resetQuantity runs only after the sheet has finished hiding.
        if (quantity == 0) {
            bottomSheetState.hide()
            viewModel.resetQuantity()
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this stepper row is centred. The column itself aligns its children to the start.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both buttons share the same enabled flag, so editing is blocked in both directions
            // at once.
            ProductButton(
                backgroundColor = ExpressTheme.colors.primary,
                iconRes = DrawableResources.ic_subtract,
                tint = ExpressTheme.colors.onPrimary,
                enabled = enabled,
                onClick = viewModel::decrementQuantity
            )
            Spacer(Modifier.width(8.dp))
            // The count animates on each change of quantity. QuantityTransition picks the slide
            // direction by comparing the new value with the old one.
            AnimatedContent(
                targetState = quantity,
                transitionSpec = QuantityTransition
            ) {
                // The minimum width stops the row from shifting when the count goes from one digit
                // to two. Alpha 0.4 dims the number together with the disabled buttons.
                Text(
                    text = it.toString(),
                    modifier = Modifier
                        .sizeIn(minWidth = 24.dp)
                        .graphicsLayer(alpha = if (enabled) 1f else 0.4f),
                    color = ExpressTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = ExpressTheme.typography.bodyLarge,
                )
            }
            Spacer(Modifier.width(8.dp))
            ProductButton(
                backgroundColor = ExpressTheme.colors.accent,
                iconRes = DrawableResources.ic_add,
                tint = ExpressTheme.colors.secondary,
                enabled = enabled,
                onClick = viewModel::incrementQuantity
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null unit means the per-unit suffix is left out.
            val units = LocalExpressLocale.current.getLocalizedUnit(product.unit)
            // The price is formatted with the observed base currency. Until that arrives, it uses
            // the default CurrencyModel.
            val price = LocalExpressLocale.current.formatCurrency(product.currentPrice, basePriceCurrency)
            Text(
                text = price,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.bodyLarge
            )
            // The suffix appears only when the amount is positive and the unit is known. For
            // example, 500 and "g" give "/ 500 g", while 0 shows the price alone.
            if (product.quantityPerUnit > 0 && units != null) {
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "/ ${product.quantityPerUnit} $units",
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.bodyLarge
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = product.title,
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.titleMedium
        )
        // A blank description skips both the spacer and HtmlText, so no empty 4dp gap is left
        // under the title.
        if (product.description.isNotBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            HtmlText(
                text = product.description,
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.bodyMedium,

                )
        }
    }
}
