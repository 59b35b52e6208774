/*
 * Builds the in-store search screen. It shows a search bar stacked over a result list and the
 * shared cart panel, or, while the view model's storeInfo holds a value, only that value's ui
 * content centred on screen. Typed text lives in a saved TextFieldValue that drives autocomplete
 * on every change, while submitted or recent queries call search. The measured search bar height
 * and the animated cart panel height are fed back into the list as top and bottom spacing. Adding
 * an item from a store other than the cart's goes through a cart-clearing bottom sheet first.
 */
package com.melrivo.express_store_details.ui.in_store_search

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.common.CartClearBottomSheet
import com.melrivo.express_store_details.ui.in_store_search.header.SearchBar
import com.melrivo.express_store_details.ui.in_store_search.list.InStoreSearchList
import com.melrivo.express_store_details.ui.product_details.productDetailsBottomSheet
import unnamed.replaceWithItem
import kotlinx.coroutines.launch

/**
 * Every LiveData here is read with observeAsState, so a new value recomposes only the code that
 * reads that State.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun InStoreSearch(
    model: InStoreSearchViewModel,
    navigateBack: () -> Unit,
    openStoreDetails: (String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
) {

    val storeInfo = model.store.observeAsState()
    // keyword holds model.serviceId and is only passed on to the product details sheet.
    val keyword = model.serviceId
    val scope = LocalGlobalScope.current
    val sheetState = LocalScaffoldBottomSheet.current
    val modalSheetContent = LocalScaffoldBottomSheetContent.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current

    // Focus is cleared and the keyboard hidden before the sheet opens, so the keyboard does not
    // stay up over it. storeInfo.value is read when the product is tapped, not when the lambda is
    // built.
    val onProductSelected: (ProductModel) -> Unit = { product ->
        focus.clearFocus(true)
        keyboardController?.hide()
        productDetailsBottomSheet(
            sheetState,
            modalSheetContent,
            storeInfo.value,
            product,
            keyword
        )
    }

    // Holds a String compared against model.storeId in onInc; a null value skips that comparison.
    val cartSummary = model.cartSummary.observeAsState()

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // This value picks the whole screen: null shows the search UI, and any other value
        // replaces it with its own ui content.
        val modalState = model.storeInfo.observeAsState()
        if (modalState.value == null) {
            val statusBarPaddings = WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()
            val imePaddings = WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues()
            // appBarHeight is only the status bar's top inset, handed to SearchBar.
            val appBarHeight = statusBarPaddings.calculateTopPadding()
            // While the keyboard is shown its inset replaces the scaffold's bottom padding
            val bottomPadding = if (WindowInsets.isImeVisible) {
                imePaddings.calculateBottomPadding()
            } else {
                LocalScaffoldPaddings.current.calculateBottomPadding()
            }

            // Size in pixels reported by onSizeChanged below; it starts at zero, so the list gets
            // no top offset until the bar has been measured once.
            var searchBarSize by remember {
                mutableStateOf(
                    IntSize.Zero
                )
            }
            val searchBarHeight = with(LocalDensity.current) { searchBarSize.height.toDp() }
            // Pixel height set by the cart panel's onHeightChanged; animateDpAsState eases
            // changes. For example, 48dp of bottom padding plus a 120dp panel animates the list's
            // bottom spacing toward 168dp.
            val (bottomSheetHeight, setBottomSheetHeight) = remember {
                mutableStateOf(0)
            }
            val bottomHeight by animateDpAsState(
                with(LocalDensity.current) {
                    bottomSheetHeight.toDp()
                }
            )

            // TextFieldValue.Saver keeps both the typed text and the selection across recreation
            // of the screen.
            val searchKeyword = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue())
            }

            // Runs model.autocomplete for the current text on every text change.
            Autocomplete(model, searchKeyword)

            // Scroll position is remembered here, outside the list, so it survives recompositions
            // of this screen.
            val state = rememberLazyListState()

            // Drawn before the search bar, so the bar, a later child, overlays it; searchBarHeight
            // and the summed bottom spacing keep items clear of both. Picking a recent search also
            // sets searchKeyword's text, which restarts Autocomplete as well as calling search.
            InStoreSearchList(
                model,
                state,
                searchBarHeight,
                bottomPadding + bottomHeight,
                unwrapSelectedProduct(storeInfo),
                model.recentSearches.observeAsState(listOf()).value,
                model.searchResultsLive.observeAsState(Resource.Empty()).value,
                onClearRecent = {
                    model.clearRecent(it)
                },
                onClearRecents = {
                    model.clearRecents()
                },
                onRecentSelected = {
                    focus.clearFocus()
                    searchKeyword.value = TextFieldValue(it)
                    model.search(it)
                },
                openStoreItemDetails = onProductSelected,
                onInc = { product ->
                    if ((unwrapKeyword(cartSummary) != null) && unwrapKeyword(
                            cartSummary
                        ) != model.storeId
                    ) {
                        // Reached only when the cart summary is non-null and differs from storeId,
                        // e.g. cart "A" while viewing store "B". The clear-cart sheet is placed
                        // into the shared sheet content instead of adding directly.
                        modalSheetContent.replaceWithItem {
                            CartClearBottomSheet(
                                onConfirm = {
                                    model.incToNewCart(product)
                                    scope.launch {
                                        // On confirm, incToNewCart runs before the hide; the hide
                                        // runs inside a coroutine from the LocalGlobalScope scope.
                                        sheetState.hide()
                                    }
                                },
                                onDismiss = {
                                    scope.launch {
                                        sheetState.hide()
                                    }
                                },
                            )
                        }
                    } else {
                        // Taken when the cart summary is null or equals storeId, adding to the
                        // current cart.
                        model.incToCart(product)
                    }
                },
                onDec = { product ->
                    model.decToCart(product)
                },
            )
            // The wrapper measures SearchBar's actual size and feeds searchBarHeight for the
            // list's top offset.
            Box(
                modifier = Modifier
                    .onSizeChanged { searchBarSize = it }
            ) {
                SearchBar(
                    appBarHeight,
                    searchKeyword,
                    navigateBack, {
                        // Only a true value from this callback calls newSearch; false does
                        // nothing.
                        if (it) {
                            model.newSearch()
                        }
                    }
                ) {
                    // Runs search with the query SearchBar passes to its trailing callback.
                    model.search(it)
                }
            }
            // Drawn last at the bottom, over the list; its reported height flows back through
            // setBottomSheetHeight into bottomHeight.
            LocalExpressCart.current.Content(
                screenScope = this@BoxWithConstraints,
                openStoreDetails = openStoreDetails,
                navigateHome = navigateHome,
                navigateOrder = navigateOrder,
                onHeightChanged = setBottomSheetHeight,
                alignment = Alignment.BottomCenter,
                bottomPadding = bottomPadding,
            )
        } else {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
            ) {
                // The !! relies on the null check on modalState.value just above, in the same
                // composition.
                modalState.value!!.ui.invoke()
            }
        }
    }
}

/**
 * The effect is keyed on the text alone, so each text change cancels the running effect and starts
 * a new one. Selection-only changes or setting the same text again do not call autocomplete.
 */
@Composable
private fun Autocomplete(model: InStoreSearchViewModel, keyword: MutableState<TextFieldValue>) {
    LaunchedEffect(key1 = keyword.value.text) {
        model.autocomplete(keyword.value.text)
    }
}

/**
 * Public entry point. The model defaults to hiltViewModel(), so callers pass only the navigation
 * callbacks.
 */
@Composable
fun InStoreSearchScreen(
    navigateBack: () -> Unit,
    openStoreDetails: (String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    model: InStoreSearchViewModel = hiltViewModel(),
) {
    InStoreSearch(model, navigateBack, openStoreDetails, navigateHome, navigateOrder)
}

/**
 * Reads the value at call time; in onInc that is tap time, so it sees the latest cart summary.
 */
private fun unwrapKeyword(state: State<String?>): String? {
    return state.value
}

/**
 * Called during composition, so this read makes the list call recompose when the store value
 * changes.
 */
private fun unwrapSelectedProduct(state: State<StoreDetailsModel?>): StoreDetailsModel? {
    return state.value
}
