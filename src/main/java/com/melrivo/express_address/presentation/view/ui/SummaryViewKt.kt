/*
 * Builds the address summary screen in Compose: a header bar is laid over a lazy list holding a
 * hint, a search entry, a map entry, the current-location row, placeholder rows while loading, and
 * then the registered and recent address sections. Tappable rows hand their clicks to
 * SelectAddressViewModel, which either switches the selection state, selects an address using the
 * Context read during composition, or resolves a GPS issue. The header's measured height is kept
 * in remembered state and fed back as the list's top content padding. The list's top offset
 * therefore only becomes correct on the recomposition after the header's first layout.
 */
package com.melrivo.express_address.presentation.view.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.melrivo.express_address.ExpressAddressStrings
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.SearchTextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import unnamed.clickableSingle
import unnamed.coloredShadow

/**
 * Fixed top block of the list: a thin divider, a hint box, a search field that cannot be typed
 * into here, and the map entry.
 */
@Composable
private fun StaticItems(model: SelectAddressViewModel) {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(ExpressTheme.colors.divider)
    )
    // Modifier order matters: the padding before clip and background acts as an outer margin,
    // while the padding after them becomes inner spacing on the filled box.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 0.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ExpressTheme.colors.fieldBackground)
            .padding(12.dp, 10.dp, 12.dp, 10.dp)
    ) {
        Text(
            text = stringResource(ExpressAddressStrings.checkout_address_orderForSomeElse_hint),
            color = ExpressTheme.colors.textSecondary,
            style = ExpressTheme.typography.body
        )
    }
    Box(Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp)) {
        // The field is drawn first so that the Spacer after it sits on top within the Box and
        // takes every tap on the field.
        SearchTextField(
            stringResource(ExpressAddressStrings.map_address_search),
            contentPadding = PaddingValues(12.dp, 12.dp)
        )
        // Overlay over the search field that opens the text search when tapped
        Spacer(
            Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(8.dp))
                .clickableSingle { model.updateState(AddressSelectionState.TEXT_SEARCH) }
        )
    }
    // The trailing lambda is the click handler. The divider is off because this row directly
    // follows the search box.
    AddressRowItem(
        iconRes = DrawableResources.ic_map,
        title = stringResource(ExpressAddressStrings.checkout_address_mapSelect),
        showDivider = false,
    ) { model.updateState(AddressSelectionState.MAP_SEARCH) }
}

/**
 * The title switches between two strings based on the flag, and the caller's text is shown as the
 * subtitle.
 */
@Composable
private fun CurrentLocation(isCurrentLocation: Boolean, title: String, onClick: (Context) -> Unit) {
    // The Context has to be read here in composable scope because the click lambda is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    val text = stringResource(
        if (isCurrentLocation) ExpressAddressStrings.address_map_current_position
        else ExpressAddressStrings.address_no_gps_title
    )
    AddressRowItem(
        iconRes = DrawableResources.ic_focus,
        title = text,
        subtitle = title,
        onClick = { onClick(context) }
    )
}

/**
 * An extension property that returns a lambda with receiver. Calling emptyState() inside a
 * LazyListScope runs that lambda on the same scope and adds one centred text item.
 */
private val LazyListScope.emptyState: LazyListScope.() -> Unit
    get() = {
        item {
            Text(
                stringResource(ExpressAddressStrings.address_no_gps_title),
                Modifier.padding(16.dp),
                color = ExpressTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.body
            )

        }
    }

/**
 * Picks one of three cases. An ACTUAL location gives a selectable row with the address as its
 * subtitle. Otherwise, if hasPermissionTickets is true, it gives a row whose tap calls
 * resolveGpsIssue. In every other case only the plain text item is added.
 */
private fun LazyListScope.currentLocationItem(
    model: SelectAddressViewModel,
    currentLocation: State<Address2>
) {
    if (currentLocation.value.type == AddressType.ACTUAL) {
        item {
            CurrentLocation(true, currentLocation.value.address) {
                // currentLocation.value is read when the row is tapped, so the address selected is
                // the one current at that moment, not the one seen when the row was built.
                model.selectAddress(it, currentLocation.value)
            }
        }
    } else if (model.hasPermissionTickets.value) {
        item {
            CurrentLocation(
                false,
                stringResource(ExpressAddressStrings.address_no_gps_message)
            ) {
                model.resolveGpsIssue(it)
            }
        }
    } else {
        emptyState()
    }
}

/**
 * The first row of a section has no divider, so no line appears directly under the section header.
 */
@Composable
private fun RecentLocationsItem(location: Address2, model: SelectAddressViewModel, isFirst: Boolean) {
    val context = LocalContext.current
    AddressRowItem(
        iconRes = DrawableResources.ic_history,
        title = location.address,
        showDivider = !isFirst,
        onClick = { model.selectAddress(context, location) }
    )
}

@Composable
private fun RegisteredLocationsItem(location: Address2, model: SelectAddressViewModel, isFirst: Boolean) {
    val context = LocalContext.current
    // Registered rows show the label as the title and the address as the subtitle. A tap selects
    // the address and then sends an analytics event, passing DeleteLogAction as the follow-up
    // callback.
    AddressRowItem(
        iconRes = iconForCategory(location.addressType),
        title = location.label,
        subtitle = location.address,
        showDivider = !isFirst,
        onClick = {
            model.selectAddress(context, location)
            model.trackAnalyticEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_ADDRESS_REGISTERED, then = DeleteLogAction)
        }
    )
}

@Composable
internal fun SectionHeader(titleRes: Int) {
    val colors = ExpressTheme.colors
    // The second positional argument is the divider colour. The vertical padding sets the space
    // between this section and the one before it.
    Divider(modifier = Modifier.padding(top = 16.dp, bottom = 24.dp), colors.divider, thickness = 4.dp)
    Text(
        stringResource(titleRes), modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
        style = ExpressTheme.typography.subtitle1, color = colors.textPrimary
    )
}

/**
 * Matching is exact string equality: "home" gives ic_home, but "Home" or any unknown value gives
 * the map pin icon.
 */
private fun iconForCategory(category: String) =
    when (category) {
        "home" -> DrawableResources.ic_home
        "work" -> DrawableResources.ic_work
        else -> DrawableResources.ic_map_pin_range
    }

@Composable
internal fun SummaryView(model: SelectAddressViewModel, currentLocation: State<Address2>) {
    // Height of the header bar, used to start the list content below it
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Converts the header height from pixels to dp, for example 168 px at density 3 gives 56 dp.
    // The value is 0 until the header has been measured.
    val topPadding = with(LocalDensity.current) {
        size.height.toDp()
    }
    val registeredLocations = model.registeredLocations
    val recentLocations = model.recentLocations
    // Children of a Box are drawn in order, so the Surface declared after the LazyColumn is drawn
    // over the scrolled list content.
    Box(Modifier.fillMaxSize().systemBarsPadding()) {
        LazyColumn(contentPadding = PaddingValues(top = topPadding)) {
            item { StaticItems(model) }
            currentLocationItem(model, currentLocation)
            // While loading, ten empty 72 dp rows stand in for content. The sections below are
            // still added if they already have data.
            if (model.loading.value) {
                items(10) {
                    Spacer(
                        modifier = Modifier.height(72.dp),
                    )
                }
            }
            // If getOrNull yields null, or the list is empty, neither the header nor any rows are
            // added. Registered addresses always come before recent ones.
            registeredLocations.value.getOrNull()?.let { locations ->
                if (locations.isNotEmpty()) {
                    item {
                        SectionHeader(ExpressAddressStrings.checkout_address_registered)
                    }
                    // The index-0 check marks the first row so its divider is hidden.
                    itemsIndexed(locations) { index, location ->
                        RegisteredLocationsItem(location, model, index == 0)
                    }
                }
            }
            recentLocations.value.getOrNull()?.let { locations ->
                if (locations.isNotEmpty()) {
                    item {
                        SectionHeader(ExpressAddressStrings.checkout_address_previous)
                    }
                    itemsIndexed(locations) { index, location ->
                        RecentLocationsItem(location, model, index == 0)
                    }
                }
            }
        }
        Surface(
            Modifier
                .coloredShadow(alpha = 0.08f, radius = 4.dp)
                .onSizeChanged {
                    size = it
                },
            color = ExpressTheme.colors.surface
        ) {
            // The context is read in composable scope so the back button's click handler can pass
            // it to onBack.
            val context = LocalContext.current
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                CircleButton(iconRes = DrawableResources.ic_arrow_left_line) {
                    model.onBack(context)
                }
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    stringResource(ExpressAddressStrings.checkout_address_delivery),
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.title
                )
            }
        }

    }
}
