/*
 * Builds the cart screen as lazy list items: a header, one item per cart product with its offer
 * rows, and a closing "add" row. The header shows either a minimum-order warning or a
 * free-delivery banner, then the article count and total, and optionally a converted subtotal.
 * buildCartList reads CartViewModel LiveData through observeAsState inside each item, so each
 * block recomposes on its own when its source emits. ArticleCard and ArticleOfferCard only draw a
 * product or an offer and forward stepper presses to the suspend callbacks given to buildCartList,
 * which carry out the cart changes. Stepper counts live in remembered State keyed on the product
 * or offer object, so a new object from the list reseeds the count.
 */
package com.melrivo.express_cart.ui.cart

import com.melrivo.express_common.ui.common.LocalExpressLocale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.MoneyConverterModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.ui.CartArticleOfferProductState
import com.melrivo.express_cart.ui.CartArticlesModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.Stepper
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

/**
 * Draws one cart product in two columns. The left, weighted column holds the title, one caption
 * per option and the note. The right column holds the price and a stepper. The count State belongs
 * to the caller and is only passed through to Stepper. onIncrement takes a callback as its first
 * argument: a single tap passes an empty lambda, and repeated increments pass the callback that
 * Stepper supplies.
 */
@Composable
private fun ArticleCard(
    product: CartProductModel,
    count: State<Int>,
    onIncrement: suspend (() -> Unit, CartProductModel) -> Unit,
    onDecrement: suspend (CartProductModel) -> Unit,
) {
    Row(verticalAlignment = Alignment.Top) {
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = product.title,
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.bodyBold
            )
            // The concatenation order sets the display order: base packs first, then type packs,
            // then addons, each on its own caption line with a 2dp gap above it.
            val additivesText = product.options.basePacks +
                    product.options.typePacks +
                    product.options.addons
            additivesText.forEach {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = it.name,
                    modifier = Modifier,
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.caption
                )
            }
            // isNotBlank hides a note made only of whitespace as well as an empty one.
            if (product.note.isNotBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                // The note is appended straight after the resource title and wrapped in double
                // quotes, with no separator added. A note of abc renders as the title followed by
                // "abc", so any spacing must come from the resource.
                Text(
                    text = stringResource(ExpressCartStrings.cart_note_title) + "\"" + product.note + "\"",
                    modifier = Modifier,
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.caption
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(horizontalAlignment = Alignment.End) {
            // The price is formatted in the product's own currency with the locale from the
            // composition local. It is shown as stored and is not multiplied by the count here.
            Text(
                text = LocalExpressLocale.current.formatCurrency(product.price, product.currency),
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.caption
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(116.dp),
                contentAlignment = Alignment.TopStart
            )
            {
                // The stepper is always enabled for products. Both tap and repeat go through the
                // same onIncrement, which differ only in the callback argument.
                Stepper(
                    countState = count,
                    enabled = true,
                    backgroundColor = ExpressTheme.colors.stepperBackground,
                    onInc = { onIncrement({}, product) },
                    repeatAction = { callback -> onIncrement(callback, product) },
                    onDec = { onDecrement(product) }
                )
            }
        }

    }
}

/**
 * Draws an offer attached to a cart product: title, offer caption, a gift icon with the promo
 * price or a free label, the struck-through regular price and a stepper. Both prices are
 * multiplied by the offer count floored at 1. The currency comes from the parent product, not from
 * the offer.
 */
@Composable
private fun ArticleOfferCard(
    currency: CurrencyModel,
    offer: CartArticleOfferProductState,
    count: State<Int>,
    onIncrement: suspend (CartArticleOfferProductState) -> Unit,
    onDecrement: suspend (CartArticleOfferProductState) -> Unit,
) {
    Row(verticalAlignment = Alignment.Top) {
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = offer.product.title,
                modifier = Modifier,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.bodyBold
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(ExpressCartStrings.product_offers_title),
                modifier = Modifier,
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(horizontalAlignment = Alignment.End) {
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The surrounding Row uses IntrinsicSize.Min, so fillMaxHeight plus
                // aspectRatio(1f) makes the icon a square as tall as the price text.
                Image(
                    painter = painterResource(DrawableResources.ic_gift),
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxHeight(),
                    colorFilter = ColorFilter.tint(ExpressTheme.colors.promo)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Prices are shown for at least one item.
                val offerTotal = offer.count.coerceAtLeast(1) * offer.product.currentPrice
                // Any total not above zero shows the free string instead of an amount. For
                // example, a count of 0 and a currentPrice of 2.5 give 2.5, a count of 3 gives
                // 7.5, and a currentPrice of 0 shows the free label.
                Text(
                    text = if (offerTotal > 0f) LocalExpressLocale.current.formatCurrency(offerTotal, currency) else stringResource(
                        ExpressCartStrings.cart_free
                    ),
                    modifier = Modifier,
                    color = ExpressTheme.colors.promo,
                    style = ExpressTheme.typography.captionBold
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The struck price uses originalPrice when present and falls back to currentPrice,
            // with the same count floor. With count 2, original 4 and current 0, the row shows the
            // free label above a struck 8.
            Text(
                text = LocalExpressLocale.current.formatCurrency(
                    offer.count.coerceAtLeast(1) * (offer.product.originalPrice ?: offer.product.currentPrice),
                    currency
                ),
                modifier = Modifier,
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.captionStrike
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(116.dp),
                contentAlignment = Alignment.TopStart
            )
            {
                // The stepper as a whole is enabled only when both directions are allowed. Each
                // direction is also gated on its own flag. Offers get no repeatAction, so only
                // single taps are forwarded.
                Stepper(
                    countState = count,
                    enabled = offer.incEnabled && offer.decEnabled,
                    activeBackgroundColor = ExpressTheme.colors.stepperActive,
                    backgroundColor = ExpressTheme.colors.stepperBackground,
                    incrementEnabled = offer.incEnabled,
                    decrementEnabled = offer.decEnabled,
                    onInc = { onIncrement(offer) },
                    onDec = { onDecrement(offer) }
                )
            }
        }
    }
}

/**
 * Not composable itself: it adds items to the LazyListScope, and each item's content reads the
 * view model. With null articles, only the header and the add row are added. freeDelivery controls
 * whether the converted subtotal block can appear. The offer callbacks receive the parent product
 * together with the offer's product.
 */
internal fun LazyListScope.buildCartList(
    model: CartViewModel,
    articles: CartArticlesModel?,
    freeDelivery: Boolean,
    onInc: suspend (() -> Unit, CartProductModel) -> Unit,
    onDec: suspend (CartProductModel) -> Unit,
    onIncOffer: suspend (CartProductModel, OfferProductModel) -> Unit,
    onDecOffer: suspend (CartProductModel, OfferProductModel) -> Unit,
    onAdd: () -> Unit
) {
    item {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // observeAsState yields null until the LiveData holds a value. Until then, neither the
            // warning nor the banner is drawn.
            val cartData = model.getCheckoutInfoLiveData().observeAsState()

            cartData.value?.let {
                // The warning shows while the total is below the minimum and reports the missing
                // amount. For example, a total of 12 with a minimum of 15 shows 3 formatted in the
                // cart currency. A total equal to the minimum falls through to the free-delivery
                // banner.
                if (it.total < it.minOrderAmount) {
                    val minLimitPrice =
                        LocalExpressLocale.current.formatCurrency((it.minOrderAmount - it.total).toFloat(), it.currency)
                    Text(
                        text = stringResource(
                            ExpressStrings.cart_minLimit,
                            minLimitPrice
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(ExpressTheme.colors.warningBackground)
                            .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
                        color = ExpressTheme.colors.warning,
                        style = ExpressTheme.typography.caption
                    )
                } else {
                    // The banner gets the same total and currency as the warning check, and it
                    // reads the free-delivery threshold itself.
                    FreeDeliveryBanner(model, it.total, it.currency)
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ExpressTheme.colors.cardBackground)
                    .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The count is observed separately from the checkout info, so the title and
                    // the total can update independently.
                    val cartCount by model.getCartCountLiveData().observeAsState()
                    Text(
                        text = stringResource(
                            ExpressCartStrings.cart_articles,
                            cartCount.toString()
                        ),
                        modifier = Modifier.weight(1f),
                        color = ExpressTheme.colors.textPrimary,
                        style = ExpressTheme.typography.bodyBold
                    )
                    // A second subscription to the same checkout LiveData as above. The total text
                    // appears only once that LiveData holds a value.
                    val cartTotal by model.getCheckoutInfoLiveData().observeAsState()
                    cartTotal?.let {
                        Text(
                            text = LocalExpressLocale.current.formatCurrency(it.total, it.currency),
                            modifier = Modifier.padding(start = 8.dp),
                            color = ExpressTheme.colors.textPrimary,
                            style = ExpressTheme.typography.bodyBold
                        )
                    }
                }

                // The receipt arrives as a Resource. Only its Success case carries the money
                // converter used below.
                val checkOutData by model.getReceiptLiveData().observeAsState()
                if (freeDelivery) {
                    // The rate survives recomposition of this item. LaunchedEffect reruns on every
                    // new receipt value but assigns only on Success, so a later non-success value
                    // keeps the last known rate. The subtotal block stays hidden until the first
                    // successful receipt.
                    var exchangeRate by remember { mutableStateOf<MoneyConverterModel?>(null) }
                    LaunchedEffect(checkOutData) {
                        val current = checkOutData
                        if (current is Resource.Success) {
                            exchangeRate = current.data.moneyConverter
                        }
                    }
                    exchangeRate?.let { rate ->
                        Spacer(modifier = Modifier.height(8.dp))
                        Column(
                            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = stringResource(ExpressCartStrings.cart_subTotal),
                                    modifier = Modifier.weight(1f),
                                    color = ExpressTheme.colors.textPrimary,
                                    style = ExpressTheme.typography.bodyMedium
                                )
                                // Once a rate is known, a receipt that is no longer Success swaps
                                // the amount for a placeholder while the rate itself is kept.
                                if (checkOutData is Resource.Success) {
                                    val cart by model.getCheckoutInfoLiveData().observeAsState()
                                    // The cart total is divided by the converter rate and shown in
                                    // the converted currency. For example, a total of 200 with a
                                    // rate of 4 shows 50. A null cart yields 0 here, but the let
                                    // below then skips the text.
                                    val subTotal = (cart?.total ?: 0f) / rate.rate
                                    cart?.let {
                                        Text(
                                            text = LocalExpressLocale.current.formatCurrency(
                                                subTotal.toFloat(),
                                                rate.converted.currency
                                            ),
                                            modifier = Modifier,
                                            color = ExpressTheme.colors.textPrimary,
                                            style = ExpressTheme.typography.bodyMedium
                                        )
                                    }
                                } else {
                                    // Placeholder while the receipt is not loaded yet.
                                    TextPlaceholder(
                                        LocalExpressLocale.current.formatCurrency(100f, CurrencyModel("EUR", "€")),
                                        ExpressTheme.typography.bodyMedium,
                                        Modifier
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            // The asterisk ties this footnote to the subtotal row above it.
                            Text(
                                text = "*" + stringResource(ExpressCartStrings.cart_subTotal_hint),
                                color = ExpressTheme.colors.textSecondary,
                                style = ExpressTheme.typography.footnote
                            )
                        }
                    }
                }
            }
        }
    }

    // Without articles, neither the spacer nor any product rows are added.
    if (articles != null) {
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The items are indexed only to decide where dividers go. No item key is given, so they
        // are identified by position.
        itemsIndexed(articles.products) { index, item ->
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Dividers go between products, never above the first one.
                if (index != 0) {
                    Divider(
                        modifier = Modifier
                            .padding(vertical = 16.dp),
                        thickness = 1.dp,
                        color = ExpressTheme.colors.divider
                    )
                }

                // The count State is seeded from item.count and recreated whenever the item
                // changes. A refreshed product therefore resets the stepper to the new count.
                val count = remember(item) { mutableStateOf(item.count) }

                ArticleCard(
                    product = item,
                    count = count,
                    onIncrement = onInc,
                    onDecrement = onDec
                )
                // Offers are looked up by the product's positionId. A missing or empty list adds
                // no offer rows.
                val offers = articles.offerState[item.positionId]
                if (!offers.isNullOrEmpty()) {
                    for (offer in offers) {
                        // Each offer row gets its own divider, which separates it from the product
                        // or from the previous offer.
                        Divider(
                            modifier = Modifier
                                .padding(vertical = 16.dp),
                            thickness = 1.dp,
                            color = ExpressTheme.colors.divider
                        )
                        // Keyed on the offer object, just like the product count, so a new offer
                        // state reseeds the stepper.
                        val offerCount = remember(offer) { mutableStateOf(offer.count) }
                        // The wrappers keep only the offer's product from the state they receive
                        // and pair it with the parent item, so the caller knows which cart
                        // position the offer belongs to.
                        ArticleOfferCard(
                            currency = item.currency,
                            offer = offer,
                            count = offerCount,
                            onIncrement = { onIncOffer(item, it.product) },
                            onDecrement = { onDecOffer(item, it.product) }
                        )
                    }
                }
            }
        }
    }
    // The add row is always appended, whether or not articles are present.
    item {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Divider(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                thickness = 1.dp,
                color = ExpressTheme.colors.divider
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(ExpressCartStrings.cart_needOther),
                    modifier = Modifier.weight(1f),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.caption
                )
                // Order matters here. The background is drawn with the rounded shape, clip keeps
                // the click ripple inside that shape, and the padding comes after clickable, so
                // the padded area also responds to taps.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .wrapContentWidth()
                        .background(ExpressTheme.colors.buttonBackground, RoundedCornerShape(6.dp))
                        .clip(RoundedCornerShape(6.dp))
                        .clickable { onAdd() }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // IntrinsicSize.Min lets the plus icon take the label's height as a square.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(DrawableResources.ic_plus_small),
                            contentDescription = null,
                            modifier = Modifier
                                .aspectRatio(1f)
                                .fillMaxHeight(),
                            colorFilter = ColorFilter.tint(ExpressTheme.colors.primary)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(ExpressCartStrings.cart_add_button),
                            modifier = Modifier,
                            color = ExpressTheme.colors.primary,
                            style = ExpressTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows progress toward free delivery, based on a threshold read from the view model's lower-price
 * LiveData. Nothing is drawn until that LiveData holds a value. The caller shows this only once
 * the minimum order is met.
 */
@Composable
private fun FreeDeliveryBanner(
    model: CartViewModel,
    total: Float,
    currency: CurrencyModel
) {
    val latestTotal = model.getLowerPriceLiveData().observeAsState()
    latestTotal.value?.let {
        // A total at or above the threshold shows the reached message. Otherwise the banner shows
        // the difference: a threshold of 30 with a total of 22 shows 8 in the given currency.
        val text = if (it <= total) {
            stringResource(ExpressCartStrings.cart_freeDelivery_rule_relized)
        } else {
            val minAmount = LocalExpressLocale.current.formatCurrency(it.toFloat() - total, currency)
            stringResource(
                ExpressCartStrings.cart_freeDelivery_rule,
                minAmount
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ExpressTheme.colors.cardBackground)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.caption
            )
        }
    }
}
