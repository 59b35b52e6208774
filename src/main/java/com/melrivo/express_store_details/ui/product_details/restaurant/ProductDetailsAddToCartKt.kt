/*
 * Draws the bottom add-to-cart panel of a restaurant product screen and decides what a press on
 * its button does. It reads button state, readiness, cart owner and prices from the view model's
 * LiveData as Compose state. It takes the coroutine scope, bottom-sheet state and bottom-sheet
 * content stack from composition locals. A press first routes the user to unmet group or option
 * pickers, then to a promo reminder. Only after those checks does it add to the cart, or ask to
 * clear a cart that belongs to another shop. The panel's shadow, top corners and border fade with
 * an external alpha.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import unnamed.addNextItem
import unnamed.observeAsStateNotNull
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.ui.common.CartClearBottomSheet
import kotlinx.coroutines.launch

/**
 * The gotoBasePacks and gotoAddons callbacks are only invoked from the click handler, when the
 * view model reports unmet groups or unmet main options.
 */
@Composable
internal fun AddToCart(
    model: ProductDetailsViewModel,
    isOutOfStock: Boolean,
    isStoreClosed: Boolean,
    isAvailable: Boolean,
    isPromo: Boolean,
    alphaState: State<Float>,
    makeInvisible: Boolean,
    gotoBasePacks: () -> Unit,
    gotoAddons: () -> Unit
) {
    val coroutineScope = LocalGlobalScope.current
    val modalBottomSheetState = LocalScaffoldBottomSheet.current
    val modalBottomSheetContent = LocalScaffoldBottomSheetContent.current

    // Defaults to true, so the button is enabled until the LiveData first emits.
    val addToCartEnabled by model.addToCartEnabledLive.observeAsStateNotNull(true)
    // Nullable cart owner value, compared below against the product's shop id to choose between
    // adding directly and the clear-cart sheet.
    val currentCartSummary by model.cartSummaryLive.observeAsState()
    // The offer reminder shows while the product isn't ready to add (its offers loading, or offered items left to pick).
    val isReady by model.isReadyLive.observeAsStateNotNull(false)
    val isReminder = !isReady

    // makeInvisible forces alpha to 0, which removes the shadow, flattens the corners and hides
    // the border. At alpha 0.5 the shadow is 8.dp and the top corners are 10.dp.
    val alpha = if (makeInvisible) 0f else alphaState.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp * alpha, shape = RoundedCornerShape(topStart = 20.dp * alpha, topEnd = 20.dp * alpha), clip = true)
            .border(1.dp, ExpressTheme.colors.contentColor.copy(alpha), RoundedCornerShape(topStart = 20.dp * alpha, topEnd = 20.dp * alpha))
            .background(ExpressTheme.colors.surfaceColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read here, in composable scope, because the onClick lambda below cannot access
        // composition locals itself.
        val expressAnalytics = LocalExpressAnalytics.current
        Button(
            onClick = {
                when {
                    // Branches are checked top down, so a product with both unmet groups and unmet
                    // options goes to base packs first.
                    !model.areAllGroupsSatisfied() -> {
                        gotoBasePacks()
                    }
                    !model.isMainOptionsSatisfied() -> {
                        gotoAddons()
                    }
                    // An empty branch, so a click at the maximum count does nothing, not even the
                    // reminder or add.
                    model.isMaxCountReached() -> { }
                    // isReminder starts as true, so a click before isReadyLive emits opens the promo
                    // reminder instead of adding.
                    isReminder -> {
                        trackAnalyticEvent(expressAnalytics, AnalyticsEvent.SCREEN_SHOP_PROMO_ITEM_DETAILS_PROMO_REMINDER)
                        modalBottomSheetContent.addNextItem {
                            ProductDetailsPromoReminderBottomSheet(model)
                        }
                    }
                    else -> {
                        // A null summary or one equal to getShopId() means the cart can take this
                        // item directly. Any other value opens the clear-cart sheet.
                        when (currentCartSummary) {
                            model.getShopId(), null -> {
                                model.addToCart()
                                // hide is a suspend call, so it runs in the global scope launched
                                // from the click.
                                coroutineScope.launch { modalBottomSheetState.hide() }
                            }
                            else -> modalBottomSheetContent.addNextItem {
                                // Only onConfirm calls addToNewCart. Both callbacks close the
                                // sheet.
                                CartClearBottomSheet(
                                    onConfirm = {
                                        model.addToNewCart()
                                        coroutineScope.launch { modalBottomSheetState.hide() }
                                    },
                                    onDismiss = {
                                        coroutineScope.launch { modalBottomSheetState.hide() }
                                    }
                                )
                            }
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = addToCartEnabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.buttonBackground,
                disabledBackgroundColor = ExpressTheme.colors.contentColor
            ),
            contentPadding = PaddingValues(14.dp)
        ) {
            Text(
                text = stringResource(
                    when {
                        isAvailable -> StoreDetailsStrings.product_details_add_to_cart
                        isOutOfStock -> StoreDetailsStrings.product_details_add_to_cart_out_of_stock
                        isStoreClosed -> StoreDetailsStrings.product_details_add_to_cart_out_store_closed
                        else -> StoreDetailsStrings.product_details_add_to_cart
                    }
                ),
                color =  if (addToCartEnabled)  ExpressTheme.colors.enabledTextColor else ExpressTheme.colors.disabledTextColor,
                style = ExpressTheme.typography.buttonTextStyle
            )
            // The price is shown only when the store is open and the product is in stock.
            // Otherwise the button holds just the status label.
            if(!isStoreClosed && !(isOutOfStock)){
                // Before the LiveData emit, the price shows 0 in a default CurrencyModel.
                val totalPrice by model.totalPriceLive.observeAsStateNotNull(0f)
                val basePrice by model.getBasePrice().observeAsStateNotNull(CurrencyModel())
                val expressLocale = LocalExpressLocale.current
                Text(
                    text = expressLocale.formatCurrency(totalPrice, basePrice),
                    color = if(isAvailable && !isPromo)  ExpressTheme.colors.disabledTextColor else ExpressTheme.colors.enabledTextColor,
                    style = ExpressTheme.typography.buttonTextStyle
                )
            }
        }
    }
}
