/*
 * Draws the store cards for the store lists in Compose: a small order-again tile, a full-width
 * card with image, promotion badge, status badge and two text rows, a loading skeleton, and a
 * results header with a reset button. The public wrappers add size, padding and a click that
 * passes the StoreModel back to the caller, then hand off to the Content composables.
 * StoreCardContent works out the open and busy flags once and passes them down, so the image,
 * promotion badge and text rows all dim the same way. Each image keeps its URL in remembered state
 * and retries once on a different host after a load error. For a closed store, the subtitle is
 * worked out from the time kept in StoresViewModel.
 */
package com.melrivo.express_store_explore.ui.stores

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberImagePainter
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.ext.describeDuration
import com.melrivo.express_common.ui.ext.toLocalTime
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_common.utils.formatInEnglish
import com.melrivo.express_common.utils.isSameDay
import com.melrivo.express_common.utils.addDaysAndTime
import com.melrivo.express_common.utils.roundToQuarterHour
import com.melrivo.express_store_explore.R
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.uicommon.R as UiCommonR
import java.util.Locale
import timber.log.Timber

@Composable
fun OrderAgainStoreCard(
    store: StoreModel,
    openStoreDetails: (StoreModel) -> Unit,
) {
    // The 140dp max width matches the fixed 140dp image below, so the name and price text wrap to
    // the image's width.
    OrderAgainStoreCardContent(modifier = Modifier
        .sizeIn(maxWidth = 140.dp)
        .clickable {
            openStoreDetails(store)
        }, store)
}

@Composable
fun OrderAgainStoreCardContent(
    modifier: Modifier = Modifier,
    store: StoreModel
) {
    // Supplies formatCurrency, which gives the delivery price its currency formatting when
    // delivery is not free.
    val format = LocalExpressLocale.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        OrderStoreCardImage(url = store.image)
        Spacer(modifier = Modifier.height(12.dp))
        // This runs on every composition of the tile, so the log repeats each time the card
        // recomposes.
        Timber.d("Order gain ${store.name}")
        Text(
            text = store.name,
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = ExpressTheme.colors.primaryText,
            style = ExpressTheme.typography.titleSmall
        )
        Spacer(modifier = modifier.height(8.dp))
        // delivery price
        if (store.freeDelivery) {
            Text(
                text = stringResource(R.string.free_delivery),
                style = ExpressTheme.typography.caption,
                color = ExpressTheme.colors.primaryText
            )
        } else {
            CompoundText(
                text = format.formatCurrency(store.deliveryPrice, store.currency),
                icon = painterResource(R.drawable.ic_delivery_icon),
                spacing = 2.dp,
                textStyle = ExpressTheme.typography.captionSmall,
                textColor = ExpressTheme.colors.primaryText
            )
        }
    }
}

@Composable
private fun OrderStoreCardImage(url: String) {
    // The remember call has no key, so the URL is read once when the tile enters composition.
    var imageUrl by remember { mutableStateOf(url) }
    val painter = rememberImagePainter(imageUrl) { crossfade(true) }
    // This is true only while Coil reports an Error state; during Loading or Success it is false.
    val shouldShowFallback = painter.state is AsyncImagePainter.State.Error
    // On a load error, retry the image from the production host
    LaunchedEffect(shouldShowFallback) {
        if (shouldShowFallback) {
            // The new value is always built from the original url, so a second failure stores the
            // same string and no third request starts. A URL without that prefix is left as it
            // was.
            imageUrl = url.replace("https://food-stg.", "https://food.")
        }
    }

    // The fixed 140 by 140dp box with 8dp rounded corners crops every image to a square.
    Box(
        modifier = Modifier
            .width(140.dp)
            .height(140.dp)
            .clip(shape = RoundedCornerShape(8.dp))
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .background(ExpressTheme.colors.imageBackground),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun StoreBusy() {
    // A pill-shaped badge on a 75% opaque overlay, drawn centred over the card image when a busy
    // marketplace store is open.
    Text(
        text = stringResource(R.string.store_full_order_capacity),
        style = ExpressTheme.typography.labelSmall,
        color = ExpressTheme.colors.contrastText,
        modifier = Modifier
            .background(
                ExpressTheme.colors.overlay.copy(alpha = 0.75f),
                shape = CircleShape
            )
            .padding(horizontal = 8.dp, vertical = 6.dp)
    )
}

@Composable
fun StoreCard(
    checkBusy: Boolean,
    store: StoreModel,
    openStoreDetails: (StoreModel) -> Unit,
    isPromoted: Boolean,
    bottomOffset: Dp
) {
    // With isPromoted the bottom padding is bottomOffset plus 20dp (for example 12dp gives 32dp);
    // otherwise it is 8dp. The clip comes before clickable, so the press ripple is cut to the
    // rounded top corners.
    StoreCardContent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = if (isPromoted) bottomOffset + 20.dp else 8.dp)
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .clickable {
                openStoreDetails(store)
            },
        store,
        cornerRadius = 8.dp,
        checkBusy = checkBusy
    )
}

@Composable
fun StoreCardContent(
    modifier: Modifier = Modifier,
    store: StoreModel,
    cornerRadius: Dp,
    checkBusy: Boolean
) {
    val format = LocalExpressLocale.current
    val isOpen = store.isOpen
    // A store counts as busy only when the caller asks for the check and the store is both busy
    // and a marketplace store.
    val isBusy = checkBusy && store.isBusy && store.isMarketplace

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Center alignment places the closed or busy badge in the middle of the image, while
        // StorePromotions pins itself to the top-start corner.
        Box(contentAlignment = Alignment.Center) {
            StoreCardImage(
                store.image,
                isOpen = isOpen,
                isBusy = isBusy,
                fallbackUrl = store.partnershipsDetails.firstOrNull()?.partnershipLogo,
                cornerRadius = cornerRadius
            )

            // The promotion badge is drawn before the status badge, so the status badge sits on
            // top where the two overlap.
            StorePromotions(store, isBusy)
            // Closed takes priority, so a store that is both closed and busy shows only the closed
            // badge.
            if (!isOpen) {
                StoreClosed()
            } else if (isBusy) {
                StoreBusy()
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Names of closed or busy stores use the secondary colour, and their rating, subtitle and
        // price are shown at half alpha.
        val headerTextColor = if (isOpen && !isBusy) {
            ExpressTheme.colors.primaryText
        } else {
            ExpressTheme.colors.secondaryText
        }
        //first row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the name only the width left after the rating, so a long name is
            // cut with an ellipsis and the rating stays visible.
            Text(
                text = store.name,
                color = headerTextColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = ExpressTheme.typography.titleSmall,
                modifier = Modifier
                    .weight(1f)
                    .width(199.dp)
                    .padding(end = 8.dp)
            )

            CompoundText(
                modifier = Modifier.alpha(if (isOpen && !isBusy) 1f else 0.5f),
                icon = painterResource(R.drawable.ic_star_filled),
                spacing = 2.dp,
                text = String.formatInEnglish("%.1f", store.rating),
                textColor = ExpressTheme.colors.primaryText,
                textStyle = ExpressTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // second row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label is recomputed only when orderPrepTime changes. An empty orderPrepTime gives an
            // empty label.
            val waitingTimeLabel = remember(store.orderPrepTime) {
                if (store.orderPrepTime.isNotEmpty()) {
                    store.orderPrepTime.describeDuration()
                } else {
                    ""
                }
            }
            // A null or empty busyUntil yields "", so the busy subtitle is formatted with
            // an empty time.
            val availableAtLabel = remember(store.busyUntil) {
                if (!store.busyUntil.isNullOrEmpty()) {
                    store.busyUntil?.toLocalTime() ?: ""
                } else {
                    ""
                }
            }
            // There are three cases: open and not busy shows the wait time, open and busy shows
            // the next available time, and any closed store, busy or not, shows its opening time.
            val subTitle = if (isOpen && !isBusy) {
                waitingTimeLabel
            } else if (isBusy && isOpen) {
                stringResource(R.string.store_next_available_at, availableAtLabel)
            } else {
                val viewModel: StoresViewModel = hiltViewModel()
                // A closed store counts from the time the store list was last loaded.
                val now = viewModel.lastUpdated
                // Opening time is now plus minutesUntilAvailable, to the quarter hour. For example, 10:00 plus 90 gives 11:30,
                // shown as "11:30 AM". At 22:30, plus 600 lands on the next day, so the
                // next-working-day label is used instead.
                val openingTime = roundToQuarterHour(now.addDaysAndTime(minute = store.minutesUntilAvailable))
                // The opening time is compared with the same now value it came from, so a later
                // clock does not change which label is picked.
                if (!now.isSameDay(openingTime)) {
                    stringResource(R.string.shop_interval_nextWorkingDay)
                } else {
                    stringResource(R.string.store_available_at, openingTime.time.formatDate("hh:mm a"))
                }
            }
            Text(
                text = subTitle,
                modifier = Modifier.alpha(if (isOpen && !isBusy) 1f else 0.5f),
                color = ExpressTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.width(7.dp))
            // A 2dp dot that separates the subtitle from the delivery price.
            Box(
                modifier = Modifier
                    .size(2.dp)
                    .background(ExpressTheme.colors.primaryText)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(7.dp))
            // Free delivery shows the free_delivery string in bold; otherwise it shows the price
            // formatted in the store's currency.
            val deliveryText = if (store.freeDelivery) {
                stringResource(R.string.free_delivery)
            } else {
                format.formatCurrency(store.deliveryPrice, store.currency)
            }
            Text(
                text = deliveryText,
                modifier = Modifier.alpha(if (isOpen && !isBusy) 1f else 0.5f),
                color = ExpressTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (store.freeDelivery) {
                    ExpressTheme.typography.bodySmallBold
                } else {
                    ExpressTheme.typography.bodySmall
                }
            )
        }
    }
}

@Composable
private fun StoreCardImage(
    url: String,
    isOpen: Boolean,
    isBusy: Boolean,
    fallbackUrl: String?,
    cornerRadius: Dp
) {
    var imageUrl by remember(url) { mutableStateOf(url) }
    val painter = rememberImagePainter(imageUrl) { crossfade(true) }
    // When fallbackUrl is non-null, this painter draws a small logo badge in the bottom-end corner
    // on top of the main image, whatever the main image's load state.
    val fallbackPainter = fallbackUrl?.let { rememberImagePainter(it) }
    // The effect below is keyed on this flag, so it runs each time the state switches between
    // Error and not Error, and it acts only on a switch into Error.
    val shouldShowFallback = painter.state is AsyncImagePainter.State.Error
    // On a load error, retry the image from the production host
    LaunchedEffect(shouldShowFallback) {
        if (shouldShowFallback) {
            // Since the key is url, a new url resets imageUrl. The new value is always taken from
            // url, so a repeated failure stores the same string and does not loop.
            imageUrl = url.replace("https://food-stg.", "https://food.")
        }
    }

    // An aspect ratio of 2.33 makes a 343dp-wide card about 147dp tall. The alpha dims the image
    // and the logo badge to half when the store is closed or busy.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(cornerRadius))
            .aspectRatio(2.33f)
            .alpha(if (isOpen && !isBusy) 1f else 0.5f)
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .background(ExpressTheme.colors.imageBackground),
            contentScale = ContentScale.Crop
        )
        // The logo is drawn inside a 48 by 16dp area with ContentScale.Inside, so it can shrink to
        // fit but is never enlarged.
        if (fallbackPainter != null) {
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ExpressTheme.colors.logoBackground)
                    .align(Alignment.BottomEnd)
            ) {
                Image(
                    painter = fallbackPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .size(width = 48.dp, height = 16.dp),
                    contentScale = ContentScale.Inside
                )
            }
        }
    }
}

@Composable
fun StoreCardLoading(
    modifier: Modifier = Modifier
) {
    // A skeleton with the same layout as StoreCardContent: a 140dp image block followed by two
    // text bars 200dp and 100dp wide.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Box {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .background(ExpressTheme.placeholder, RoundedCornerShape(4.dp))
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        TextPlaceholder(
            style = ExpressTheme.typography.body,
            modifier = Modifier.width(200.dp)
        )
        Spacer(modifier = Modifier.height(6.dp))
        TextPlaceholder(
            style = ExpressTheme.typography.body,
            modifier = Modifier.width(100.dp)
        )
    }
}

@Composable
private fun StoreClosed() {
    CompoundText(
        modifier = Modifier
            .background(
                ExpressTheme.colors.overlay.copy(alpha = 0.75f),
                shape = CircleShape
            )
            .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
        text = stringResource(R.string.shop_closed),
        icon = painterResource(R.drawable.ic_express_lock),
        iconSize = 17.dp,
        spacing = 4.dp,
        textStyle = ExpressTheme.typography.label,
        textColor = ExpressTheme.colors.contrastText,
        iconColor = ExpressTheme.colors.contrastText,
    )
}

@Composable
fun StorePromo(
    @DrawableRes iconRes: Int? = null,
    text: String,
    isOpen: Boolean,
    isBusy: Boolean
) {
    // RoundedCornerShape(50) rounds by 50 percent, which gives a pill shape. The background comes
    // before the alpha, so when the store is closed or busy only the icon and text fade to 0.8 and
    // the pill keeps its full colour.
    Row(
        modifier = Modifier
            .background(ExpressTheme.colors.promoBackground, RoundedCornerShape(50))
            .alpha(if (isOpen && !isBusy) 1f else 0.8f)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 4dp gap appear only when iconRes is given; the badge for several offers
        // passes none.
        iconRes?.let {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ExpressTheme.colors.contrastText
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        Text(
            text = text,
            modifier = Modifier,
            color = ExpressTheme.colors.contrastText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ExpressTheme.typography.label
        )
    }
}

@Composable
fun BoxScope.StorePromotions(store: StoreModel, isBusy: Boolean) {
    val isOpen = store.isOpen
    val format = LocalExpressLocale.current
    // activeSpecialOffers
    val specialOffers = store.specialOffers.filter { it.isActive }
    // A discount that is null or inactive is treated as no discount.
    val discount = if (store.discount?.isActive == true) store.discount else null
    var offerCount = 0
    var iconRes: Int? = null
    var text: String? = null
    if (discount != null) {
        iconRes = UiCommonR.drawable.ic_percent
        // A Percentage offer with amount 15 shows "-15%". Any other type shows the amount negated
        // and formatted as currency, so 5 becomes the currency form of -5.
        text = if (discount.offerType == "Percentage") {
            String.formatInEnglish("%s%.0f%s", "-", discount.offerAmount, "%")
        } else {
            format.formatCurrency(discount.offerAmount * -1f, store.currency)
        }
        offerCount = 1
    }
    // Each later offer replaces the icon and label shown for a single offer
    if (specialOffers.size > 1) {
        offerCount++
        iconRes = R.drawable.ic_star_filled
        text = stringResource(R.string.shop_promo_super)
    } else {
        val specialOffer = specialOffers.firstOrNull()
        if (specialOffer != null) {
            offerCount++
            iconRes = UiCommonR.drawable.ic_percent
            text = format.getLocalizedString(specialOffer.name)
        }
    }
    // Free delivery and save-on-delivery each add one to the count. Because they come last, they
    // decide the icon and text whenever the total is one.
    if (store.freeDelivery) {
        offerCount++
        iconRes = UiCommonR.drawable.ic_takeaway_fill
        text = stringResource(R.string.free_delivery)
    }
    if (store.isSaveOnDelivery) {
        offerCount++
        iconRes = UiCommonR.drawable.ic_coins
        text = stringResource(R.string.save_on_delivery)
    }

    Box(
        modifier = Modifier
            .padding(8.dp)
            .align(Alignment.TopStart)
    ) {
        // A count of 1 means exactly one branch above ran, and each branch sets both iconRes and
        // text, so the non-null assertions hold. Two or more, for example an active discount plus
        // free delivery, show the count before the offers_available string with no icon. Zero
        // shows nothing.
        when {
            offerCount == 1 -> {
                StorePromo(iconRes!!, text!!, isOpen = isOpen, isBusy = isBusy)
            }
            offerCount > 1 -> {
                StorePromo(
                    text = "$offerCount ${stringResource(R.string.offers_available)}",
                    isOpen = isOpen,
                    isBusy = isBusy
                )
            }
        }
    }
}

@Composable
fun StoreResultsHeader(count: Int, reset: () -> Unit) {
    val direction = LocalLayoutDirection.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Lowercasing with Locale.ROOT gives the same result whatever the device locale is.
        val shop = stringResource(R.string.shop_search_results).lowercase(Locale.ROOT)
        // With 3 results, LTR gives " 3 " followed by the lowercased label, and RTL gives the
        // label followed by " 3 ", so the number stays next to the label in reading order.
        val text = when (direction) {
            LayoutDirection.Ltr -> " $count $shop"
            LayoutDirection.Rtl -> "$shop $count "
        }
        Text(
            text = text,
            color = ExpressTheme.colors.primaryText,
            style = ExpressTheme.typography.subtitle
        )
        // Clip, border, clickable and then padding keep the ripple inside the circle and put the 8
        // by 6dp padding inside the outline.
        Text(
            text = " ${stringResource(R.string.reset)}",
            modifier = Modifier
                .clip(CircleShape)
                .border(1.dp, ExpressTheme.colors.outline, CircleShape)
                .clickable { reset() }
                .padding(horizontal = 8.dp, vertical = 6.dp),
            color = ExpressTheme.colors.accent,
            style = ExpressTheme.typography.button
        )
    }
}
