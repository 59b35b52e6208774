/*
 * Renders one product as a card in three layouts: a narrow vertical tile, a full-width search row
 * with the image on the right, and a fixed-height list row with a cart badge. Each layout formats
 * prices through LocalExpressLocale with the given CurrencyModel, loads product.image with a Coil
 * crossfade request, and draws the image at half opacity when the product is unavailable. A tap on
 * the card body passes the product to the caller's callback through clickableSingle. The first two
 * layouts also overlay a Stepper bound to inCartCount that forwards to the suspend onInc/onDec
 * callbacks, while the third only reads inCartCount to pick its badge.
 */
package com.melrivo.express_store_details.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.DashedDivider
import com.melrivo.express_common.ui.common.HtmlText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.Stepper
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.R
import com.melrivo.express_store_details.domain.models.ProductModel
import unnamed.clickableSingle

/**
 * Vertical tile 101dp wide; the Stepper is placed after the clickable Column inside the same Box,
 * so it is drawn above the image and text, and its taps are not part of the Column's details
 * click.
 */
@Composable
fun CategoryProductBig(
    disabled: Boolean,
    currency: CurrencyModel,
    product: ProductModel,
    inCartCount: State<Int>,
    onOpenDetails: (product: ProductModel) -> Unit,
    onInc: suspend (ProductModel) -> Unit,
    onDec: suspend (ProductModel) -> Unit
) {
    // The stepper is only shown for available products when the card is enabled
    val isAvailable = product.availability && !disabled
    Box(Modifier.width(101.dp)) {
        Column(
            Modifier
                .fillMaxWidth()
                .clickableSingle { onOpenDetails(product) }
        ) {
            Box {
                // The image request is rebuilt on each recomposition from product.image, with
                // crossfade enabled; the image is cropped to fill a 100dp-high strip.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current).data(
                            data = product.image
                        ).apply(block = fun ImageRequest.Builder.() {
                            crossfade(true)
                        }).build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .alpha(if (product.availability) 1f else 0.5f)
                        .clip(RoundedCornerShape(topEnd = if (isAvailable) 8.dp else 0.dp))
                        .background(ExpressTheme.colors.image),
                    contentScale = ContentScale.Crop
                )
                // For an unavailable product a one-line out-of-stock label is laid over the bottom
                // edge of the image, as the second child of the image Box.
                if (!product.availability) {
                    Text(
                        stringResource(R.string.store_details_productOutOfStock),
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(
                                ExpressTheme.colors.overlay,
                                RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)
                            ),
                        color = ExpressTheme.colors.onOverlay,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = ExpressTheme.typography.label
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // The current price is always shown, formatted by the locale for the given currency,
            // and is cut to one line with an ellipsis.
            Text(
                LocalExpressLocale.current.formatCurrency(product.currentPrice, currency),
                Modifier,
                color = ExpressTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.price
            )
            // The old price and the percent badge need both a true priceDiscount and a non-null
            // originalPrice; with priceDiscount true but originalPrice null, neither is drawn.
            // With priceDiscountPercent 20, the badge reads "-20%".
            if (product.priceDiscount && product.originalPrice != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        LocalExpressLocale.current.formatCurrency(product.originalPrice, currency),
                        Modifier,
                        color = ExpressTheme.colors.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ExpressTheme.typography.strikethrough
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "-" + product.priceDiscountPercent + "%",
                        modifier = Modifier
                            .background(
                                ExpressTheme.colors.discount,
                                CircleShape
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        color = ExpressTheme.colors.onOverlay,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ExpressTheme.typography.badge
                    )
                }
            }
            Spacer(Modifier.height(2.dp))
            // The title has no maxLines or overflow setting, so a long title wraps and makes the
            // tile taller.
            Text(
                text = product.title,
                modifier = Modifier,
                color = ExpressTheme.colors.secondary,
                style = ExpressTheme.typography.title
            )
            // The unit label comes from the locale and may be null; the quantity line then
            // disappears along with its 2dp spacer.
            val units = LocalExpressLocale.current.getLocalizedUnit(product.unit)
            // Both checks must pass: with quantityPerUnit 500 and a localized unit "kg" the line
            // reads "500 kg", while a quantity of 0 or less hides it even when a unit exists.
            if (product.quantityPerUnit > 0
                && units != null
            ) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = product.quantityPerUnit.toString() + " " + units,
                    modifier = Modifier,
                    color = ExpressTheme.colors.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.caption
                )
            }
        }
        // Same condition as isAvailable: the product is in stock and the card is not disabled.
        if (isAvailable) {
            Stepper(
                countState = inCartCount,
                backgroundColor = ExpressTheme.colors.accent,
                enabledIconColor = ExpressTheme.colors.onOverlay,
                onInc = { onInc(product) },
                onDec = { onDec(product) },
            )
        }
    }
}

/**
 * Search-result row: a weighted text column on the left and an 80dp image on the right holding the
 * Stepper, followed by a dashed divider that lies outside the clickable area.
 */
@Composable
fun CategoryProductBigSearch(
    disabled: Boolean,
    currency: CurrencyModel,
    product: ProductModel,
    inCartCount: State<Int>,
    onOpenDetails: (product: ProductModel) -> Unit,
    onInc: suspend (ProductModel) -> Unit,
    onDec: suspend (ProductModel) -> Unit
) {
    Column {
        Column(Modifier.clickableSingle { onOpenDetails(product) }) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all width left after the 8dp spacer and the
                // 80dp image, so long text is ellipsized rather than pushing the image off-screen.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = product.title,
                        color = ExpressTheme.colors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ExpressTheme.typography.price
                    )
                    // The description is rendered through HtmlText only when it is non-empty, so
                    // an empty description adds no 4dp top padding; it is limited to two lines.
                    if (product.description.isNotEmpty()) {
                        HtmlText(
                            text = product.description,
                            modifier = Modifier.padding(top = 4.dp),
                            color = ExpressTheme.colors.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = ExpressTheme.typography.title
                        )
                    }
                    Row(
                        Modifier.padding(top = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            LocalExpressLocale.current.formatCurrency(product.currentPrice, currency),
                            Modifier,
                            color = ExpressTheme.colors.primary,
                            maxLines = 1,
                            style = ExpressTheme.typography.price
                        )
                        // The same discount rule as the tile applies, but here the old price and
                        // the "-N%" tag sit on the price line, each preceded by a 4dp spacer.
                        if (product.priceDiscount && product.originalPrice != null) {
                            Spacer(Modifier.width(4.dp))
                            Text(
                                LocalExpressLocale.current.formatCurrency(product.originalPrice, currency),
                                Modifier,
                                color = ExpressTheme.colors.secondary,
                                maxLines = 1,
                                style = ExpressTheme.typography.strikethrough
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                "-" + product.priceDiscountPercent + "%",
                                Modifier
                                    .clip(RoundedCornerShape(40.dp))
                                    .background(ExpressTheme.colors.discount),
                                color = ExpressTheme.colors.onOverlay,
                                maxLines = 1,
                                style = ExpressTheme.typography.tag
                            )
                        }
                        // The quantity suffix is added to the same price row; with quantityPerUnit
                        // 1 and unit "kg" the row ends in "/ 1 kg".
                        val units = LocalExpressLocale.current.getLocalizedUnit(product.unit)
                        if (product.quantityPerUnit > 0 && units != null) {
                            Spacer(Modifier.width(4.dp))
                            Text(
                                text = "/ " + product.quantityPerUnit + " " + units,
                                color = ExpressTheme.colors.secondary,
                                style = ExpressTheme.typography.body
                            )
                        }
                    }
                    // In this layout the out-of-stock tag sits below the price row instead of over
                    // the image, and the price stays visible.
                    if (!product.availability) {
                        Text(
                            stringResource(R.string.store_details_productOutOfStock),
                            Modifier
                                .clip(RoundedCornerShape(40.dp))
                                .background(ExpressTheme.colors.overlay)
                                .padding(horizontal = 6.dp),
                            color = ExpressTheme.colors.onOverlay,
                            style = ExpressTheme.typography.tag
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                // The Stepper is the second child of this 80dp Box, so it is drawn over the image
                // without changing the row's height.
                Box(Modifier.size(80.dp)) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).data(
                                data = product.image
                            ).apply(block = fun ImageRequest.Builder.() {
                                crossfade(true)
                            }).build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp))
                            .background(ExpressTheme.colors.image)
                            .alpha(if (product.availability) 1f else 0.5f),
                        contentScale = ContentScale.Crop,
                    )
                    // Inline form of the availability-and-enabled check used by the tile; a
                    // disabled card shows no Stepper even for an in-stock product.
                    if (product.availability && !disabled) {
                        Stepper(
                            countState = inCartCount,
                            backgroundColor = ExpressTheme.colors.accent,
                            enabledIconColor = ExpressTheme.colors.onOverlay,
                            onInc = { onInc(product) },
                            onDec = { onDec(product) },
                        )
                    }
                }
            }
        }
        // The divider is a sibling of the clickable Column, so tapping it does not open details;
        // its 16dp vertical padding also spaces the rows apart.
        DashedDivider(Modifier.padding(horizontal = 16.dp, vertical = 16.dp))
    }
}

/**
 * List row with no disabled flag and no Stepper; inCartCount is only read to choose between an add
 * icon and a count badge, and onClick is the sole action.
 */
@Composable
fun CategoryProductNormal(
    currency: CurrencyModel,
    product: ProductModel,
    inCartCount: State<Int>,
    onClick: (product: ProductModel) -> Unit
) {
    // The MelrivoTheme2 colors, typography and dimens used below are read inside this wrapper.
    MelrivoTheme {
        Column(Modifier.clickableSingle { onClick(product) }) {
            // The row is fixed at 90dp, the same size as the image box, so every row has the same
            // height whatever the length of the title or description.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .padding(start = 16.dp, end = 10.dp)
            ) {
                Column(Modifier.weight(1f)) {
                    // Title and description are dimmed to half opacity when unavailable; the tile
                    // and search layouts dim only the image.
                    Text(
                        text = product.title,
                        modifier = Modifier.alpha(if (product.availability) 1f else 0.5f),
                        color = ExpressTheme.colors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ExpressTheme.typography.title
                    )
                    if (product.description.isNotEmpty()) {
                        HtmlText(
                            text = product.description,
                            modifier = Modifier.alpha(if (product.availability) 1f else 0.5f),
                            color = ExpressTheme.colors.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = ExpressTheme.typography.body
                        )
                    }
                    // The weighted spacer pushes the price row or sold-out pill to the bottom of
                    // the 90dp column, below a short or missing description.
                    Spacer(Modifier.weight(1f))
                    // Unavailable products show a sold-out pill in place of any price, so no price
                    // is visible for them in this layout.
                    if (product.availability) {
                        Row(
                            Modifier
                                .height(20.dp)
                                .padding(top = 2.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = LocalExpressLocale.current.formatCurrency(product.currentPrice, currency),
                                color = if (product.priceDiscount) {
                                    ExpressTheme.colors.discount
                                } else {
                                    ExpressTheme.colors.primary
                                },
                                style = ExpressTheme.typography.price
                            )
                            Spacer(Modifier.width(MelrivoTheme2.spacing.spacing0_5))
                            if (product.priceDiscount) {
                                // The old price is drawn only when priceDiscount is true and
                                // originalPrice is non-null; this layout shows no percent badge.
                                product.originalPrice?.let { originalPrice ->
                                    Text(
                                        text = LocalExpressLocale.current.formatCurrency(originalPrice, currency),
                                        color = ExpressTheme.colors.secondary,
                                        style = ExpressTheme.typography.strikethrough
                                    )
                                    Spacer(Modifier.width(2.dp))
                                }
                            }
                        }
                    } else {
                        Text(
                            text = stringResource(R.string.store_details_productSoldOut),
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .clip(CircleShape)
                                .background(ExpressTheme.colors.soldOut)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            color = ExpressTheme.colors.primary,
                            style = ExpressTheme.typography.label
                        )
                    }
                }
                // Modifiers apply in order: the rounded border and the background are drawn first,
                // then clip limits the image and badge drawn inside to the 8dp rounded shape.
                Box(
                    Modifier
                        .border(1.dp, ExpressTheme.colors.border, RoundedCornerShape(8.dp))
                        .background(ExpressTheme.colors.surface)
                        .clip(RoundedCornerShape(8.dp))
                        .size(90.dp)
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).data(
                                data = product.image.ifEmpty { R.drawable.ic_express_image_place_holder }
                            ).apply(block = fun ImageRequest.Builder.() {
                                crossfade(true)
                            }).build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .background(ExpressTheme.colors.surface)
                            .alpha(if (product.availability) 1f else 0.5f),
                        contentScale = ContentScale.Crop
                    )
                    // Reading inCartCount.value here makes this row recompose when the cart count
                    // changes; a count of 0 shows the outlined add-to-cart button, and any other
                    // value, for example 3, shows the filled badge reading "3".
                    if (inCartCount.value == 0) {
                        Box(
                            Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 8.dp, bottom = 8.dp)
                                .width(MelrivoTheme2.spacing.spacing4)
                                .height(MelrivoTheme2.spacing.spacing4)
                                .border(1.dp, ExpressTheme.colors.outline, RoundedCornerShape(999.dp))
                                .background(ExpressTheme.colors.surface, RoundedCornerShape(999.dp))
                        ) {
                            // ContentScale.None draws the icon at its own size, centered in the
                            // 16dp box, without scaling it.
                            Image(
                                painter = painterResource(R.drawable.ic_express_add_to_cart),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .align(Alignment.Center),
                                contentScale = ContentScale.None
                            )
                        }
                    } else {
                        // Badge with the number of items already in the cart
                        Box(
                            Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 8.dp, bottom = 8.dp)
                                .width(MelrivoTheme2.spacing.spacing4)
                                .height(MelrivoTheme2.spacing.spacing4)
                                .background(ExpressTheme.colors.accent, RoundedCornerShape(999.dp))
                        ) {
                            // The count is printed as a plain integer, so a large count has only
                            // the spacing4-sized circle to fit in.
                            Text(
                                text = inCartCount.value.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                color = ExpressTheme.colors.onAccent,
                                style = ExpressTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }
}
