/*
 * Renders the store search results as cards, plus a matching skeleton shown while results load.
 * StoreCard is the entry point. Its header row hands the store to StoreCardContent, which shows
 * the logo, name, rating and a scrolling line of availability, delivery price and price tier.
 * Below the header, StoreCard lists each product through StoreProductContent, then adds a "visit
 * store" link. The two callbacks passed into StoreCard carry every tap out of these composables;
 * no state is kept here beyond image URLs and remembered text.
 */
package com.melrivo.express_search.ui.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.AutoMirroredIcon
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.HtmlText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.ext.describeDuration
import com.melrivo.express_common.utils.addDaysAndTime
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_common.utils.formatInEnglish
import com.melrivo.express_common.utils.isSameDay
import com.melrivo.express_common.utils.roundToQuarterHour
import com.melrivo.express_search.R
import com.melrivo.express_search.domain.models.StoreModel
import com.melrivo.express_search.domain.models.StoreProductModel
import com.melrivo.express_search.ui.StoreSearchViewModel
import unnamed.clickableSingle
import com.melrivo.uicommon.R as UiCommonR

/**
 * Draws the price tier as four "$" signs. Signs whose index is below count are coloured and the
 * rest are disabled. For count = 2, indexes 0 and 1 are coloured and 2 and 3 are greyed. Any count
 * of 4 or more colours all four, and 0 or less colours none.
 */
@Composable
private fun PricingCategory(count: Int, highlighted: Boolean) {
    repeat(4) {
        Text(
            text = "$",
            color = if (it < count) {
                if (highlighted) {
                    ExpressTheme.colors.accent
                } else {
                    ExpressTheme.colors.textSecondary
                }
            } else {
                ExpressTheme.colors.disabled
            },
            style = ExpressTheme.typography.body,
        )
    }
}

/**
 * Lays out one search result. Taps on the header and on the visit-store link both call
 * openStoreDetails. A tap on a product calls loadStoreForProduct with that store and product.
 */
@Composable
fun StoreCard(
    store: StoreModel,
    openStoreDetails: (StoreModel) -> Unit,
    loadStoreForProduct: (StoreModel, StoreProductModel) -> Unit
) {
    // The 16dp padding on every side is repeated in StoreCardLoading, so the skeleton keeps the
    // same outer spacing.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = 16.dp, vertical = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the tap target. StoreCardContent needs this Row because it is a
        // RowScope extension that relies on weight.
        Row(
            modifier = Modifier.fillMaxWidth().clickableSingle {
                openStoreDetails(store)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            StoreCardContent(store, openStoreDetails)
        }

        // The gap is added only when products follow. This keeps a store with no products from
        // getting a gap above its link.
        if (store.products.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Indents the product list and link by the 48dp logo width, so they sit under the
            // store text rather than under the logo.
            Box(modifier = Modifier.width(48.dp))

            Column(modifier = Modifier.weight(1f)) {
                // Products are drawn in list order, and the Divider inside StoreProductContent
                // follows each one. The store currency is passed for price formatting.
                store.products.forEach { storeProductModel ->
                    StoreProductContent(
                        store.currency,
                        store,
                        storeProductModel,
                        loadStoreForProduct
                    )
                }

                // IntrinsicSize.Min limits the row height to its tallest child, the text. That is
                // what lets the icon's fillMaxHeight and 1:1 aspect ratio make a square the height
                // of the text.
                Row(
                    modifier = Modifier
                        .clickableSingle {
                            openStoreDetails(store)
                        }
                        .padding(vertical = 12.dp)
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.visit_store),
                        color = ExpressTheme.colors.primary,
                        style = ExpressTheme.typography.button,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    AutoMirroredIcon(
                        painterResource(UiCommonR.drawable.ic_arrow_drop_right),
                        null,
                        Modifier.aspectRatio(1f).fillMaxHeight(),
                        ExpressTheme.colors.primary
                    )

                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Draws the header: the logo, then a weighted column with the name and rating on one line and the
 * availability, delivery and pricing details on the next. It must be called inside a Row.
 */
@Composable
fun RowScope.StoreCardContent(
    store: StoreModel,
    openStoreDetails: (StoreModel) -> Unit
) {
    val highlighted = remember { true }
    val locale = LocalExpressLocale.current

    // Keyed on store.image, so a new store image restarts from its own URL. A URL swapped in by
    // the retry below lasts only while the store image stays the same.
    var imageUrl by remember(store.image) { mutableStateOf(store.image) }

    // The painter is rebuilt from imageUrl. Changing imageUrl makes Coil start a new request for
    // the new address.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build()
    )

    // Read on each recomposition. The effect below relaunches only when this flag flips.
    val isError = painter.state is AsyncImagePainter.State.Error

    // When the image fails to load, retry it from the production host
    LaunchedEffect(isError) {
        // The effect also runs once with isError false, when it does nothing. If the store URL has
        // no matching prefix, the same value is assigned again, so no new request is made.
        if (isError) {
            imageUrl = store.image.replace("https://food-stg.", "https://food.")
        }
    }

    // Logo
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(ExpressTheme.colors.surface),
        contentScale = ContentScale.Crop,
    )
    // The 8dp gap plus the 48dp logo sets where the text column starts.
    Spacer(modifier = Modifier.width(8.dp))
    // Weight makes the text column take the width left after the logo and gap, so long names are
    // cut off rather than pushing the layout.
    Column(modifier = Modifier.weight(1f)) {
        // One colour is shared by the name, rating, delivery text and dot separators, so they
        // change together.
        val highlightedColor =
            if (highlighted) ExpressTheme.colors.accent else ExpressTheme.colors.textSecondary

        // Name and rating
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name takes the weighted space and ellipsizes at one line, so the rating always
            // keeps its room on the right.
            Text(
                text = store.name,
                modifier = Modifier.weight(1f),
                color = highlightedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (highlighted) ExpressTheme.typography.title else ExpressTheme.typography.subtitle1,
            )

            // Formats the rating to one decimal place, for example 4.26 becomes "4.3" and 4
            // becomes "4.0".
            CompoundText(
                icon = painterResource(UiCommonR.drawable.ic_star_s),
                spacing = 2.dp,
                text = String.formatInEnglish("%.1f", store.rating),
                textColor = highlightedColor,
                textStyle = if (highlighted) ExpressTheme.typography.body else ExpressTheme.typography.caption,
            )
        }
        // Just below this, horizontalScroll lets the details line scroll sideways when it is too
        // wide, rather than wrapping or clipping its parts.
        Spacer(modifier = Modifier.height(4.dp))
        // Availability, delivery and pricing
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Formatted again only when orderPrepTime changes. An empty time gives empty text and
            // skips describeDuration.
            var availability = remember(store.orderPrepTime) {
                if (store.orderPrepTime.isNotEmpty()) store.orderPrepTime.describeDuration() else ""
            }
            if (!highlighted) {
                val viewModel = hiltViewModel<StoreSearchViewModel>()
                val now = viewModel.calendar
                val openingTime = roundToQuarterHour(now.addDaysAndTime(minute = store.minutesUntilAvailable))
                availability = if (!now.isSameDay(openingTime)) {
                    stringResource(R.string.interval_nextWorkingDay)
                } else {
                    stringResource(R.string.store_available_at, openingTime.time.formatDate("hh:mm a"))
                }
            }
            // Availability is always drawn in the accent colour, unlike the delivery text, which
            // uses highlightedColor.
            Text(
                text = availability,
                modifier = Modifier,
                color = ExpressTheme.colors.accent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.body,
            )
            // Each dot separator is a 2dp box with a 7dp gap on both sides.
            Spacer(modifier = Modifier.width(7.dp))
            Box(
                modifier = Modifier
                    .size(2.dp)
                    .background(highlightedColor)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(7.dp))
            // When delivery is free, a fixed string is shown in the label style. Otherwise the
            // delivery price is formatted through the current locale in the store's currency.
            val deliveryInfo = if (store.freeDelivery) {
                stringResource(R.string.freeDelivery)
            } else {
                locale.formatCurrency(store.deliveryPrice, store.currency)
            }
            Text(
                text = deliveryInfo,
                color = highlightedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (store.freeDelivery) ExpressTheme.typography.label else ExpressTheme.typography.body,
            )
            Spacer(modifier = Modifier.width(7.dp))
            Box(
                modifier = Modifier
                    .size(2.dp)
                    .background(highlightedColor)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(7.dp))
            // The price tier follows the same highlight flag as the rest of the header.
            PricingCategory(count = store.pricingCategory, highlighted = highlighted)
        }
    }
}

/**
 * A loading skeleton that mirrors the card header. A 48dp circle stands in for the logo, and two
 * bars stand in for the name and the details line.
 */
@Composable
fun StoreCardLoading(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A Spacer draws the circle with just a background, so it has no content of its own.
        Spacer(
            modifier = Modifier
                .size(48.dp)
                .background(
                    ExpressTheme.placeholder,
                    CircleShape
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The placeholders use the title and caption text styles, so their heights follow the
            // typography. Their fixed 200dp and 100dp widths only suggest text length.
            TextPlaceholder(
                ExpressTheme.typography.title,
                Modifier.width(200.dp),
            )

            Spacer(modifier = Modifier.height(4.dp))

            TextPlaceholder(
                ExpressTheme.typography.caption,
                Modifier.width(100.dp),
            )
        }
    }
}

/**
 * Shows one product row: the title, an optional description and the price on the left, and a 48dp
 * image on the right. A divider closes the row. Tapping anywhere in the row calls
 * loadStoreForProduct with the store and this product.
 */
@Composable
private fun StoreProductContent(
    currency: CurrencyModel,
    store: StoreModel,
    product: StoreProductModel,
    loadStoreForProduct: (StoreModel, StoreProductModel) -> Unit
) {
    // The click modifier sits on the outer Column, so the divider's padded area also counts as
    // part of the tap target.
    Column(
        modifier = Modifier
            .clickableSingle {
                loadStoreForProduct(store, product)
            }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted text column fills the space left after the image and its 8dp gap.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = product.title,
                    color = ExpressTheme.colors.accent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.body,
                )
                // An empty description is skipped entirely, so its 2dp top padding does not add
                // space either.
                if (product.description.isNotEmpty()) {
                    // The description goes through HtmlText and is capped at two lines with an
                    // ellipsis.
                    HtmlText(
                        text = product.description,
                        modifier = Modifier.padding(top = 2.dp),
                        color = ExpressTheme.colors.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ExpressTheme.typography.caption
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 2.dp)
                ) {
                    // The price is formatted through the locale with the currency passed in, which
                    // StoreCard takes from the store.
                    Text(
                        text = LocalExpressLocale.current.formatCurrency(product.currentPrice, currency),
                        color = ExpressTheme.colors.accent,
                        style = ExpressTheme.typography.label,
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Box {
                // The product image has no error retry, unlike the store logo. The iconBackground
                // colour stays visible while it loads or if it fails.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(product.image)
                            .crossfade(true)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ExpressTheme.colors.iconBackground),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Drawn after every product, including the last, so the visit-store link sits below a
        // divider.
        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = ExpressTheme.colors.divider,
            thickness = 1.dp
        )
    }
}
