/*
 * Renders the special-offer section of a restaurant product detail screen with Jetpack Compose.
 * ProductOffers draws a header and one row per offered product, then hands each row's controls to
 * the OfferedProductButtons extension on ProductDetailsViewModel. That extension reads three
 * observed flags and a per-product quantity from the same view model. Taps go back only as
 * incrementOfferedQuantity and decrementOfferedQuantity calls with the product id, so the
 * composables hold no quantity state of their own and redraw from the view model.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import unnamed.observeAsStateNotNull
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.domain.models.OfferProductModel
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import com.melrivo.express_store_details.ui.product_details.ProductButton
import com.melrivo.express_store_details.ui.product_details.ProductCheckbox
import com.melrivo.uicommon.DrawableResources

/**
 * Picks between a fixed check mark and quantity controls for one offered product, using the view
 * model's flags and the quantity looked up by the product's id.
 */
@Composable
fun ProductDetailsViewModel.OfferedProductButtons(product: OfferProductModel) {

    // Each flag is read through observeAsStateNotNull with true as its argument, so these values
    // drive every branch below.
    val isSelected by offerFlagLive.observeAsStateNotNull(true)
    val isDisableAddToCart by isOfferActiveLive.observeAsStateNotNull(true)
    val isMaxQuantityReached by isMaxReachedLive.observeAsStateNotNull(true)
    // When the selection flag is set, the check mark replaces all quantity controls and no click
    // handler is passed to it. isDisableAddToCart then only picks its colours: primary with
    // onPrimary when true, surface with onSurface when false.
    if (isSelected) {
        ProductCheckbox(
            backgroundColor = if (isDisableAddToCart) ExpressTheme.colors.primary()
            else
                ExpressTheme.colors.surface(),
            iconRes = DrawableResources.ic_check,
            tint = if (isDisableAddToCart) ExpressTheme.colors.onPrimary
            else
                ExpressTheme.colors.onSurface,
        )
    } else {
        // The minus button and count appear only when isDisableAddToCart is false and this
        // product's quantity is not zero. For example, quantity 0 shows only the add button,
        // quantity 2 shows minus, "2" and add, and with isDisableAddToCart true only the add
        // button is left, disabled by ProductButtonAni.
        if (!isDisableAddToCart) {
            // The quantity is fetched by product id on each composition, so rows for different
            // products read separate values.
            val quantity = getOfferedQuantityState(product.id)
            if (quantity.value != 0) {
                ProductButton(
                    backgroundColor = ExpressTheme.colors.neutral,
                    iconRes = DrawableResources.ic_subtract,
                    tint = ExpressTheme.colors.onPrimary,
                    enabled = quantity.value != 0,
                    onClick = {
                        decrementOfferedQuantity(product.id)
                    },
                )

                Spacer(Modifier.width(8.dp))
                // The minimum width of 24dp gives a one-digit count the same slot size as a wider
                // one, so the buttons beside it move less as the number changes.
                Text(
                    text = quantity.value.toString(),
                    modifier = Modifier.sizeIn(minWidth = 24.dp),
                    color = ExpressTheme.colors.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = ExpressTheme.typography.titleStyle,
                )
                Spacer(Modifier.width(8.dp))
            }
        }
        // The add button sits outside the quantity check, so it is drawn in every non-selected
        // case, including quantity 0.
        ProductButtonAni(isDisableAddToCart, isMaxQuantityReached) {
            incrementOfferedQuantity(product.id)
        }

    }
}

/**
 * Draws the add button, which is enabled only when both flags are false. For example,
 * isDisableAddToCart false with isMaxQuantityReached true gives a disabled button on primary with
 * an onPrimary tint.
 */
@Composable
fun ProductButtonAni(isDisableAddToCart: Boolean, isMaxQuantityReached: Boolean, onClick: () -> Unit) {
    val isEnabled = !isDisableAddToCart && !isMaxQuantityReached
    // Only the background colour goes through animateColorAsState, so it fades between
    // secondaryContainer and primary when isEnabled flips. The tint switches at once, so during
    // the fade the icon already shows its final colour.
    ProductButton(
        backgroundColor = animateColorAsState(
            if (isEnabled)
                ExpressTheme.colors.secondaryContainer else
                ExpressTheme.colors.primary(),
        ).value,
        iconRes = DrawableResources.ic_add,
        tint = if (isEnabled) {
            ExpressTheme.colors.onSurface
        }
        else ExpressTheme.colors.onPrimary,
        enabled = isEnabled,
        onClick = onClick,
    )
}

/**
 * Builds the whole offer block: a divider, a header with title, offer name and gift icon, then one
 * row per product in offer.products with image, title, prices and controls. Clicks on the row
 * controls go to the view model passed as model.
 */
@Composable
fun ProductOffers(
    modifier: Modifier = Modifier,
    model: ProductDetailsViewModel,
    offeredProducts: ProductDetailsOfferModel,
) {
    val offerData = offeredProducts.offer
    // Nothing at all is emitted, not even the divider, when the offer is null or not active.
    if (offerData != null && offerData.isActive) {
        // This locale helper is read once and reused for the offer name and for every price in the
        // list.
        val localeUtils = LocalExpressLocale.current
        val offerName = localeUtils.getLocalizedString(offerData.displayName)
        // A localized name that is empty or only whitespace also hides the entire section, even if
        // the offer has products.
        if (offerName.isNotBlank()) {
            Column(modifier) {
                Divider(color = ExpressTheme.colors.neutral)
                // The padding comes before background, so the 32dp gap above the header stays
                // outside the painted containerSurface area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp)
                        .background(ExpressTheme.colors.containerSurface),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        Modifier.weight(1f),
                    ) {
                        Text(
                            text = stringResource(StoreDetailsStrings.product_details_special_offer_title),
                            color = ExpressTheme.colors.textPrimary(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ExpressTheme.typography.titleStyle,
                        )
                        Spacer(
                            modifier = Modifier.height(4.dp),
                        )
                        Text(
                            text = offerName,
                            color = ExpressTheme.colors.textSecondary(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ExpressTheme.typography.descriptionStyle,
                        )
                    }

                    Spacer(
                        Modifier.width(4.dp),
                    )
                    Icon(
                        painter = painterResource(DrawableResources.ic_gift),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = ExpressTheme.colors.accent,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Rows are laid out in order inside the outer Column rather than a lazy list, so
                // every product is composed at once.
                offerData.products.forEachIndexed { index, offerProductModel ->
                    Column {
                        // Adding 12dp only before rows after the first keeps the gap below the
                        // 16dp header spacer unchanged. With three products, exactly two 12dp gaps
                        // are added.
                        if (index != 0)
                            Spacer(modifier = Modifier.height(12.dp))

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Coil loads the product image with a crossfade. Clip comes before
                            // background, so the primary fill behind the image is also rounded to
                            // 8dp and shows around or instead of the cropped picture.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(LocalContext.current)
                                        .data(
                                            data = offerProductModel.image,
                                        )
                                        .apply {
                                            crossfade(true)
                                        }
                                        .build(),
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(44.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(ExpressTheme.colors.primary()),
                                contentScale = ContentScale.Crop,
                            )

                            Spacer(
                                Modifier.width(8.dp),
                            )
                            Column(
                                Modifier.weight(1f),
                            ) {
                                Text(
                                    text = offerProductModel.title,
                                    color = ExpressTheme.colors.textPrimary(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = ExpressTheme.typography.descriptionStyle,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The original price is optional. When present it is shown
                                    // first, in originalPriceStyle, followed by a 4dp gap before
                                    // the current price.
                                    offerProductModel.originalPrice?.let {
                                        Text(
                                            text = localeUtils.formatCurrency(it, offeredProducts.currency),
                                            color = ExpressTheme.colors.textSecondary(),
                                            style = ExpressTheme.typography.originalPriceStyle,
                                        )

                                        Spacer(modifier = Modifier.width(4.dp))
                                    }
                                    // Both prices are formatted with the currency of the whole
                                    // ProductDetailsOfferModel, not a currency taken from each
                                    // product.
                                    Text(
                                        text = localeUtils.formatCurrency(offerProductModel.currentPrice, offeredProducts.currency),
                                        color = ExpressTheme.colors.textPrimary(),
                                        style = ExpressTheme.typography.priceStyle,
                                    )
                                }
                            }

                            Spacer(Modifier.width(8.dp))
                            // The controls are drawn through the view model passed in, so their
                            // quantities and flags come from that model, not from offeredProducts.
                            model.OfferedProductButtons(product = offerProductModel)
                        }
                    }
                }
            }
        }
    }
}
