/*
 * Builds the restaurants home from six Hilt view models whose LiveData and flows drive a single
 * lazy list. Launched effects ask for an address when none is set, load the express service state,
 * open the market for stores chosen from deep links, wire the one-home widget taps, and fetch
 * stores for the sections scrolled into view. The list body depends on the filtered result: Empty
 * shows the sections and all stores, Success shows the results or an empty state, and any other
 * state shows placeholders. The cart is drawn over the list, and a top-level state shows the
 * order-for-someone-else sheet.
 */
package com.melrivo.express_store_explore.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.unavailable_content.UnavailableContentBottomSheet
import com.melrivo.express_common.utils.combineTransformLatest
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.ui.address.AddressViewModel
import com.melrivo.express_store_explore.ui.address.HomeAddress
import com.melrivo.express_store_explore.ui.categories.CategoriesViewModel
import com.melrivo.express_store_explore.ui.categories.HomeCategories
import com.melrivo.express_store_explore.ui.filters.FiltersViewModel
import com.melrivo.express_store_explore.ui.filters.HomeFilters
import com.melrivo.express_store_explore.ui.order_for_someone_else.banner.OrderForSomeoneElseBanner
import com.melrivo.express_store_explore.ui.order_for_someone_else.screen.OrderForSomeoneElseScreen
import com.melrivo.express_store_explore.ui.promo.HomeOffers
import com.melrivo.express_store_explore.ui.search.HomeSearch
import com.melrivo.express_store_explore.ui.sections.HomeSectionItem
import com.melrivo.express_store_explore.ui.sections.SectionsViewModel
import com.melrivo.express_store_explore.ui.stores.EmptyStateFiltered
import com.melrivo.express_store_explore.ui.stores.EmptyStateNoStoresInCategory
import com.melrivo.express_store_explore.ui.stores.StoreCard
import com.melrivo.express_store_explore.ui.stores.StoreResultsHeader
import com.melrivo.express_store_explore.ui.stores.StoresViewModel
import com.melrivo.express_store_explore.vpn_detection_alert.presentation.view.VpnDetecting
import kotlinx.coroutines.launch
import unnamed.findActivity

/** Whether the order-for-someone-else sheet (the countries it serves) is shown. */
val orderForSomeoneElseDialogVisible: MutableState<Boolean> = mutableStateOf(false)

/**
 * The restaurants home: address bar, search, the order-for-someone-else banner, categories, offers,
 * filters, then the sections and all the stores, or the stores that the selected category and
 * filters give. A store tap opens the store (a dark store opens the market instead).
 */
@Composable
fun ExploreHomeScreen(
    navController: NavController,
    openAccount: () -> Unit,
    navigateBack: () -> Unit,
    openSectionViewAll: (String) -> Unit,
    openStoreDetails: (String, String) -> Unit,
    navigateExplore: () -> Unit,
    navigateOffers: () -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    walletEvents: Map<String, () -> Unit>,
) {
    // hiltViewModel returns the same instance across recompositions for the current view-model
    // store owner.
    val model: HomeViewModel = hiltViewModel()
    val addressModel: AddressViewModel = hiltViewModel()
    val sectionsModel: SectionsViewModel = hiltViewModel()
    val storesModel: StoresViewModel = hiltViewModel()
    val filtersModel: FiltersViewModel = hiltViewModel()
    val categoriesModel: CategoriesViewModel = hiltViewModel()
    val context = LocalContext.current
    val locale = LocalExpressLocale.current

    val backVisible = model.getIsHomeDeepLink().observeAsState(false)
    // Sections start as Loading so their placeholders show. The filtered stores start as Empty so
    // the unfiltered home is shown until the first value arrives.
    val sections by sectionsModel.sections.observeAsState(Resource.Loading())
    val stores by model.getStores().collectAsState()
    val filtered by storesModel.filteredStores.observeAsState(Resource.Empty())
    val category by storesModel.category.observeAsState()
    val busy by sectionsModel.busy.collectAsState()
    val service by model.getExpressService().collectAsState()
    val orderAgain by model.orderAgainStores.collectAsState()
    val showOrderAgain by model.showOrderAgain.collectAsState()
    val orderForSomeoneElse by model.expressServiceRepository.observeOrderForSomeoneEnabled().collectAsState()

    // The home needs an address: without one the address picker is asked for it.
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, and only when no address has been selected
        // yet.
        if (addressModel.selectedAddress.value == null) addressModel.selectAddress(refreshService = true)
    }
    // The express service's state (order for someone else, its countries) loads while express is on.
    LaunchedEffect(model) { ServiceStateCollector(model).emit(model.isExpressEnabled()) }
    // A store picked from a deep link (or the only dark store of the address) opens the market.
    LaunchedEffect(model) {
        val deliver = DeliveryResultHandler(model)
        // combineTransformLatest cancels the handler's previous work whenever a new sections list
        // or store selection arrives; the values it emits are dropped by DiscardingCollector.
        combineTransformLatest(model.getSections(), ExpressStoreExplore.requireInstance().storeSelection) { list, selection ->
            deliver(this, list, selection)
        }.collect(DiscardingCollector)
    }
    // The one-home widgets (services, sliders, wallet) hand their taps to this screen; the wallet's top-up and send keep
    // the callbacks that App gives them (closed: top-up, refresh: send).
    LaunchedEffect(model) {
        // Without an activity none of the widget callbacks are set.
        val activity = context.findActivity() ?: return@LaunchedEffect
        val selectService: (String) -> Unit = categoriesModel::selectCategoryById
        model.getOneHome().apply {
            setOnModelClick(ServiceClickHandler(activity, selectService, context))
            (navController as? NavHostController)?.let {
                setOnEventStringClick(SliderActionHandler(activity, it, selectService, context))
            }
            setOnContextOpened(WalletStartEventDispatcher(walletEvents))
            setOnContextClosed(WalletTopUpEventDispatcher(walletEvents))
            setOnContextRefresh(WalletSendEventDispatcher(walletEvents))
        }
    }

    // Every tap is tracked first. A dark store opens through the model, and any other store opens
    // its details with the current category id, or "" when there is none.
    val openStore: (StoreModel) -> Unit = { store ->
        model.trackRestaurantEvent(store.id, store.country, store.city.orEmpty())
        if (store.isDarkStore) {
            model.openDarkStore(store)
            model.showStoreStatus(store.id)
        } else {
            openStoreDetails(store.id, category?.id.orEmpty())
        }
    }

    // The sections scrolled into view fetch their stores (the section rows are keyed by their ids).
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        // snapshotFlow emits each time the list of visible item keys changes, for example when
        // scrolling brings a new section into view. Items without their own key pass their default
        // keys too.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.key } }.collect { keys ->
            model.fetchSectionStores(keys.toTypedArray(), removeOld = false)
        }
    }

    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            item {
                HomeAddress(backVisible, openAccount, navigateBack, navigateExplore)
            }
            item { HomeSearch(onClick = navigateExplore) }
            // The banner is only shown while the service reports order-for-someone-else as
            // enabled.
            if (orderForSomeoneElse) {
                item {
                    OrderForSomeoneElseBanner(
                        onGetStarted = ShowDialogAction(orderForSomeoneElseDialogVisible),
                        modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    )
                }
            }
            item { HomeCategories(model) }
            item {
                // The lambda returned by OrderAgainSectionContent is run in the AnimatedVisibility
                // scope. Tracking is launched in viewModelScope so it outlives this composition,
                // and the store opens without waiting for it.
                AnimatedVisibility(showOrderAgain) {
                    OrderAgainSectionContent(orderAgain) { store ->
                        model.viewModelScope.launch {
                            TrackOrderAgainEventCoroutine(hashMapOf(), model, store.id, store.country, store.city.orEmpty())()
                        }
                        openStore(store)
                    }(this)
                }
            }
            item { HomeOffers(onClick = navigateOffers) }
            item { HomeFilters(filtersModel, model) }
            when (val result = filtered) {
                is Resource.Empty -> {
                    // Loading sections show 3 placeholder items, and a failed or empty result adds
                    // nothing.
                    when (val list = sections) {
                        is Resource.Success -> items(list.data, key = SectionKeySelector) { section ->
                            HomeSectionItem(model, section, openSectionViewAll, StoreSelectHandler(model, section) { id ->
                                openStoreDetails(id, "")
                            })
                        }
                        is Resource.Loading -> items(3, itemContent = HomeScreenComposables.sectionItemsLambda)
                        else -> Unit
                    }
                    // This title sits between the sections and the full store list.
                    item(content = HomeScreenComposables.titleItemLambda)
                    when (val list = stores) {
                        is Resource.Success -> itemsIndexed(list.data) { index, store ->
                            StoreCard(busy, store, SelectStoreAction(model, index) { openStore(store) }, false, 0.dp)
                        }
                        is Resource.Loading -> items(3, itemContent = HomeScreenComposables.storesItemsLambda)
                        else -> Unit
                    }
                }
                is Resource.Success -> {
                    // With no results, a selected category gets an empty state naming its
                    // localized display name; otherwise the generic filtered empty state is shown.
                    // Both of them clear the filters.
                    if (result.data.isEmpty()) {
                        item {
                            val selected = category
                            if (selected != null) {
                                EmptyStateNoStoresInCategory(categoryName = locale.getLocalizedString(selected.displayName)) {
                                    filtersModel.clearFilters()
                                }
                            } else {
                                EmptyStateFiltered { filtersModel.clearFilters() }
                            }
                        }
                    } else {
                        // The header shows the number of results and offers to clear the filters.
                        item { StoreResultsHeader(result.data.size) { filtersModel.clearFilters() } }
                        itemsIndexed(result.data) { index, store ->
                            StoreCard(busy, store, StoreFilterClickHandler(filtersModel, model, index, category) {
                                openStore(store)
                            }, false, 0.dp)
                        }
                    }
                }
                else -> items(3, itemContent = HomeScreenComposables.storesItemsAltLambda)
            }
            item(content = HomeScreenComposables.spacerItemLambda)
        }

        // The cart is drawn inside the Box at bottom centre, above the scaffold's bottom padding,
        // and is passed an empty callback for one of its slots.
        LocalExpressCart.current.Content(
            this,
            { id -> openStoreDetails(id, "") },
            navigateHome,
            navigateOrder,
            {},
            Alignment.BottomCenter,
            LocalScaffoldPaddings.current.calculateBottomPadding(),
        )
    }

    // Because this state is top level, it is not reset when the screen leaves composition.
    if (orderForSomeoneElseDialogVisible.value) {
        CommonBottomDialog(dismissOnClickOutside = true, dismissOnBackPress = true, onDismissed = {
            orderForSomeoneElseDialogVisible.value = false
        }) {
            OrderForSomeoneElseScreen(supportedCountries = service.supportedCountries) {
                // A country picked: the user gives the address to deliver to there.
                orderForSomeoneElseDialogVisible.value = false
                // Once a country is picked, the sheet closes and the address picker opens with a
                // service refresh.
                addressModel.selectAddress(refreshService = true)
            }
        }
    }
    // These are composed after the list and the cart, on every composition of the screen.
    VpnDetecting()
    UnavailableContentBottomSheet()
}
