/*
 * Shows a store search screen in Jetpack Compose. It renders either a dashboard supplied by the
 * view model or, while that is absent, a search bar drawn over a result list, with the cart panel
 * anchored at the bottom. Each change of the field's text requests autocomplete, and picking a
 * recent, popular or category keyword writes it into the field and runs a search. The bar's
 * measured height becomes the list's top padding, and the cart's reported height, animated, is
 * added to its bottom padding. StoreSearchScreen supplies the view model through Hilt.
 */
package com.melrivo.express_search.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.livedata.observeAsState
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.openDarkStore
import com.melrivo.express_search.domain.models.StoreModel
import com.melrivo.express_search.domain.models.StoreProductModel
import com.melrivo.express_search.ui.header.SearchBar
import com.melrivo.express_search.ui.list.StoreSearchList
import unnamed.observeAsStateNotNull

/**
 * Emits no UI. The effect is keyed on the text, so each new value cancels the previous coroutine
 * and calls autocomplete with the new text. It also runs once on first composition with the
 * initial empty text.
 */
@Composable
private fun Autocomplete(
    model: StoreSearchViewModel,
    state: MutableState<TextFieldValue>,
) {
    LaunchedEffect(state.value.text) { model.autocomplete(state.value.text) }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreSearch(
    model: StoreSearchViewModel,
    onBack: (() -> Unit)?,
    openStoreDetails: (String) -> Unit,
    loadStoreForProduct: (String, String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) = BoxWithConstraints(
    modifier = Modifier.fillMaxWidth()
) {
    // No initial value is given, so this stays null until the LiveData emits; the search UI is
    // shown only while it is null.
    val dashboard by model.dashboardLive.observeAsState()

    // Tracks the search screen once on entry and again whenever getSearchRepo changes to a
    // different value.
    LaunchedEffect(model.getSearchRepo) {
        model.trackSearch(
            event = AnalyticsEvent.LMDCSS_SC_GlobalSearch,
            provider = AnalyticsProvider2.ALL
        )
    }

    if (dashboard == null) {
        // Bottom navigation-bar inset only, used while the keyboard is open.
        val paddingValues = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()
        val imeVisible = WindowInsets.isImeVisible

        // While the keyboard is shown the system insets decide the padding, otherwise the scaffold does
        val bottomPadding =
            if (imeVisible) paddingValues.calculateBottomPadding()
            else LocalScaffoldPaddings.current.calculateBottomPadding()

        // Measured size of the search bar in pixels; it is zero before the first layout pass, so
        // the list briefly has no top padding.
        var contentSize by remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current

        val focusManager = LocalFocusManager.current
        // The TextFieldValue saver keeps both text and selection across configuration changes and
        // saved-state restoration.
        val state = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
        Autocomplete(model = model, state = state)

        val listState = rememberLazyListState()
        // Pixel height reported by the bottom sheet through onHeightChanged; zero until the sheet
        // reports one.
        val (startOffset, setStartOffset) = remember { mutableStateOf(0) }
        // Converts the cart height to dp and animates it. For example, 168 px at density 2.0 gives
        // 84 dp.
        val animatedOffset by animateDpAsState(density.run { startOffset.toDp() })
        // Keyboard or scaffold padding plus the cart height, so the last items are not hidden
        // behind the cart.
        val listBottomPadding = bottomPadding + animatedOffset
        // Written only by the search bar's focus callback and passed to the list.
        var isFocused by remember { mutableStateOf(false) }

        val context = LocalContext.current
        // Each list has a placeholder until its LiveData emits: empty recents, empty successful
        // popular and category lists, autocomplete Loading, and store results Empty.
        val recent = model.recentSearchesLive.observeAsStateNotNull(listOf()).value
        val popular = model.popularSearchesLive.observeAsStateNotNull(Resource.Success(listOf())).value
        val cuisines = model.searchCategoriesLive.observeAsStateNotNull(Resource.Success(listOf())).value
        val results = model.searchResultsLive.observeAsStateNotNull(Resource.Loading()).value
        val stores = model.storeResultsLive.observeAsStateNotNull(Resource.Empty()).value
        // Tracking happens before branching. Dark stores are opened through both the view model
        // and the shared openDarkStore helper, which needs the Android context; other stores go to
        // showStoreDetails with the navigation callback.
        val onStoreClick = { store: StoreModel ->
            model.trackSearch(AnalyticsEvent.LMDCSS_AC_SearchClickStore, null)
            if (store.isDarkStore()) {
                model.openDarkStore(store)
                openDarkStore(store.id, store.name, store.address, context)
            } else model.showStoreDetails(store, openStoreDetails)
        }

        // Tracking runs after navigation starts and records the current query text together with
        // the product title.
        val onProductClick = { store: StoreModel, product: StoreProductModel ->
            if (store.isDarkStore()) {
                model.openDarkStore(store)
                openDarkStore(store.id, store.name, store.address, context)
            } else model.loadStoreForProduct(store, product, loadStoreForProduct)

            model.trackSearch(AnalyticsEvent.LMDCSS_AC_SearchClickItem, state.value.text, product.title)
        }

        // Assigning the keyword changes the field text, so Autocomplete also fires for it
        // alongside the full search.
        val onKeywordSelected = { keyword: String ->
            focusManager.clearFocus()
            state.value = TextFieldValue(keyword)
            model.search(keyword)
        }

        val onPopularTermSelected = { keyword: String ->
            focusManager.clearFocus()
            state.value = TextFieldValue(keyword)
            model.search(keyword)
            model.trackSearch(AnalyticsEvent.LMD_AC_PopularSearchTerm, keyword)
        }

        // Searches with the extra "cuisine" argument, unlike the keyword and popular handlers.
        val onCategorySelected = { category: String ->
            focusManager.clearFocus()
            state.value = TextFieldValue(category)
            model.search(category, "cuisine")
            model.trackSearch(AnalyticsEvent.LMDCSS_AC_SearchCategories, category)
        }

        // Composed before the Box holding the search bar, so the bar draws on top; the top padding
        // keeps the first items below it.
        StoreSearchList(
            listState = listState,
            topPadding = density.run { contentSize.height.toDp() },
            bottomPadding = listBottomPadding,
            isFocused = isFocused,
            recentKeywords = recent,
            popularKeywords = popular,
            cuisineKeywords = cuisines,
            autocomplete = results,
            results = stores,
            openStoreDetails = onStoreClick,
            loadStoreForProduct = onProductClick,
            onClearRecent = model::clearRecent,
            onClearRecents = { model.clearRecents() },
            onRecentSelected = onKeywordSelected,
            onPopularSelected = onPopularTermSelected,
            onCuisineSelected = onCategorySelected
        )

        // onSizeChanged feeds contentSize for the list's top padding. Whenever the bar gains
        // focus, the current store results are cleared.
        Box(
            content = {
                SearchBar(
                    onBack = onBack,
                    searchState = state,
                    onFocusChange =
                    {
                        isFocused = it
                        if (it) model.clearStoreResults()
                    },
                    onSearch = {
                        model.search(it)
                    }
                )
            },
            modifier = Modifier.onSizeChanged { contentSize = it },
            contentAlignment = Alignment.TopStart
        )

        // Receives the BoxWithConstraints scope. Its height callback writes startOffset, which
        // closes the loop into the animated bottom padding.
        LocalExpressCart.current.Content(
            screenScope = this,
            openStoreDetails = openStoreDetails,
            navigateHome = navigateHome,
            navigateOrder = navigateOrder,
            onHeightChanged = setStartOffset,
            alignment = Alignment.BottomCenter,
            bottomPadding = bottomPadding
        )
    } else Box(modifier = Modifier.align(Alignment.Center)) {
        // The !! is needed because a delegated property cannot be smart-cast; this branch runs
        // only when the value read in this composition is non-null.
        dashboard!!.ui()
    }
}

/**
 * Obtains the view model from Hilt for the current owner and forwards every callback unchanged.
 */
@Composable
fun StoreSearchScreen(
    onBack: (() -> Unit)?,
    openStoreDetails: (String) -> Unit,
    loadStoreForProduct: (String, String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) = StoreSearch(
    model = hiltViewModel<StoreSearchViewModel>(),
    onBack = onBack,
    openStoreDetails = openStoreDetails,
    loadStoreForProduct = loadStoreForProduct,
    navigateHome = navigateHome,
    navigateOrder = navigateOrder
)
