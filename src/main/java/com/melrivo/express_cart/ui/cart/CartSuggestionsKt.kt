/*
 * Renders two horizontal product carousels for the cart: one from a SuggestionsModel's betterWith
 * list and one from its completeWith list. Each public entry point forwards to a private overload.
 * That overload reads the delivery currency from CartViewModel's LiveData, renders nothing when
 * its list is empty, and otherwise hands the list to a carousel composable. Each carousel draws a
 * title row and a LazyRow. For every item it remembers a per-product cart-count flow from the view
 * model and passes the collected State into a card. Cards launch the caller's suspend onClick on
 * tap, flagged true for co-brand items and false for recommendations.
 */
package com.melrivo.express_cart.ui.cart

import unnamed.coloredShadow

import unnamed.observeAsStateNotNull

import unnamed.clickableSingle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_cart.ExpressCartDrawables
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.launch

/**
 * Public entry for the co-brand carousel. It takes the same parameter types as the private
 * overload below, but with the first two swapped, which is what lets Kotlin tell the two functions
 * apart.
 */
@Composable
fun CartCoBrands(
    suggestionsModel: SuggestionsModel,
    model: CartViewModel,
    onClick: suspend (isSuggestion: Boolean, item: SuggestionItemModel) -> Unit,
) {
    // Resolves to the private overload because the CartViewModel comes first in this call.
    CartCoBrands(model, suggestionsModel, onClick)
}

@Composable
private fun CartCoBrands(
    model: CartViewModel,
    suggestionsModel: SuggestionsModel,
    onClick: suspend (isSuggestion: Boolean, item: SuggestionItemModel) -> Unit,
) {
    // The delivery currency is observed as Compose state, with a default CurrencyModel() passed
    // in. Every card formats its prices with it, so a new emission recomposes the cards that use
    // it.
    val currencyModel by model.getDeliveryInfoLiveData().observeAsStateNotNull(CurrencyModel())
    // With an empty betterWith list nothing is emitted, not even the title, so the section takes
    // no space at all.
    if (suggestionsModel.betterWith.isNotEmpty()) {
        Column(horizontalAlignment = Alignment.Start) {
            CoBrandsCarousel(
                model,
                title = stringResource(ExpressCartStrings.cart_coBrand_title),
                currency = currencyModel,
                list = suggestionsModel.betterWith,
                imageUrl = suggestionsModel.betterWithImage,
            ) {
                // Co-brand taps reach the caller with isSuggestion = true; the recommendations
                // path passes false, so one handler can tell the two sources apart.
                onClick(true, it)
            }
        }
    }
}

/**
 * Public entry for the recommendations carousel, split from its private overload by swapped
 * parameter order, the same way as CartCoBrands.
 */
@Composable
fun CartRecommendations(
    suggestionsModel: SuggestionsModel,
    model: CartViewModel,
    onClick: suspend (isSuggestion: Boolean, item: SuggestionItemModel) -> Unit,
) {
    CartRecommendations(model, suggestionsModel, onClick)
}

/**
 * Reads the currency the same way as the co-brand section; only the source list, title string,
 * header image and click flag differ.
 */
@Composable
private fun CartRecommendations(
    model: CartViewModel,
    suggestionsModel: SuggestionsModel,
    onClick: suspend (isSuggestion: Boolean, item: SuggestionItemModel) -> Unit,
) {
    val currencyModel by model.getDeliveryInfoLiveData().observeAsStateNotNull(CurrencyModel())
    // Without completeWith entries this section renders nothing.
    if (suggestionsModel.completeWith.isNotEmpty()) {
        Column(horizontalAlignment = Alignment.Start) {
            // imageUrl is fixed to null here, so the recommendations header never shows an image
            // beside its title.
            RecommendationCarousel(
                model,
                title = stringResource(ExpressCartStrings.cart_suggested_title),
                currency = currencyModel,
                list = suggestionsModel.completeWith,
                imageUrl = null,
            ) {
                onClick(false, it)
            }
        }
    }
}

/**
 * Lays out a title row with an optional square image, a 16 dp gap, then a LazyRow of
 * CoBrandsCarouselCard items. The header image comes from SuggestionsModel.betterWithImage.
 */
@Composable
private fun CoBrandsCarousel(
    model: CartViewModel,
    title: String,
    currency: CurrencyModel,
    list: List<SuggestionItemModel>,
    imageUrl: String? = null,
    onClick: suspend (item: SuggestionItemModel) -> Unit,
) {
    // IntrinsicSize.Min sizes the row from its children's intrinsic heights. That gives the
    // image's fillMaxHeight a bounded height to fill, and aspectRatio(1f) keeps it square.
    Row(modifier = Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.headline,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(Modifier.width(3.dp))
        // A null imageUrl drops the image, leaving only the title and the 3 dp spacer.
        if (imageUrl != null) {
            Image(
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = imageUrl).apply(block = fun ImageRequest.Builder.() {
                        crossfade(true)
                    }).build(),
                ),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxHeight()
                    .background(ExpressTheme.colors.backgroundLight),
            )
        }
    }
    Spacer(Modifier.height(16.dp))
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // remember keyed on productId keeps the same count flow across recompositions and asks the
        // view model for a new one only when the item in this slot changes product. collectAsState
        // is called without an initial value, an overload Compose offers only for StateFlow, so
        // the first frame already shows the current count.
        items(list) { item ->
            val count = remember(item.productId) { model.getProductInCartCount(item.productId) }.collectAsState()
            // The State object itself is passed rather than its value, so count.value is read
            // inside the card.
            CoBrandsCarouselCard(currency, item, onClick, count)
        }
    }
}

/**
 * Card for a co-brand item: a 116×100 dp cropped image with a cart-count badge or add button in
 * its bottom-end corner, then the price and the name beneath it.
 */
@Composable
private fun CoBrandsCarouselCard(currency: CurrencyModel, item: SuggestionItemModel, onClick: suspend (item: SuggestionItemModel) -> Unit, count: State<Int>) {
    // The scope is tied to this card's composition, so an onClick still running is cancelled when
    // the card leaves composition.
    val scope = rememberCoroutineScope()
    Column(horizontalAlignment = Alignment.Start) {
        // The whole image box is the tap target. Because onClick is suspend, it runs in a
        // coroutine launched from the card's scope.
        Box(modifier = Modifier.clickableSingle { scope.launch { onClick(item) } }) {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(item.image)
                        .crossfade(true)
                        .placeholder(ExpressCartDrawables.ic_express_image_placeholder)
                        .error(ExpressCartDrawables.ic_express_image_placeholder)
                        .build(),
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(116.dp, 100.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            // Item count badge, or an add button while the count is zero
            if (count.value > 0) {
                // For a count of 3 the badge shows "3"; a count of zero or below goes to the else
                // branch and shows the add icon instead.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(38.dp)
                        .padding(4.dp)
                        .coloredShadow(ExpressTheme.colors.shadowColor, 0.1f, 8.dp, 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ExpressTheme.colors.badgeBackground),
                ) {
                    Text(
                        text = count.value.toString(),
                        color = ExpressTheme.colors.textOnBadge,
                        fontSize = 20.sp,
                        style = ExpressTheme.typography.badge,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(1.dp),
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(38.dp)
                        .padding(4.dp)
                        .coloredShadow(ExpressTheme.colors.shadowColor, 0.1f, 8.dp, 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ExpressTheme.colors.backgroundLight),
                ) {
                    Icon(
                        painterResource(DrawableResources.ic_add),
                        contentDescription = null,
                        tint = ExpressTheme.colors.textPrimary,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(32.dp)
                            .padding(4.dp),
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        val textStyle = ExpressTheme.typography.body
        // The price is formatted with the locale from LocalExpressLocale and the observed delivery
        // currency. On this card it sits above the name, the reverse of the recommendation card.
        val price = LocalExpressLocale.current.formatCurrency(item.price, currency)
        Text(
            text = price,
            color = ExpressTheme.colors.textPrimary,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier,
        )
        Text(
            text = item.name,
            color = ExpressTheme.colors.textSecondary,
            style = ExpressTheme.typography.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.width(116.dp),
        )
    }
}

/**
 * Uses the same header and LazyRow layout as CoBrandsCarousel, but cards are top-aligned because
 * recommendation cards vary in height with the optional original-price line.
 */
@Composable
private fun RecommendationCarousel(
    model: CartViewModel,
    title: String,
    currency: CurrencyModel,
    list: List<SuggestionItemModel>,
    imageUrl: String? = null,
    onClick: suspend (item: SuggestionItemModel) -> Unit,
) {
    Row(modifier = Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.headline,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(Modifier.width(3.dp))
        if (imageUrl != null) {
            Image(
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = imageUrl).apply { crossfade(true) }.build(),
                ),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxHeight()
                    .background(ExpressTheme.colors.backgroundLight),
            )
        }
    }
    Spacer(Modifier.height(16.dp))
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        items(list) { item ->
            val count = remember(item.productId) { model.getProductInCartCount(item.productId) }.collectAsState()
            // Uses the same keyed count flow as CoBrandsCarousel. A product that appears in both
            // carousels gets one flow per carousel, since each remember call asks the view model
            // separately.
            RecommendationCarouselCard(currency, item, onClick, count)
        }
    }
}

/**
 * Card for a recommended item. The image carries an offer marker at top-start and the count badge
 * at bottom-end, followed by the name, the price or a free label, and the original price when the
 * item is discounted.
 */
@Composable
private fun RecommendationCarouselCard(currency: CurrencyModel, item: SuggestionItemModel, onClick: suspend (SuggestionItemModel) -> Unit, count: State<Int>) {
    val scope = rememberCoroutineScope()
    Column(horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.clickableSingle { scope.launch { onClick(item) } }) {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(item.image)
                        .crossfade(true)
                        .placeholder(ExpressCartDrawables.ic_express_image_placeholder)
                        .error(ExpressCartDrawables.ic_express_image_placeholder)
                        .build(),
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(116.dp, 100.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            // Offer marker: a gift for offer details, a thunder for a discounted price
            val condition = item.suggestionOfferDetails
            // Offer details take priority over a discount. When suggestionOfferDetails is set, the
            // gift marker shows even if the price is also lowered, and the thunder marker is not
            // drawn.
            if (condition != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .width(28.dp)
                        .height(24.dp)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ExpressTheme.colors.offerBackground),
                ) {
                    Icon(
                        painterResource(DrawableResources.ic_gift),
                        contentDescription = null,
                        tint = ExpressTheme.colors.offerTint,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(16.dp)
                            .padding(1.dp),
                    )
                }
            } else {
                // A null originalPrice compares against 0f, so it never counts as a discount for a
                // non-negative price. For example, price 8 with originalPrice 10 shows the thunder
                // marker, but with originalPrice null it does not.
                if (item.price < (item.originalPrice ?: 0f)) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .width(28.dp)
                            .height(24.dp)
                            .padding(4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(ExpressTheme.colors.offerBackground),
                    ) {
                        Icon(
                            painterResource(ExpressCartDrawables.ic_express_thunder),
                            contentDescription = null,
                            tint = ExpressTheme.colors.offerTint,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(16.dp)
                                .padding(1.dp),
                        )
                    }
                }
            }
            // Item count badge, or an add button while the count is zero
            if (count.value > 0) {
                // Same count badge and add button as on the co-brand card, drawn after the offer
                // marker in the same box.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(38.dp)
                        .padding(4.dp)
                        .coloredShadow(ExpressTheme.colors.shadowColor, 0.1f, 8.dp, 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ExpressTheme.colors.badgeBackground),
                ) {
                    Text(
                        text = count.value.toString(),
                        color = ExpressTheme.colors.textOnBadge,
                        fontSize = 20.sp,
                        style = ExpressTheme.typography.badge,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(1.dp),
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(38.dp)
                        .padding(4.dp)
                        .coloredShadow(ExpressTheme.colors.shadowColor, 0.1f, 8.dp, 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ExpressTheme.colors.backgroundLight),
                ) {
                    Icon(
                        painterResource(DrawableResources.ic_add),
                        contentDescription = null,
                        tint = ExpressTheme.colors.textPrimary,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(32.dp)
                            .padding(4.dp),
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Unlike the co-brand card, the name comes first here and uses textTertiary at 14 sp over
        // the title style.
        val textStyle = ExpressTheme.typography.title
        Text(
            text = item.name,
            color = ExpressTheme.colors.textTertiary,
            fontSize = 14.sp,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.width(116.dp),
        )
        Spacer(Modifier.height(8.dp))
        // Only a strictly positive price is formatted. A price of 0f, or any negative price, shows
        // the free label in the success colour instead.
        if (item.price > 0f) {
            val text = LocalExpressLocale.current.formatCurrency(item.price, currency)
            Text(
                text = text,
                color = ExpressTheme.colors.textTertiary,
                style = ExpressTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier,
            )
        } else {
            Text(
                text = stringResource(ExpressCartStrings.cart_free),
                color = ExpressTheme.colors.success,
                style = ExpressTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier,
            )
        }
        // Original price, shown when the current price is lower
        if (item.price < (item.originalPrice ?: 0f)) {
            Spacer(Modifier.height(8.dp))
            // This branch runs only when originalPrice is set and above price. For example, price
            // 8 with originalPrice 10 prints the 10 in the originalPrice style under the current
            // price.
            val originalText = LocalExpressLocale.current.formatCurrency(item.originalPrice, currency)
            Text(
                text = originalText,
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.originalPrice,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier,
            )
        }
    }
}
