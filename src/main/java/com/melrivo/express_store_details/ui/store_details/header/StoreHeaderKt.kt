/*
 * Builds the top of the store-details lazy list. storeDetailsHeader adds one item per header
 * block: name, address, tags, minimum cart with the info row, search bar, and status and discount
 * banners. Each block is drawn by a private composable that reads the same nullable
 * StoreDetailsModel. While that model is null, the blocks get empty strings, zero or a default
 * CurrencyModel, and the per-store cells draw nothing. Two State<Float> values from the caller
 * drive the title's scale, fade and shift and the search bar's alpha. For an unavailable store,
 * the delivery-time cell shows the next opening time, found by walking workingTime forward one day
 * at a time from today.
 */
package com.melrivo.express_store_details.ui.store_details.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.SearchTextField
import com.melrivo.express_common.ui.common.fitContentLayout
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.utils.formatInEnglish
import com.melrivo.express_store_details.StoreDetailsMiscStrings
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import com.melrivo.uicommon.DrawableResources
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Adds six lazy items in a fixed order. The fourth item holds both MinimumCart and GeneralInfo.
 * The last item holds the closed or out-of-range banner, a 16dp spacer and the discount banner.
 * storeDetails may be null, so every value passed on is either defaulted here or null-checked by
 * the callee.
 */
internal fun LazyListScope.storeDetailsHeader(
    model: StoreDetailsViewModel,
    titleAlpha: State<Float>,
    searchAlpha: State<Float>,
    storeDetails: StoreDetailsModel?,
    openInStoreSearch: (String) -> Unit
) {
    item {
        Title(
            modifier = Modifier
                .fillMaxWidth()
                .background(ExpressTheme.colors.surface)
                .padding(horizontal = 16.dp),
            titleAlpha = titleAlpha,
            storeDetails?.name ?: ""
        )
    }
    item {
        Location(
            modifier = Modifier
                .fillMaxWidth()
                .background(ExpressTheme.colors.surface)
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp),
            storeDetails?.address ?: ""
        )
    }
    item {
        // Tags get the tag list joined with joinToString's default ", " separator. isStore is
        // passed as the invisible flag, so for stores neither the tag icon nor the tag text
        // appears.
        Tags(
            modifier = Modifier
                .fillMaxWidth()
                .background(ExpressTheme.colors.surface)
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp),
            storeDetails?.tags?.joinToString() ?: "",
            storeDetails?.isStore ?: false
        )
    }
    item {
        // A null model gives minimumCart 0.0, which makes MinimumCart return without drawing
        // anything.
        MinimumCart(
            modifier = Modifier
                .fillMaxWidth()
                .background(ExpressTheme.colors.surface)
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp),
            storeDetails?.minimumCart ?: 0.0,
            storeDetails?.currency ?: CurrencyModel()
        )

        GeneralInfo(
            modifier = Modifier
                .fillMaxWidth()
                .background(ExpressTheme.colors.surface)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            storeDetails = storeDetails
        )
    }
    item {
        Search(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            model,
            searchAlpha,
            openInStoreSearch
        )
    }
    item {
        // The closed banner takes priority, so a store that is both closed and unavailable shows
        // only the closed banner. Neither banner appears while details are null.
        if (storeDetails != null && !storeDetails.isOpen)
            ComposeClosedShop(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .background(ExpressTheme.colors.warningBackground),
                storeDetails.isBusy,
                storeDetails.isRegularStore
            )
        else if (storeDetails != null && !storeDetails.isAvailable)
            ComposeOutOfCoverageShop(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .background(ExpressTheme.colors.divider),
            )

        Spacer(modifier = Modifier.height(16.dp))
        // This check is independent of the closed check above. A closed but available store with
        // an active discount therefore shows both the closed banner and the discount banner.
        if (storeDetails?.isAvailable == true && storeDetails.hasActiveDiscount) {
            storeDetails.GlobalDiscount()
        }
    }
}

@Composable
private fun StoreDetailsModel.GlobalDiscount() {
    val expressLocale = LocalExpressLocale.current
    // discount value
    val baseAmount = discount!!
    // A "Percentage" offer is shown with no decimals and English digits, so offerAmount 15.4 gives
    // "-15%". Any other offerType is treated as a fixed amount, negated and formatted in the
    // store's currency.
    val expense = if (baseAmount.offerType == "Percentage")
        String.formatInEnglish("%s%.0f%s", "-", baseAmount.offerAmount, "%")
    else
        expressLocale.formatCurrency(baseAmount.offerAmount * -1f, this.currency)

    // targetAmount & maxOff details
    val extraDetails = if (baseAmount.offerType == "Percentage") {
        // For percentage offers, the caption joins the target-amount condition and the max-off cap
        // with a space. Each part appears only when its amount is above zero, so with both at zero
        // the caption is an empty string.
        val target =
            if (baseAmount.targetAmount > 0) stringResource(
                StoreDetailsStrings.shop_offer_targetAmount,
                expressLocale.formatCurrency(baseAmount.targetAmount, this.currency)
            )
            else ""
        val max =
            if (baseAmount.maxOff > 0) " " + stringResource(
                StoreDetailsStrings.shop_offer_maxOffAmount,
                expressLocale.formatCurrency(baseAmount.maxOff, this.currency)
            )
            else ""
        target + max
    } else {
        // Fixed-amount offers show only the target condition; maxOff is not read for them.
        val target =
            if (baseAmount.targetAmount > 0) stringResource(
                StoreDetailsStrings.shop_offer_targetAmount,
                expressLocale.formatCurrency(baseAmount.targetAmount, this.currency)
            )
            else ""
        target
    }

    // The text column has weight 1, so the 28dp gift icon keeps its size and the headline
    // ellipsizes to one line within the remaining width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ExpressTheme.colors.discount)
            .padding(vertical = 16.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = expense,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = extraDetails,
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
        }

        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            modifier = Modifier
                .size(28.dp),
            painter = painterResource(DrawableResources.ic_gift),
            contentDescription = null,
            tint = ExpressTheme.colors.textPrimary,
        )
    }
}

@Composable
private fun ComposeClosedShop(
    modifier: Modifier = Modifier,
    isBusyShop: Boolean = false,
    onlyPreOrder: Boolean = false
) {
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(if (isBusyShop) StoreDetailsStrings.shop_closed_description else StoreDetailsStrings.store_closed_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.bodySemiBold
            )
            Text(
                text = stringResource(
                    if (onlyPreOrder) StoreDetailsStrings.shop_closed_scheduleHint
                    else if (isBusyShop) StoreDetailsStrings.shop_closed_hint
                    else StoreDetailsStrings.store_closed_body
                ),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            modifier = Modifier
                .size(28.dp),
            painter = painterResource(DrawableResources.ic_lock),
            contentDescription = null,
            tint = ExpressTheme.colors.textPrimary,
        )
    }
}

@Composable
private fun ComposeOutOfCoverageShop(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(StoreDetailsStrings.store_details_out_of_range_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.bodySemiBold
            )
            Text(
                text = stringResource(StoreDetailsStrings.store_details_out_of_range_details),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
        }
    }
}

@Composable
private fun GeneralInfo(
    modifier: Modifier = Modifier,
    storeDetails: StoreDetailsModel?
) {
    Row(
        modifier = modifier
            .padding(vertical = 4.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComposeRating(storeDetails = storeDetails)
        Spacer(
            modifier = Modifier
                .width(0.5.dp)
                .fillMaxHeight()
                .padding(vertical = 11.dp)
                .background(ExpressTheme.colors.divider)
        )
        ComposeDeliveryPrice(storeDetails = storeDetails)
        Spacer(
            modifier = Modifier
                .width(0.5.dp)
                .fillMaxHeight()
                .padding(vertical = 11.dp)
                .background(ExpressTheme.colors.divider)
        )
        ComposeDeliveryTime(storeDetails = storeDetails)
    }
}

@Composable
private fun RowScope.ComposeDeliveryPrice(
    storeDetails: StoreDetailsModel?
) {
    Column(
        modifier = Modifier.wrapContentHeight().weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        storeDetails?.run {
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = if (freeDelivery) {
                    stringResource(StoreDetailsStrings.shop_freeDelivery)
                } else {
                    LocalExpressLocale.current.formatCurrency(deliveryPrice, currency)
                },
                style = if (freeDelivery) ExpressTheme.typography.bodySemiBold else ExpressTheme.typography.bodySemiBold,
                color = if (freeDelivery) ExpressTheme.colors.success else ExpressTheme.colors.textPrimary
            )
            Text(
                text = stringResource(StoreDetailsStrings.shop_delivery),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
        }
    }
}

@Composable
private fun RowScope.ComposeDeliveryTime(
    storeDetails: StoreDetailsModel?
) {
    Column(
        modifier = Modifier.wrapContentHeight().weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        storeDetails?.run {
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = if (isAvailable)
                    orderPrepTime
                else
                    remember { formatNextOpeningTime(this) },
                style = ExpressTheme.typography.bodySemiBold,
                color = ExpressTheme.colors.textPrimary
            )
            Text(
                text = stringResource(if (isAvailable) StoreDetailsStrings.shop_minutes else StoreDetailsStrings.store_details_opening),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
        }
    }
}

/**
 * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the 0–6 index that
 * dayName expects. Each pass puts that weekday's opening hour and minute onto today plus i days,
 * and the loop stops at the first result not before now. Example: at 22:00 on Monday with a 09:00
 * Monday opening, today's 09:00 is already past, so the next pass reads Tuesday's entry for
 * tomorrow.
 */
private fun formatNextOpeningTime(storeDetails: StoreDetailsModel): String {
    var dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
    var i = 0
    var currentDate: Date

    // Walks forward day by day until an opening time that is not in the past is found
    do {
        val daysOfWeek = dayName(dayOfWeek)

        // first of the weekday's pair is the opening time. A missing weekday or a bad string makes
        // parseTimeForDay return the current moment.
        val currentPair = (storeDetails.workingTime)[daysOfWeek]?.first
        currentDate = parseTimeForDay(currentPair, i)

        val nextPair = (storeDetails.workingTime)[daysOfWeek]?.second
        val nextDate = parseTimeForDay(nextPair, i)

        // i counts days ahead of today and must advance together with dayOfWeek, so the weekday
        // looked up and the date offset stay in step. The modulo wraps Saturday (6) back to Sunday
        // (0).
        i++
        dayOfWeek = (dayOfWeek + 1) % 7  // Move to the next day of the week
    } while (currentDate.before(Date()))

    // Keeps only the time of day, in English short style; the date part is dropped.
    return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.ENGLISH).format(currentDate)
}

/**
 * Maps 0–5 to Sunday through Friday and every other value to "saturday". The lowercase names are
 * used as the keys into workingTime.
 */
private fun dayName(day: Int): String {
    return when (day) {
        0 -> "sunday"
        1 -> "monday"
        2 -> "tuesday"
        3 -> "wednesday"
        4 -> "thursday"
        5 -> "friday"
        else -> "saturday"
    }
}

/**
 * Keeps only the hour and minute of the parsed timestamp and places them on the current date
 * shifted by dayShift whole days. Seconds and milliseconds are carried over from now. A null
 * string or a ParseException returns the current time unchanged.
 */
private fun parseTimeForDay(aTimeStr: String?, dayShift: Int): Date {
    var date = Date()

    if (aTimeStr != null) {
        try {
            // 'Z' is a quoted literal and no time zone is set on the formatter, so the timestamp
            // is read in the device's default zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val calendar = Calendar.getInstance()
            // A null result from parse is turned into a ParseException, so both failures end in
            // the same catch.
            calendar.time = sdf.parse(aTimeStr) ?: throw ParseException("", 0)

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            // Adds dayShift times 24 hours to now. For example, dayShift 2 lands two days ahead at
            // the current clock time, before the hour and minute are overwritten below.
            calendar.timeInMillis = Calendar.getInstance().timeInMillis + TimeUnit.DAYS.toMillis(dayShift.toLong())

            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)

            date = calendar.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    return date
}

@Composable
private fun RowScope.ComposeRating(
    storeDetails: StoreDetailsModel?
) {
    Column(
        modifier = Modifier.wrapContentHeight().weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        storeDetails?.run {
            CompoundText(
                icon = painterResource(DrawableResources.ic_star_s),
                spacing = 0.dp,
                modifier = Modifier.padding(bottom = 2.dp),
                text = String.formatInEnglish("%.1f", rating),
                textStyle = ExpressTheme.typography.bodySemiBold,
                textColor = ExpressTheme.colors.textPrimary
            )
            Text(
                text = LocalContext.current.resources.getQuantityString(
                    StoreDetailsMiscStrings.store_details_review,
                    reviews,
                    reviews
                ),
                style = ExpressTheme.typography.caption,
                color = ExpressTheme.colors.textSecondary
            )
        }
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    titleAlpha: State<Float>,
    title: String
) {
    val density = LocalDensity.current
    // The 4dp margin is converted to pixels because translationX is given in pixels.
    val switchStaticToInlineMargin = remember { with(density) { 4.dp.toPx() } }

    Text(
        modifier = modifier.graphicsLayer(
            scaleX = 1f - 0.2f * (1f - titleAlpha.value),
            scaleY = 1f - (1f - titleAlpha.value) * 0.1f,
            alpha = if (titleAlpha.value == 1f) 1f else (titleAlpha.value / 3f),
            translationX = (1 - titleAlpha.value) * (switchStaticToInlineMargin)
        ),
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        color = ExpressTheme.colors.textPrimary,
        style = ExpressTheme.typography.headline
    )
}

@Composable
private fun Location(
    modifier: Modifier = Modifier,
    text: String
) {
    CompoundText(
        icon = painterResource(DrawableResources.ic_map_pin_range),
        spacing = 2.dp,
        modifier = modifier,
        textColor = ExpressTheme.colors.textSecondary,
        textStyle = ExpressTheme.typography.caption,
        iconColor = ExpressTheme.colors.textSecondary,
        text = text
    )
}

@Composable
private fun Tags(
    modifier: Modifier = Modifier,
    tagString: String,
    invisible: Boolean
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
    ) {
        if (!invisible) {
            Icon(
                modifier = Modifier.fitContentLayout(),
                painter = painterResource(DrawableResources.ic_restaurant),
                contentDescription = null,
                tint = ExpressTheme.colors.textSecondary
            )
            Spacer(modifier = Modifier.width(2.dp))
        }
        Text(
            text = if (invisible) "" else tagString,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = ExpressTheme.colors.textSecondary,
            style = ExpressTheme.typography.caption
        )
    }
}

@Composable
private fun MinimumCart(
    modifier: Modifier = Modifier,
    minimumCart: Double,
    currency: CurrencyModel
) {
    if (minimumCart == 0.0) return
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            modifier = Modifier.fitContentLayout(),
            painter = painterResource(DrawableResources.ic_coins),
            contentDescription = null,
            tint = ExpressTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = stringResource(
                ExpressStrings.shop_minimumCart,
                " " + LocalExpressLocale.current.formatCurrency(minimumCart.toFloat(), currency)
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = ExpressTheme.colors.textSecondary,
            style = ExpressTheme.typography.caption
        )
    }
}

@Composable
private fun Search(
    modifier: Modifier = Modifier,
    model: StoreDetailsViewModel,
    alphaVal: State<Float>,
    openInStoreSearch: (String) -> Unit
) {
    // Collecting the flow as state recomposes this block when the store id changes, so the click
    // lambda uses the latest id.
    val storeIdStr by model.storeIdFlow.collectAsState()

    Box(
        modifier = modifier.graphicsLayer(alpha = alphaVal.value),
        contentAlignment = Alignment.TopStart
    ) {
        SearchTextField(
            hint = stringResource(StoreDetailsStrings.store_explorer_searchBar_inactive),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp)
        )
        // Transparent overlay that opens the in-store search when tapped
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(8.dp))
                .clickable { storeIdStr?.let { openInStoreSearch(it) } }
        )
    }
}
