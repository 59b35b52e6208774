/*
 * Builds the store details screen: a cover image, a scrolling store list, a collapsing header and
 * the cart overlay, all fed by StoreDetailsViewModel. StoreDetailsScreen handles the exit cases (a
 * busy restaurant pops the back stack, an unavailable store sends the user home) and wraps the
 * search callback with analytics. StoreDetails shows either the model's dashboard error content or
 * the normal layout. In the normal layout, one StoreDetailsListAnimator reads the list scroll
 * state, and its alpha states drive the image overlay, the header collapse and the header shadow.
 * The measured header height and the cart banner height become the list's top and bottom padding.
 */
package com.melrivo.express_store_details.ui.store_details

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.unavailable_content.sheetVisible
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.store_details.header.StoreDetailsNavigationBar
import com.melrivo.express_store_details.ui.store_details.header.StoreDetailsCategoryHeader
import com.melrivo.express_store_details.ui.store_details.list.StoreList
import kotlinx.coroutines.launch
import unnamed.bottomShadow
import unnamed.observeAsStateNotNull

@Composable
fun StoreDetailsScreen(
    navigateBack: () -> Unit,
    openInStoreSearch: (String, String) -> Unit,
    openStoreDetails: (String) -> Unit,
    openStoreCategoryDetails: (String, String, String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    popBackStack: () -> Unit,
    model: StoreDetailsViewModel = hiltViewModel(),
) {
    // The service id is read once here and reused in two places: as the second argument of the
    // search callback and in the analytics parameters.
    val serviceId: String = model.serviceId
    val isBusyRestaurant: Boolean by model.busyRestaurantLiveData.observeAsStateNotNull(false)
    if (isBusyRestaurant) {
        // With the constant key, the effect runs once each time the busy branch enters
        // composition. If the flag turns false, the effect leaves composition.
        LaunchedEffect(key1 = true) {
            popBackStack()
        }
    }
    val analytics: AnalyticsTracker = LocalExpressAnalytics.current
    StoreDetails(
        model = model,
        serviceId = serviceId,
        navigateBack = navigateBack,
        openInStoreSearch = { id ->
            trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_RESTAURANT_SEARCH)
            openInStoreSearch(id, serviceId)
        },
        openStoreDetails = openStoreDetails,
        openStoreCategoryDetails = openStoreCategoryDetails,
        navigateHome = navigateHome,
        navigateOrder = navigateOrder,
    )

    // This is checked on every recomposition of this screen. When it is true, the shared
    // unavailable sheet flag is set and the screen navigates home.
    if (model.isStoreUnavailable) {
        sheetVisible = true
        navigateHome()
    }
}

@Composable
private fun StoreDetails(
    model: StoreDetailsViewModel,
    serviceId: String,
    navigateBack: () -> Unit,
    openInStoreSearch: (String) -> Unit,
    openStoreDetails: (String) -> Unit,
    openStoreCategoryDetails: (String, String, String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) {
    val density = LocalDensity.current
    val systemBarsPadding = WindowInsets.systemBars.only(WindowInsetsSides.Vertical).asPaddingValues()
    val topPadding = systemBarsPadding.calculateTopPadding()
    val bottomPadding = systemBarsPadding.calculateBottomPadding()
    // The value stays null until the LiveData emits, so every use below is wrapped in a null-safe
    // let.
    val storeDetails: StoreDetailsModel? by model.storeDetails.observeAsState()
    val coroutineScope = LocalGlobalScope.current

    // Chooses the view event from the store type. Regular stores send only the service id, while
    // the other stores also send the store id.
    storeDetails?.let { details ->
        if (details.isRegularStore) {
            trackAnalyticViewEvent(
                AnalyticsEvent.SCREEN_RESTAURANT_HOME_PAGE,
                params = { mapOf("Melrivo_ServiceId" to serviceId) },
            )
            // A refresh with forceRefresh = false is started here whenever the loaded restaurant
            // is busy.
            if (details.isBusy) {
                coroutineScope.launch {
                    model.refreshStoreDetails(forceRefresh = false)
                }
            }
        } else {
            trackAnalyticViewEvent(
                AnalyticsEvent.SCREEN_EPICERIE_HOME_PAGE,
                params = {
                    mapOf(
                        "Melrivo_ServiceId" to serviceId,
                        "Melrivo_StoreId" to details.id,
                    )
                },
            )
        }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // A null dashboard value means there is no error, so the normal screen is built. A
        // non-null value replaces the whole screen with its own content.
        val errorContent = model.dashboard.observeAsState()
        if (errorContent.value == null) {
            val scope = rememberCoroutineScope()
            val listState = rememberLazyListState()
            // Keyed on the list state, so a new animator is created only when a different list
            // state is remembered.
            val scrollState = remember(listState) { StoreDetailsListAnimator(model) }
            // This is the header's full height in dp. It starts at 0 until the first measurement
            // in onSizeChanged below.
            var headerHeight by remember { mutableStateOf(0.dp) }
            // The cart content reports the orders banner height through this setter. It is treated
            // as pixels, converted to dp and animated before it is added to the list's bottom
            // padding.
            val (ordersBannerHeight, setOrdersBannerHeight) = remember { mutableStateOf(0) }
            val animatedBannerHeight by animateDpAsState(
                with(LocalDensity.current) { ordersBannerHeight.toDp() },
            )

            storeDetails?.let { details ->
                StoreDetailsImage(
                    details.image,
                    details.partnershipsDetails.firstOrNull()?.partnershipLogo,
                    scrollState.titleAlpha,
                )
            }

            // The top padding works out to max(128dp, headerHeight). A 96dp header gives 128dp,
            // which matches the cover image height, and a 160dp header gives 160dp.
            StoreList(
                model,
                listState,
                128.dp + (headerHeight - 128.dp).coerceAtLeast(0.dp),
                bottomPadding + systemBarsPadding.calculateBottomPadding() + animatedBannerHeight,
                maxWidth,
                maxHeight,
                scrollState.titleAlpha,
                scrollState.searchItemAlpha,
                scrollState.stickyIndex,
                openInStoreSearch,
                openStoreCategoryDetails,
            ) {
                // Restores the saved scroll position once, then forgets it
                scope.launch {
                    // The first value is the item index and the second is its pixel offset. -1
                    // means no position is saved. Clearing it after the scroll stops the same
                    // position from being applied again.
                    val savedPosition = model.savedScrollPosition
                    if (savedPosition.first != -1) {
                        listState.scrollToItem(savedPosition.first, savedPosition.second)
                        model.clearSavedScrollPosition()
                    }
                }
            }

            // The shadow lambda maps the title alpha to a strength: 0 gives 0.1, 0.5 gives 0.05
            // and 1 gives 0.
            Box(
                modifier = Modifier.bottomShadow(
                    alpha = scrollState.titleAlpha,
                    radius = 8.dp,
                    calculation = { (1f - it) / 10f },
                ),
            ) {
                Column(
                    modifier = Modifier.onSizeChanged { size ->
                        // Only measure the header while it is fully expanded
                        if (scrollState.searchItemAlpha.value == 0f) {
                            headerHeight = with(density) { size.height.toDp() }.coerceAtLeast(0.dp)
                        }
                    },
                ) {
                    StoreDetailsNavigationBar(
                        scrollState.titleAlpha,
                        scrollState.searchItemAlpha,
                        navigateBack,
                        openInStoreSearch,
                        topPadding,
                    )
                    StoreDetailsCategoryHeader(
                        model,
                        Modifier
                            .fillMaxWidth()
                            .setContentAlphaHeight(scrollState.searchItemAlpha)
                            .background(ExpressTheme.colors.surface),
                    ) { index ->
                        scope.launch {
                            // This runs in the scope remembered by this composable, so the
                            // animation is cancelled when the screen leaves composition.
                            scrollState.animateScrollToCategory(listState, index)
                        }
                    }
                }
            }

            // This is called after the list and the header are declared. It reads the same
            // listState that both of them use.
            scrollState.CalculateAnimationParameters(listState)

            // The cart content is placed in the BoxWithConstraints scope and aligned to the bottom
            // center. It reports its banner height back through setOrdersBannerHeight.
            LocalExpressCart.current.Content(
                this,
                { openStoreDetails(it) },
                navigateHome,
                navigateOrder,
                setOrdersBannerHeight,
                Alignment.BottomCenter,
                bottomPadding,
            )
        } else {
            Box(modifier = Modifier.align(Alignment.Center)) {
                // This cannot be null here, because the null case was handled in the branch above.
                errorContent.value!!.ui()
            }
        }
    }
}

@Composable
private fun StoreDetailsImage(
    coverImage: String,
    logoImage: String?,
    imageVisibility: State<Float>,
) {
    // This is remembered without a key, so it holds the first cover URL. A later coverImage
    // argument does not reset it, and only the retry below changes it.
    var imageUrl by remember { mutableStateOf(coverImage) }
    val coverPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
    )
    // No logo painter is created when there is no logo, and the badge below is then skipped.
    val logoPainter = if (logoImage == null) {
        null
    } else {
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(logoImage)
                .build(),
        )
    }

    val isError = coverPainter.state is AsyncImagePainter.State.Error
    // Keyed on the error flag, so the retry runs when loading turns into an error. If the URL has
    // no staging prefix, the replacement leaves it unchanged and no new request follows.
    LaunchedEffect(isError) {
        // Retry the cover with the production host when loading fails
        if (isError) {
            imageUrl = coverImage.replace("https://cdn-stg.", "https://cdn.")
        }
    }

    val overlayAlpha by remember {
        derivedStateOf {
            // The overlay is transparent only when the cover has loaded and the visibility value
            // is not 0. For example, a value of 0 gives 1 - 0 = 1, so the overlay stays opaque.
            // While the image is loading or after an error, it is also opaque.
            if (coverPainter.state is AsyncImagePainter.State.Success && 1f - imageVisibility.value != 1f) 0f else 1f
        }
    }

    // The 128dp height here is the same minimum top padding that the list uses.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp),
    ) {
        Image(
            painter = coverPainter,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        if (logoPainter != null) {
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ExpressTheme.colors.surface)
                    .align(Alignment.BottomEnd),
            ) {
                // ContentScale.Inside only scales the logo down to fit the 48x16dp box and never
                // scales it up.
                Image(
                    painter = logoPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .size(width = 48.dp, height = 16.dp),
                    contentScale = ContentScale.Inside,
                )
            }
        }
        ImageOverlay(overlayAlpha)
    }
}

@Composable
private fun BoxScope.ImageOverlay(alpha: Float) {
    // This is a surface-colored layer over the whole image. At alpha 1 it hides the cover and logo
    // completely.
    Box(
        modifier = Modifier
            .matchParentSize()
            .alpha(alpha)
            .background(ExpressTheme.colors.surface),
    )
}

/**
 * Clips the content and shrinks its measured height by the given collapse fraction.
 */
private fun Modifier.setContentAlphaHeight(collapseFraction: State<Float>): Modifier = composed {
    // The clip is applied to the reduced size reported below, so the part of the content past the
    // shortened height is not drawn.
    clipToBounds().then(
        object : LayoutModifier {
            override fun MeasureScope.measure(
                measurable: Measurable,
                constraints: Constraints,
            ): MeasureResult {
                val placeable = measurable.measure(constraints)
                // The width is kept as measured and only the height shrinks. For example, 200px at
                // fraction 0.25 becomes 150px, and a fraction of 1 gives 0. The result is
                // truncated toward zero.
                return layout(
                    placeable.width,
                    (placeable.height * (1f - collapseFraction.value)).toInt(),
                ) {
                    // The content is placed at the top, so the collapse cuts off its bottom part.
                    placeable.placeRelative(0, 0)
                }
            }
        },
    )
}
