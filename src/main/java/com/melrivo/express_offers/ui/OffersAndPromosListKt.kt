/*
 * Shows a scrollable list of store offers, driven by the offersFlow of an
 * OffersAndPromosViewModel. OffersAndPromosList collects that flow as Compose state and chooses
 * the LazyColumn content from its current value. A Success with data gives one OffersAndPromosItem
 * per entry, with dividers between them. An empty Success gives the empty view, and any other
 * state gives fixed loading placeholders. Each row loads its image through Coil, builds a headline
 * from the offer or discount fields, and reports taps by passing the item id to the
 * openStoreDetails callback.
 */
package com.melrivo.express_offers.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.ext.describeDuration
import com.melrivo.express_offers.OffersStrings
import com.melrivo.express_offers.domain.models.OffersAndPromosModel
import com.melrivo.uicommon.DrawableResources
import kotlin.math.abs

/**
 * Builds one row: a 56dp circular image, then a column holding the headline, the name with its
 * rating, an optional sponsored label, and a line with delivery time and delivery price.
 */
@Composable
fun OffersAndPromosItem(
    modifier: Modifier = Modifier,
    item: OffersAndPromosModel,
) {
    val expressLocale = LocalExpressLocale.current

    Row(modifier = modifier.padding(horizontal =  16.dp, vertical = 8.dp) , verticalAlignment = Alignment.Top) {
        // Keeping the URL in state lets the error effect below replace it, which makes the painter
        // issue a new request; the first value is item.image at first composition.
        val imageURL = remember { mutableStateOf(item.image) }
        // The request is rebuilt from imageURL.value on each recomposition, so a changed URL makes
        // Coil start a new load with a crossfade.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = imageURL.value)
                .apply {
                    crossfade(true)
                }
                .build()
        )
        // When the image fails to load, retry it from the production host instead of staging
        val isImageError = painter.state is AsyncImagePainter.State.Error
        // This runs again only when the error flag changes. The replacement always starts from
        // item.image, not from the current URL, so a second failure writes the same string and
        // does not start another load. If the URL has no such prefix, the value stays the same.
        LaunchedEffect(isImageError) {
            if (isImageError) {
                imageURL.value = item.image.replace("https://food-stg.", "https://food.")
            }
        }
        Image(
            painter,
            null,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(ExpressTheme.colors.iconBackground),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.fillMaxWidth()) {

            // The headline uses specialOfferName first. Without it, a discountType of "Percentage"
            // shows discountValue cut to an Int, so 15.9 shows as 15. Any other non-null type
            // shows a flat amount, made negative with -abs, so 5 and -5 both format as minus 5. A
            // non-null discountType requires a non-null discountValue, otherwise the !! throws.
            // When no field applies, the headline is blank.
            Text(
                text = when{
                    item.specialOfferName != null -> expressLocale.getLocalizedString(item.specialOfferName)
                    item.discountType != null -> {
                        when (item.discountType){
                            "Percentage" -> stringResource(id = OffersStrings.offers_discountPercentage_android, item.discountValue!!.toInt())
                            else -> stringResource(id = OffersStrings.offers_discountFlat,  expressLocale.formatCurrency(-abs(item.discountValue!!), item.currency))
                        }
                    }
                    else -> ""
                },
                color = ExpressTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.subtitle1,
            )
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // The name takes weight 1f, so it fills the space the rating leaves and is
                // ellipsized before the rating is squeezed.
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f),
                    color = ExpressTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.body,
                )
                Rating(modifier = Modifier, item = item)
            }
            // The two paddings stack: 4dp on top outside, then 6dp horizontal and 2dp vertical
            // inside.
            if (item.sponsored) {
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    text = stringResource(id = OffersStrings.offers_sponsored),
                    color = ExpressTheme.colors.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.subtitle1,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Keyed on deliveryTime, so the duration text is computed again only when that
                // value changes, not on every recomposition.
                val deliveryTimeText = remember(item.deliveryTime) {
                    item.deliveryTime.describeDuration()
                }
                Text(
                    text = deliveryTimeText,
                    color = ExpressTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.caption,
                )
                Spacer(modifier = Modifier.width(7.dp))
                // Small dot separating delivery time and delivery price
                Box(
                    modifier = Modifier
                        .size(2.dp)
                        .background(ExpressTheme.colors.onSurface, CircleShape)
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(7.dp))
                // The delivery price uses the same currency as the discount amount above.
                Text(
                    text = expressLocale.formatCurrency(item.deliveryPrice, item.currency),
                    color = ExpressTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.caption,
                )

            }
        }

    }
}

/**
 * Shows a star icon and the rating with one decimal through String.format, which uses the default
 * locale. For example, 4.26 becomes "4.3", and some locales print a comma as the decimal mark.
 */
@Composable
private fun Rating(
    modifier: Modifier = Modifier,
    item: OffersAndPromosModel
) {
    CompoundText(
        modifier = modifier,
        icon = painterResource(id = DrawableResources.ic_star_s),
        spacing = 2.dp,
        text = String.format("%.1f", item.rating),
        textColor = ExpressTheme.colors.onSurface,
        textStyle = ExpressTheme.typography.caption,
    )
}


/**
 * A grey rounded box 72dp high with no content; its width comes only from the modifier the caller
 * passes.
 */
@Composable
fun OffersAndPromosItemLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(72.dp)
            .background(
                ExpressTheme.placeholder,
                RoundedCornerShape(8.dp)
            )
    )
}

/**
 * The verticalSpacing value is applied as bottom content padding only, so the last row can scroll
 * clear of whatever sits below the list.
 */
@Composable
fun OffersAndPromosList(
    modifier: Modifier = Modifier,
    model : OffersAndPromosViewModel,
    openStoreDetails : (String) -> Unit,
    verticalSpacing: Dp,
) {
    // collectAsState reads the flow's current value and recomposes this list on each new emission.
    val flow = model.offersFlow.collectAsState()
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(bottom = verticalSpacing)
    ) {

        val resourceState :  State<Resource<List<OffersAndPromosModel>>> = flow
        // Only Success shows real content; every other Resource state falls through to the
        // placeholders.
        when(val offersState = resourceState.value){
            is Resource.Success -> {
                if(offersState.data.isEmpty()){
                    item {
                        OffersAndPromosEmpty()
                    }
                }else{
                    itemsIndexed(
                        items = offersState.data,
                    ) { index, item ->
                        OffersAndPromosItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .clickable {
                                    // Each row's click lambda captures its own item, so the
                                    // callback gets the id of the tapped entry.
                                    openStoreDetails(item.id)
                                },
                            item = item
                        )
                        // A divider is drawn after every item except the last: with three items,
                        // indices 0 and 1 get one and index 2 does not.
                        if(index < offersState.data.size - 1){
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .height(1.dp)
                                .background(color = ExpressTheme.colors.divider))
                        }
                    }
                }
            }
            else -> {
                // A fixed count of ten placeholders is shown, whatever the size of the data that
                // later arrives.
                items(10) {
                    OffersAndPromosItemLoading()
                }
            }
        }
    }
}
