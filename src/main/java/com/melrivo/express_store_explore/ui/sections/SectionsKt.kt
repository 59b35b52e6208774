/*
 * Renders the home screen's store sections with Compose. HomeSectionItem picks a layout by store
 * count: a section with exactly one store gets one full-width card. Any other count gets a titled
 * horizontal row whose items follow the section's state: placeholders, an error card with retry,
 * or store cards plus an optional see-all card. The HomeViewModel's deepLinkFlow is collected as a
 * busy flag and handed to every store card as checkBusy. Navigation leaves only through the
 * callbacks: a section id for view-all, and a store with its row index for details.
 */
package com.melrivo.express_store_explore.ui.sections

import unnamed.clickableSingle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ui.home.HomeViewModel
import com.melrivo.express_store_explore.ui.stores.StoreCardContent
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.SectionState
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.ExpressStoreExploreDrawables
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.uicommon.DrawableResources

/**
 * Error card shown as the single item of a section's LazyRow. It is an extension on LazyItemScope
 * because fillParentMaxWidth exists only there. onRetry defaults to a no-op, so the button does
 * nothing unless a caller supplies one.
 */
@Composable
private fun LazyItemScope.HomeSectionError(
    onRetry: () -> Unit = {}
) {
    // fillParentMaxWidth sizes the card to the LazyRow's viewport rather than to its content, so
    // the error spans the visible row.
    Column(
        Modifier
            .fillParentMaxWidth()
            .background(
                color = ExpressTheme.colors.surface,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            imageVector = ImageVector.vectorResource(id = ExpressStoreExploreDrawables.ic_section_error),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = ExpressStoreExploreStrings.home_unableLoadContentMessage),
            modifier = Modifier.fillMaxWidth(),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // In SectionItemMultiple this click refetches the section's stores, which moves the
        // section back through its loading states.
        Button(
            onClick = onRetry,
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = ExpressTheme.colors.primary),
        ) {
            Text(text = stringResource(id = ExpressStoreExploreStrings.homeSection_tryAgainTitle))
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The branch looks only at the store count, never at section.state. A section holding exactly one
 * store therefore uses the single-card layout whatever its state. Zero stores or two or more go to
 * the row layout, where an empty LOADING section still shows five placeholders.
 */
@Composable
fun HomeSectionItem(
    model: HomeViewModel,
    section: SectionModel,
    openSectionViewAll: (String) -> Unit,
    openStoreDetails: (StoreModel, Int) -> Unit,
) {
    // collectAsState recomposes this item on every emission of deepLinkFlow, so all cards in the
    // section update their busy state together.
    val isLoading by model.deepLinkFlow.collectAsState()
    val expressLocale = LocalExpressLocale.current
    if (section.stores.size == 1) {
        val store = section.stores.first()
        SectionItemSingle(
            isLoading = isLoading,
            title = expressLocale.getLocalizedString(section.displayName),
            store,
        ) {
            // The index is fixed at 0 because this store is the only one shown.
            openStoreDetails.invoke(store, 0)
        }
    } else {
        SectionItemMultiple(
            isLoading = isLoading,
            model,
            section,
            openSectionViewAll,
            openStoreDetails
        )
    }
}

/**
 * Whole-section placeholder: a 100 dp title bar, then five placeholder items in a row. It does not
 * depend on any section data.
 */
@Composable
fun HomeSectionLoading() {
    Column(
        Modifier.fillMaxWidth()
    ) {
        TextPlaceholder(
            style = ExpressTheme.typography.headline,
            modifier = Modifier.width(100.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Scrolling is turned off because the placeholders are static and only fill the visible
        // width.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            userScrollEnabled = false
        ) {
            items(5, itemContent = SectionsComposables.homeSectionLoadingItem)
        }
    }
}

@Composable
private fun SectionItemMultiple(
    isLoading: Boolean,
    model: HomeViewModel,
    section: SectionModel,
    openSectionViewAll: (String) -> Unit,
    openStoreDetails: (StoreModel, Int) -> Unit,
) {
    // Read here, outside the LazyRow content lambdas, so the see-all card can choose its chevron
    // by layout direction.
    val layoutDirection = LocalLayoutDirection.current
    // At most three stores are shown; a "see all" card follows when there are more
    val list = remember(section) {
        // coerceAtMost caps the end index, so subList never goes out of range. Five stores give
        // indices 0 to 2, two stores give both, and an empty list gives an empty view. remember is
        // keyed on section, so the slice is rebuilt only when a section unequal to the previous
        // one arrives.
        section.stores.subList(0, section.stores.size.coerceAtMost(3))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 12.dp)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The localized title is kept to one line and ellipsized when it runs too long.
            Text(
                text = LocalExpressLocale.current.getLocalizedString(
                    section.displayName,
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = ExpressTheme.colors.textPrimary,
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.title,
            )
            // The header's see-all link appears for every state and every store count, even when
            // all stores already fit in the row. It opens the same view-all route as the trailing
            // card.
            Text(
                text = stringResource(id = ExpressStoreExploreStrings.home_sections_seeAll),
                modifier = Modifier
                    .clickableSingle { openSectionViewAll(section.id) }
                    .padding(4.dp)
                    .width(42.dp)
                    .height(16.dp),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.caption,
            )
        }

        LazyRow(
            Modifier.padding(top = 12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            userScrollEnabled = section.stores.isNotEmpty(),
        ) {
            // PENDING and LOADING share the five-item placeholder. Any state not listed adds no
            // items, leaving only the header visible.
            when (section.state) {
                SectionState.PENDING, SectionState.LOADING -> items(5, itemContent = SectionsComposables.sectionStoreLoadingItem)

                SectionState.ERROR -> item {
                    HomeSectionError {
                        // Retries by asking the view model to fetch stores for just this section's
                        // id, passed with the flag true.
                        model.fetchSectionStores(arrayOf<Any>(section.id), true)
                    }
                }

                SectionState.SUCCESS -> {
                    // Items are keyed by store.id so cards keep their identity when the list
                    // changes. Compose's lazy lists reject duplicate keys, so ids must be unique
                    // within the first three stores. The index handed to openStoreDetails is the
                    // position in this slice, 0 to 2.
                    itemsIndexed(
                        list,
                        key = { _, store ->
                            store.id
                        },
                        contentType = { _, _ ->
                            "content_type_store"
                        }) { index, store ->
                        StoreCardContent(
                            modifier = Modifier
                                .sizeIn(minWidth = 252.dp)
                                .height(IntrinsicSize.Max)
                                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                                .clickableSingle { openStoreDetails(store, index) },
                            store = store,
                            cornerRadius = 8.dp,
                            checkBusy = isLoading,
                        )

                    }
                    // The trailing card appears only when stores were cut off. Four stores give
                    // three cards plus this card; exactly three give no card. Its fixed key and
                    // content type keep it apart from store items.
                    if (section.stores.size > 3) item(
                        key = "unique_key_show_all",
                        contentType = "content_type_show_all"
                    ) {
                        Box(
                            modifier = Modifier.size(224.dp, 140.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Right-to-left layouts get the right chevron, and all other layouts
                            // get the left chevron.
                            val painter = if (layoutDirection == LayoutDirection.Rtl) {
                                painterResource(DrawableResources.ic_arrow_chevron_right)
                            } else {
                                painterResource(DrawableResources.ic_arrow_chevron_left)
                            }
                            // Clipping to CircleShape before clickableSingle keeps the touch
                            // ripple inside the bordered circle. The padding applied afterward
                            // enlarges the circle around the chevron and see-all label.
                            CompoundText(
                                Modifier
                                    .clip(CircleShape)
                                    .border(1.dp, ExpressTheme.colors.outline, CircleShape)
                                    .clickableSingle { openSectionViewAll(section.id) }
                                    .padding(16.dp),
                                painter,
                                ExpressTheme.colors.iconPrimary,
                                8.dp,
                                stringResource(id = ExpressStoreExploreStrings.home_sections_seeAll),
                                ExpressTheme.colors.textSecondary,
                                ExpressTheme.typography.label,
                                false,
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}

/**
 * Single-store layout with a title and one full-width card. It has no see-all link and no handling
 * for loading or error states.
 */
@Composable
private fun SectionItemSingle(
    isLoading: Boolean,
    title: String,
    store: StoreModel,
    onClick: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
    ) {
        Text(
            text = title,
            color = ExpressTheme.colors.textPrimary,
            fontSize = 20.sp,
            style = ExpressTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The clip comes before clickableSingle so the press feedback follows the card's rounded
        // top corners.
        StoreCardContent(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                        .clickableSingle(onClick = onClick),
            store = store,
            cornerRadius = 8.dp,
            checkBusy = isLoading,
        )
    }
}
