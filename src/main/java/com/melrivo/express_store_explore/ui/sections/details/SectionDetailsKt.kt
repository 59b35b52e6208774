/*
 * Shows one store section as a screen: a header with a back button and the section's localized
 * name, a scrolling list of its store cards, and the shared cart bar laid over the bottom.
 * SectionDetailsScreen obtains both view models from Hilt and hands them to SectionDetails, which
 * observes the section and passes the same state to the header and the list. The cart bar reports
 * its pixel height back through a remembered state, which becomes an animated Dp added to the
 * list's bottom padding. Store taps are tracked through HomeViewModel before they go either to the
 * section view model or to the navigation callback.
 */
package com.melrivo.express_store_explore.ui.sections.details

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import androidx.compose.ui.graphics.Color
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.domain.AnalyticsEvent
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.ui.home.HomeViewModel
import com.melrivo.express_store_explore.ui.stores.StoreCard
import com.melrivo.uicommon.DrawableResources

import unnamed.coloredShadow

@Composable
private fun SectionContent(
    viewModel: SectionDetailsViewModel,
    homeViewModel: HomeViewModel,
    sectionData: State<SectionModel?>,
    openStoreDetails: (storeId: String) -> Unit,
    topPadding: Dp,
    modifier: Modifier = Modifier
) {
    // Until the observed section holds a value, no list is emitted; the header above still shows,
    // with an empty title.
    val section = sectionData.value ?: return
    // The busy flag is collected as state, so every card recomposes with the new value whenever it
    // flips.
    val busy by viewModel.isBusy.collectAsState()
    val lazyListState = rememberLazyListState()

    // Content padding combines the horizontal and bottom system-bar insets with the scaffold's
    // bottom padding plus the cart height. For example, a 24 dp scaffold bottom and an 84 dp cart
    // give 108 dp on top of the bottom inset, so the last card can scroll clear of the cart.
    LazyColumn(
        modifier,
        state = lazyListState,
        contentPadding = WindowInsets.systemBars
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            .add(WindowInsets(bottom = LocalScaffoldPaddings.current.calculateBottomPadding() + topPadding))
            .asPaddingValues(),
    ) {
        // The index is the store's position within the section and is sent to analytics with the
        // tap.
        itemsIndexed(section.stores) { index, store ->
            StoreCard(
                checkBusy = busy,
                store = store,
                openStoreDetails = { clickedStore ->
                    homeViewModel.trackAnalyticDynamicSorting(
                        store = store,
                        index = index,
                        event = AnalyticsEvent.SectionTap(section.name)
                    )
                    if (clickedStore.isDarkStore) {
                        // Dark stores are handed to the section view model instead of navigating
                        // by id; the tap has already been tracked at this point for either branch.
                        viewModel.openDarkStore(clickedStore)
                    } else {
                        openStoreDetails(clickedStore.id)
                    }
                },
                isPromoted = false,
                bottomOffset = 0.dp
            )
        }
    }
}


@Composable
private fun SectionDetails(
    viewModel: SectionDetailsViewModel,
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
    openStoreDetails: (storeId: String) -> Unit,
    onHome: () -> Unit,
    navigateOrder: (orderId: String) -> Unit
) {
    // The section LiveData becomes Compose state whose value is null until the first emission; the
    // header and the list read this same State.
    val sectionState = viewModel.section.observeAsState()
    // Cart height in pixels, starting at 0 and replaced whenever the cart bar calls the setter; it
    // is remembered so it survives recomposition.
    val (headerHeightPx, setHeaderHeightPx) = remember {
        mutableStateOf(0)
    }
    // The pixel height is converted with the current density and animated, so a height of 168 px
    // at density 2.0 makes the padding slide from 0 to 84 dp rather than jump.
    val topPaddingDp by animateDpAsState(targetValue = with(LocalDensity.current) { headerHeightPx.toDp() })

    // The Box lets the cart bar be drawn over the column, anchored to the bottom center, instead
    // of taking space inside it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The column is pushed below the status bar and the scaffold's top padding.
        Column(
            modifier = Modifier
                .background(ExpressTheme.colors.surface)
                .padding(
                    WindowInsets.statusBars
                        .add(WindowInsets(top = LocalScaffoldPaddings.current.calculateTopPadding()))
                        .asPaddingValues()
                )
        ) {
            SectionHeader(sectionState, onBack)

            // weight(1f) gives the list whatever height is left under the header.
            SectionContent(
                viewModel,
                homeViewModel,
                sectionState,
                openStoreDetails,
                topPaddingDp,
                Modifier.weight(1f)
            )
        }

        // The cart bar reports its height in pixels; the list adds it to its bottom padding.
        LocalExpressCart.current.Content(
            this,
            openStoreDetails,
            onHome,
            navigateOrder,
            setHeaderHeightPx,
            Alignment.BottomCenter,
            LocalScaffoldPaddings.current.calculateBottomPadding()
        )
    }
}

@Composable
fun SectionDetailsScreen(
    navigateBack: () -> Unit,
    openStoreDetails: (storeId: String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (orderId: String) -> Unit
) {
    // Both view models come from Hilt, scoped to the nearest ViewModelStoreOwner.
    val viewModel: SectionDetailsViewModel = hiltViewModel()
    val homeViewModel: HomeViewModel = hiltViewModel()

    SectionDetails(
        viewModel = viewModel,
        homeViewModel = homeViewModel,
        onBack = navigateBack,
        openStoreDetails = openStoreDetails,
        onHome = navigateHome,
        navigateOrder = navigateOrder
    )
}

@Composable
private fun SectionHeader(
    sectionData: State<SectionModel?>,
    onBack: () -> Unit
) {
    // A null section leaves the title as an empty string while the back button stays usable.
    val section = sectionData.value
    // The Surface carries a light colored shadow so the header stands out from the list beneath
    // it.
    Surface(
        modifier = Modifier.coloredShadow(
            alpha = 0.08f,
            radius = 4.dp
        ),
        color = ExpressTheme.colors.surface
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircleButton(
                iconRes = DrawableResources.ic_arrow_left_line,
                backgroundColor = Color.Transparent,
                iconTint = ExpressTheme.colors.contentPrimary,
                action = { onBack() }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The display name is resolved through the locale from LocalExpressLocale rather than
            // shown raw.
            Text(
                text = section?.let { LocalExpressLocale.current.getLocalizedString(it.displayName) } ?: "",
                color = ExpressTheme.colors.contentPrimary,
                style = ExpressTheme.typography.headline
            )
        }
    }
}
