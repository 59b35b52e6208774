/*
 * Drives a restaurant product-details screen. It loads configuration options and a promotional
 * offer for one product, tracks option selections, quantity and chosen offered items, computes the
 * total price, and builds the cart entry. setShopAndProduct must run first: it fills the lateinit
 * shop and product, publishes availability flags, and pushes product.id into a StateFlow. Both the
 * options flow and the offers flow react to that flow, and the offers flow also listens to a
 * channel of promo-closed events. Each loaded result is cached and rebuilt into Compose state
 * maps, then priced by updatePrice, and derived flows for offer thresholds, readiness and
 * add-to-cart enablement are exposed as LiveData. addToCart snapshots the current selection into a
 * CartInteractor.ProductModel on externalScope, then resets the selection state.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.data.Resource.Failure
import com.melrivo.express_common.data.Resource.Loading
import com.melrivo.express_common.data.Resource.Success
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.combineTransformLatest
import com.melrivo.express_store_details.MelrivoExpressStoreDetails
import com.melrivo.express_store_details.data.toCartShopModel
import com.melrivo.express_store_details.domain.models.ProductAddonsModel
import com.melrivo.express_store_details.domain.models.ProductBasePackModel
import com.melrivo.express_store_details.domain.models.ProductConfigurationOptionsModel
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.ProductTypePacksModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.repo.StoreDetailsRepository
import com.melrivo.express_store_details.ui.product_details.SnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * externalScope is used only by addToCart and addToNewCart, so cart writes run for that scope's
 * lifetime rather than the ViewModel's.
 */
class ProductDetailsViewModel(
    private val externalScope: CoroutineScope,
    private val repo: StoreDetailsRepository,
    private val cart: CartInteractor,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * The offers flow, the price code, getShopId and mapToCartProduct all read these; touching
     * them before setShopAndProduct throws UninitializedPropertyAccessException.
     */
    private lateinit var shop: StoreDetailsModel
    private lateinit var product: ProductModel
    /**
     * Only passed on to cart.addToCart; the options and offers flows are keyed by product.id
     * instead.
     */
    private var serviceId: String? = null

    /**
     * mainOptions comes from the payload's addons and extraOptions from its typePacks; when the
     * payload has none they stay null, and every reader then treats them as having no selection.
     */
    private var mainOptions: OptionState? = null
    private var extraOptions: OptionState? = null

    /**
     * Starts null, so neither the options flow nor the offers flow does any work until
     * setShopAndProduct emits an id.
     */
    private val mutableServiceId = MutableStateFlow<String?>(null)
    private val serviceIdFlow: StateFlow<String?> = mutableServiceId

    /**
     * Cached results let setupModel rebuild selection state after an add without refetching;
     * starting as Failure means setupOptions and setupOffers do nothing until a Success arrives.
     */
    private var optionsResult: Resource<ProductConfigurationOptionsModel> = Failure()
    /**
     * Holds one OptionState per base pack, keyed by pack id, and is cleared and refilled on every
     * options load.
     */
    private val optionsByGroup: MutableMap<String, OptionState> = mutableMapOf()
    private var offersResult: Resource<ProductDetailsOfferModel> = Failure()

    /**
     * These four flags hold raw values derived in setShopAndProduct; addToCartEnabledLive shows
     * how each one gates the button.
     */
    private val isShopAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShopAvailableLive: LiveData<Boolean> = isShopAvailable.asLiveData(viewModelScope.coroutineContext)
    internal val isShopOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShopOpenLive: LiveData<Boolean> = isShopOpen.asLiveData(viewModelScope.coroutineContext)
    private val isProductAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isProductAvailableLive: LiveData<Boolean> = isProductAvailable.asLiveData(viewModelScope.coroutineContext)
    private val canAddToCart: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canAddToCartLive: LiveData<Boolean> = canAddToCart.asLiveData(viewModelScope.coroutineContext)

    /**
     * Mirrors readyFlow; it is declared above init because Kotlin runs initializers in textual
     * order and the collector launched from init writes to it.
     */
    private val isRestaurantOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        observeOnIsBusyRestaurantEnabled()
    }

    /**
     * For each non-null id it emits Loading, caches the result, then rebuilds option state via
     * setupOptions (which also resets quantity to 1) before emitting. This order guarantees
     * observers see the selection maps ready once Success arrives, and Eagerly keeps it running
     * without observers.
     */
    private val _productConfigurationOptions = serviceIdFlow
        .transformLatest {
            if (it != null) {
                emit(Loading())
                optionsResult = if (cart.isInCart(it)) {
                    // stop api call if product is from cart
                    Success(ProductConfigurationOptionsModel(CurrencyModel(), null, listOf(), null))
                } else {
                    trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_SHOP_PROMO_ITEM_DETAILS_LOADING)
                    // The map lambda replaces a null payload with an empty model, so a Success
                    // without data still yields empty option lists instead of a null.
                    repo.getProductDetails(productId = it).map { it ?: ProductConfigurationOptionsModel(CurrencyModel(), null, listOf(), null) }
                }
                setupOptions()
                emit(optionsResult)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading())
    val optionsLive = _productConfigurationOptions.asLiveData(viewModelScope.coroutineContext)

    private val cartEvents = Channel<Boolean>()
    /**
     * This flow is rebuilt from serviceIdFlow together with promo-closed events. Nothing flows
     * until setShopAndProduct sends the first false, and a true from mapToCartProduct later closes
     * the promo.
     */
    private val _productOfferedProducts: StateFlow<Resource<ProductDetailsOfferModel>> =
        combineTransformLatest(
            serviceIdFlow,
            cartEvents.receiveAsFlow()
        ) { serviceId, isPromoClosed ->
            if (isPromoClosed) {
                // A promo-closed event replaces the offer with an empty model without calling the
                // repository, so the offer UI disappears after non-cumulative offered items were
                // added.
                offersResult = Success(
                    ProductDetailsOfferModel(
                        CurrencyModel(), null
                    )
                )
                setupOffers()
                emit(offersResult)
                return@combineTransformLatest
            }
            // Shop and product are already assigned when this runs, because setShopAndProduct sets
            // them before emitting the id and sending the first event.
            if (serviceId != null) {
                emit(Loading())
                // Get product variants
                offersResult = if (cart.isInCart(serviceId) || shop.hasActiveDiscount) {
                    Success(
                        ProductDetailsOfferModel(
                            CurrencyModel(), null
                        )
                    )
                } else {
                    repo.getProductVariants(productId = serviceId).map { it ?: ProductDetailsOfferModel(CurrencyModel(), null) }
                }
                val offer = (offersResult as? Success)?.data?.offer
                // Case by case: no offer, an inactive offer or a cumulative one is kept as loaded.
                // An active non-cumulative offer is replaced by an empty one when
                // cart.isProductAvailable(serviceId) is true, and kept otherwise.
                offersResult = when {
                    // Offer is missing, not active or cumulative
                    offer == null || !offer.isActive || offer.cumulative -> offersResult
                    // Active, non-cumulative offer is dropped when the cart check passes
                    cart.isProductAvailable(serviceId) -> {
                        Success(
                            ProductDetailsOfferModel(
                                CurrencyModel(), null
                            )
                        )
                    }
                    else -> {
                        offersResult
                    }
                }
                // setupOffers runs before the emit so offeredProductStates and offerCount are
                // reset by the time observers see the new result.
                setupOffers()
                emit(offersResult)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading())
    val offersLive = _productOfferedProducts.asLiveData(viewModelScope.coroutineContext)

    private val quantity = MutableStateFlow(1)

    val quantityLive = quantity.asLiveData(viewModelScope.coroutineContext)
    val totalPrice = MutableLiveData(0f)
    val totalPriceLive: LiveData<Float>
        get() = totalPrice
    private val basePrice = MutableLiveData<CurrencyModel>(CurrencyModel())
    fun getBasePrice(): LiveData<CurrencyModel> = basePrice

    val screenState: MutableState<SnackbarState> = mutableStateOf(SnackbarState.Dismissed)

    /**
     * Example: an active offer with exactly one product priced 0 yields true and logs the
     * free-items event; two products, or one with a nonzero price, yields false and logs the
     * discount event.
     */
    private val _noActionForOffer = _productOfferedProducts.transformLatest {
        if (it is Success && it.data.offer?.isActive == true) {
            if (it.data.offer.products.size == 1 && it.data.offer.products.all { it.currentPrice == 0f }) {
                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_SHOP_PROMO_ITEM_DETAILS_FREE_ITEMS)
                emit(true)
            } else {
                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_SHOP_PROMO_ITEM_DETAILS_DISCOUNT_ITEMS)
                emit(false)
            }
        } else if (it is Loading) {
            emit(false)
        } else {
            emit(true)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val offerFlagLive = _noActionForOffer.asLiveData(viewModelScope.coroutineContext)

    /**
     * Maps each offer product id to its price and chosen count, and is refilled by setupOffers.
     */
    private val offeredProductStates = mutableMapOf<String, OfferedProductState>()

    /**
     * Total of chosen offered items across all products, kept in step by the increment and
     * decrement methods, setupOffers, setupOptions and the threshold flow below.
     */
    private val offerCount = MutableStateFlow(0)

    /**
     * Example: with purchasedNum 2, quantity 1 resets every offered count to 0 and emits true,
     * while quantity 2 emits false. This flow writes offerCount, which is also one of its inputs,
     * but MutableStateFlow ignores equal values, so the loop stops once the count settles.
     */
    private val _offerNotActiveYet = combineTransformLatest(
        quantity,
        offerCount,
        _productOfferedProducts,
        _noActionForOffer
    ) { quantity, offerCount, offersResult, offerFlag ->
        // Emits true if there is no active offer or the quantity is below the purchase threshold
        val offer = (offersResult as? Success)?.data?.offer
        if (offer?.isActive == true) {
            // quantity of the main product is less than the purchased amount
            if (quantity < offer.purchasedNum) {
                // Reset all offered product states
                offeredProductStates.forEach { (_, state) -> state.state.value = 0 }
                emit(true)
                this@ProductDetailsViewModel.offerCount.emit(0)
                // quantity reached the purchase threshold
            } else {
                emit(false)
                // When the offer flag is true, every offered product gets the full calculated
                // count rather than a share, and offerCount is set to that same number.
                if (offerFlag) {
                    val calculatedOfferCount = offer.calculateOfferedQuantity(quantity)
                    // update offer state
                    offeredProductStates.forEach { (_, state) ->
                        state.state.value = calculatedOfferCount
                    }
                    this@ProductDetailsViewModel.offerCount.emit(calculatedOfferCount)
                } else if (offer.calculateOfferedQuantity(quantity) < offerCount) {
                    offeredProductStates.forEach { (_, state) -> state.state.value = 0 }
                    this@ProductDetailsViewModel.offerCount.emit(0)
                }
            }
        } else {
            emit(true)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val isOfferActiveLive = _offerNotActiveYet.asLiveData(viewModelScope.coroutineContext)

    /**
     * With no active offer this is true, which keeps incrementOfferedQuantity from adding
     * anything.
     */
    val isMaxReachedFlow = combineTransformLatest(
        quantity,
        offerCount,
        _productOfferedProducts
    ) { quantity, offerCount, offersResult ->
        // True when all offered items for the current quantity are already chosen
        val offer = (offersResult as? Success)?.data?.offer
        if (offer?.isActive == true) {
            emit(offerCount >= offer.calculateOfferedQuantity(quantity))
        } else {
            emit(true)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val isMaxReachedLive = isMaxReachedFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * The lambda parameters receive, in order, isShopAvailable, isProductAvailable, isShopOpen and
     * canAddToCart. The button is therefore enabled only when both results are Success and the
     * shop is open or takes scheduled orders. The product must also be available, the shop in
     * coverage, and canAddToCart false; it starts as true.
     */
    val addToCartEnabledLive = combineTransformLatest(
        _productConfigurationOptions,
        _productOfferedProducts,
        isShopAvailable,
        isProductAvailable,
        isShopOpen,
        canAddToCart
    ) { options, offers, shopClosed, productUnavailable, inCoverage, restaurantBusy ->
        emit(
            options is Success && offers is Success && !shopClosed && !productUnavailable &&
                inCoverage && !restaurantBusy
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true).asLiveData(viewModelScope.coroutineContext)

    private val specialInstructions = MutableLiveData("")
    val specialInstructionsLive: LiveData<String> = specialInstructions

    val cartSummaryLive = cart.observeSelectedShopId()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null).asLiveData(viewModelScope.coroutineContext)

    /**
     * Example: with an active offer, quantity at the threshold and fewer offered items picked than
     * allowed, both flags are false, so this stays false until the picks are complete.
     */
    val isReadyLive = combineTransformLatest(
        _productOfferedProducts,
        _offerNotActiveYet,
        isMaxReachedFlow
    ) { offersResult, offerNotActiveYet, isMaxReached ->
        emit(offersResult !is Loading && (offerNotActiveYet || isMaxReached))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true).asLiveData(viewModelScope.coroutineContext)

    /**
     * For an unknown id it returns a fresh state that nothing stores or updates, so it always
     * reads false.
     */
    fun getMainOptionState(optionId: String): State<Boolean> =
        mainOptions?.optionState?.get(optionId) ?: mutableStateOf(false)

    fun getGroupOptionState(
        id: String,
        optionId: String
    ): State<Boolean> = optionsByGroup[id]?.optionState?.get(optionId) ?: mutableStateOf(false)

    fun getOfferedQuantityState(productId: String): State<Int> =
        offeredProductStates[productId]?.state ?: mutableStateOf(0)

    /**
     * Throws if setShopAndProduct has not run yet.
     */
    fun getShopId(): String = shop.id

    fun getExtraOptionState(optionId: String): State<Boolean> =
        extraOptions?.optionState?.get(optionId) ?: mutableStateOf(false)

    /**
     * A maxQuantity of zero or less means no cap. Example: with a maximum of 3 and quantity 3, the
     * quantity stays at 3 and the max-reached snackbar is shown.
     */
    fun incrementQuantity() {
        if (product.maxQuantity > 0) {
            if (quantity.value < product.maxQuantity) quantity.value++
            else screenState.value = SnackbarState.MaxQuantityReached
        } else {
            quantity.value++
        }
        updatePrice()
    }

    /**
     * The value is only read in setShopAndProduct, so later changes from readyFlow do not
     * recompute canAddToCart.
     */
    private fun observeOnIsBusyRestaurantEnabled() {
        viewModelScope.launch {
            MelrivoExpressStoreDetails.requireInstance().readyFlow.collect { isRestaurantOpen.value = it }
        }
    }
    /**
     * selectedOptionIds is empty here, so every addon starts unselected. isRadioOption needs a
     * selection whose size equals a positive maxSelected, so it is false and every addon starts
     * enabled.
     */
    private fun setMainOptions(optionMainItem: ProductAddonsModel?) {
        mainOptions = optionMainItem?.let { item2 ->
            OptionState(
                parentId = null,
                isSingle = false,
                minSelected = item2.minOptions,
                maxSelected = item2.maxOptions
            ).apply {
                // check if current option is radio or not
                val selectedOptionIds = listOf<String>()
                val isRadioOption = maxSelected > 0 && selectedOptionIds.size == maxSelected && maxSelected == 1 && !isSingle

                item2.options.forEach { option ->
                    val isSelected = selectedOptionIds.contains(option.id)
                    this.optionState[option.id] = mutableStateOf(isSelected)
                    this.optionPrice[option.id] = option.price
                    this.optionName[option.id] = option.name

                    this.optionEnabled[option.id] = mutableStateOf(
                        if (isRadioOption) {
                            isSelected
                        } else true
                    )
                }
            }
        }
    }

    /**
     * For single packs the first option is preselected. Because isRadioOption also requires
     * !isSingle, it is false in every case and all options start enabled. Duplicate pack ids
     * overwrite earlier groups.
     */
    private fun setOptionGroups(items: List<ProductBasePackModel>) {
        optionsByGroup.clear()
        items.forEach { item ->
            OptionState(
                parentId = item.id,
                isSingle = item.isSingle,
                minSelected = item.minOptions,
                maxSelected = item.maxOptions
            ).apply {
                // check if current option is radio or not
                val selectedOptionIds = if (item.isSingle && item.options.isNotEmpty()) listOf(item.options.first().id) else listOf<String>()
                val isRadioOption = maxSelected > 0 && selectedOptionIds.size == maxSelected && maxSelected == 1 && !isSingle

                item.options.forEach { option ->
                    val isSelected = selectedOptionIds.contains(option.id)
                    this.optionState[option.id] = mutableStateOf(isSelected)
                    this.optionPrice[option.id] = option.price
                    this.optionName[option.id] = option.name

                    this.optionEnabled[option.id] = mutableStateOf(
                        if (isRadioOption) {
                            isSelected
                        } else true
                    )
                }
            }.let {
                optionsByGroup[item.id] = it
            }
        }
    }

    /**
     * No min or max is passed, so both default to 0. optionEnabled is left empty, so toggleOption
     * never disables an extra option.
     */
    private fun setExtraOptions(item: ProductTypePacksModel?) {
        extraOptions = item?.let { pack ->
            OptionState(parentId = pack.id, isSingle = pack.isSingle).apply {
                // check if current option is radio or not
                val selectedOptionIds = if (pack.isSingle && pack.options.isNotEmpty()) listOf(pack.options.first().id) else listOf<String>()
                pack.options.forEach { option ->
                    this.optionState[option.id] = mutableStateOf(selectedOptionIds.contains(option.id))
                    this.optionPrice[option.id] = option.price
                    this.optionName[option.id] = option.name
                }
            }
        }
    }

    fun isMainOptionEnabled(optionId: String) = mainOptions?.optionEnabled?.get(optionId)?.value ?: true
    /**
     * Example: with minSelected 2 and one addon selected, this returns false; with no addons at
     * all, it returns true.
     */
    fun isMainOptionsSatisfied() = mainOptions?.let {
        it.optionState.values.count { it.value } >= it.minSelected
    } ?: true

    fun isGroupOptionEnabled(id: String, optionId: String) =
        optionsByGroup[id]?.optionEnabled?.get(optionId)?.value
            ?: true

    /**
     * Groups with a minimum of 0 are skipped, so with no groups, or no required ones, the result
     * is true.
     */
    fun areAllGroupsSatisfied() = optionsByGroup.values.filter { it.minSelected > 0 }
        .all { it.optionState.values.count { it.value } >= it.minSelected }

    /**
     * While true, mapToCartProduct skips sending the promo-closed event, so a quantity check does
     * not close the offer.
     */
    private var isQuantityCheck = false

    /**
     * Example: with a maximum of 5 and 3 already in the cart, a quantity of 3 gives 6 and shows
     * the snackbar, while a quantity of 2 gives 5 and passes.
     */
    fun isMaxCountReached(): Boolean {
        // get quantity
        val cartQuantity = quantity.value
        if (product.maxQuantity > 0) {
            // get quantity of product in cart
            val inCartQty = runBlocking {
                isQuantityCheck = true
                try {
                    cart.getCartQuantity(mapToCartProduct())
                } finally {
                    isQuantityCheck = false
                }
            }
            if (cartQuantity + inCartQty > product.maxQuantity) {
                screenState.value = SnackbarState.MaxQuantityReached
                return true
            }
        }
        return false
    }

    /**
     * The shop and product models are built first because setupModel afterwards resets quantity,
     * options, instructions and offered counts to their defaults.
     */
    private suspend fun _addToCart() {
        val shopModel = shop.toCartShopModel()
        val productModel = mapToCartProduct()

        setupModel()

        // A note is tracked only when it has non-whitespace text.
        if (productModel.note.isNotBlank()) trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_RESTAURANT_ITEM_SPECIFIC_INSTRUCTION)

        cart.addToCart(shopModel, productModel, serviceId)

        // The product is saved back through the repository after the cart write.
        repo.updateProduct(product)
    }

    /**
     * Snapshots the current selection into the cart's product model. As a side effect it may close
     * a non-cumulative promo through cartEvents.
     */
    private suspend fun mapToCartProduct(): CartInteractor.ProductModel {
        val quantity = this.quantity.value
        val instructions = this.specialInstructions.value!!
        // totalPrice and basePrice are written with postValue, so these reads see whatever the
        // main thread has already applied.
        val price = this.totalPrice.value!!
        val currency = this.basePrice.value!!
        val mainOptions = mainOptions
        // The addon list holds only selected options; optionName has an entry for every option id,
        // so the name lookup finds a value.
        val savedOptions = buildList {
            mainOptions?.let {
                this.addAll(it.optionState.filterValues { it.value }.keys.map { optionId ->
                    CartInteractor.ProductOptionModel(
                        parentId = it.parentId,
                        id = optionId,
                        name = it.optionName[optionId]!!
                    )
                })
            }
        }
        // basePacks gathers selected options from every group and tags each with its pack id as
        // parentId.
        val options = CartInteractor.ProductOptionsModel(
            addons = savedOptions,
            basePacks = buildList {
                optionsByGroup.values.forEach { state ->
                    this.addAll(state.optionState.filterValues { it.value }.keys.map { optionId ->
                        CartInteractor.ProductOptionModel(
                            parentId = state.parentId,
                            id = optionId,
                            name = state.optionName[optionId]!!
                        )
                    })
                }
            },
            typePacks = buildList {
                extraOptions?.let {
                    this.addAll(it.optionState.filterValues { it.value }.keys.map { optionId ->
                        CartInteractor.ProductOptionModel(
                            parentId = it.parentId,
                            id = optionId,
                            name = it.optionName[optionId]!!
                        )
                    })
                }
            }
        )
        // The offer is copied field by field into the cart's own model, or left null when no
        // Success offer is loaded.
        val offer = (_productOfferedProducts.value as? Success)?.data?.offer?.run {
            CartInteractor.ProductOfferModel(
                id = this.id,
                isActive = this.isActive,
                displayName = this.displayName,
                type = this.type,
                purchasedNum = this.purchasedNum,
                offeredNum = this.offeredNum,
                cumulative = this.cumulative,
                products = this.products.map { productModel ->
                    CartInteractor.OfferProductModel(
                        id = productModel.id,
                        title = productModel.title,
                        description = productModel.description,
                        discountPercent = productModel.discountPercent,
                        image = productModel.image,
                        currentPrice = productModel.currentPrice,
                        originalPrice = productModel.originalPrice
                    )
                }
            )
        }
        val offeredProducts = mutableListOf<CartInteractor.OfferedProductModel>()

        // Offered items are attached only when at least one was picked. Products missing from the
        // current offer response are skipped.
        if (offerCount.value > 0) {
            val offerResponse = (_productOfferedProducts.value as? Success)?.data?.offer
            // After collecting the items, a non-cumulative offer sends true on cartEvents unless a
            // quantity check is running. That send suspends until the offers flow takes the event.
            if (offerResponse != null) {
                offeredProductStates.filterValues { it.state.value > 0 }.forEach { productId, offer ->
                    val quantity = offer.state.value

                    offerResponse.products.firstOrNull { it.id == productId }?.let {
                        offeredProducts.add(
                            CartInteractor.OfferedProductModel(
                                id = it.id,
                                count = quantity,
                                title = it.title,
                                description = it.description,
                                price = it.currentPrice,
                                originalPrice = it.originalPrice ?: 0f,
                                currency = basePrice.value!!
                            )
                        )
                    }
                }
                // Restart Promo
                if (!offerResponse.cumulative && !isQuantityCheck) cartEvents.send(true)
            }
        }
        // type falls back to "FOOD" when the cart has no note for this product id.
        return CartInteractor.ProductModel(
            id = product.id,
            categories = product.categories,
            isOrderAgainCategory = product.isOrderAgainCategory,
            count = quantity,
            maxQuantity = product.maxQuantity,
            title = product.title,
            description = product.description,
            note = instructions,
            price = price,
            currency = currency,
            options = options,
            offer = offer,
            offeredProducts = offeredProducts,
            type = cart.getProductNote(product.id) ?: "FOOD",
            image = product.image,
            availability = product.availability,
            gallery = product.gallery.map { it.imageUrl },
            quantityPerUnit = product.quantityPerUnit,
            hasOffer = product.priceDiscount,
            offerPercent = product.priceDiscountPercent,
            unit = product.unit,
            isCartRecommended = product.isCartRecommendedProduct,
            isGroceryRecommended = product.isGroceryRecommendedProduct
        )
    }

    /**
     * Sums the prices of selected options. With optionPriceAsProductPrice, each selected option
     * replaces the product price and gets the product discount. Example: product price 10, option
     * price 12, 25% discount gives -10 + (12 - 3) = -1, so updatePrice's base of 10 nets 9.
     */
    private fun calculateGroupPrice(state: OptionState, optionPriceAsProductPrice: Boolean = false): Float {
        var sum = 0f
        state.optionState.forEach { (optionId, selected) ->
            var currentPrice = state.optionPrice[optionId]!!
            if (selected.value) {
                if (optionPriceAsProductPrice) {
                    // Remove original product current price and set discounted price
                    sum -= product.currentPrice
                    if (product.priceDiscount) {
                        currentPrice -= product.priceDiscountPercent * currentPrice / 100f
                    }
                }
                sum += currentPrice
                // A single-choice group stops at the first selected option in insertion order, so
                // at most one price counts.
                if (state.isSingle) {
                    return sum
                }
            }
        }
        return sum
    }

    /**
     * Example: a base of 10, one group option at 2 and quantity 3 gives 36. Adding two offered
     * items at 1.5 each gives 39, because offered items are not multiplied by quantity.
     */
    private fun updatePrice() {
        var sum = product.currentPrice

        optionsByGroup.forEach {
            sum += calculateGroupPrice(it.value)
        }

        mainOptions?.let {
            sum += calculateGroupPrice(it)
        }

        extraOptions?.let {
            // A single-choice extra pack replaces the product price; a multi-choice one adds on
            // top of it.
            sum += if (!it.isSingle) calculateGroupPrice(it) else calculateGroupPrice(it, true)
        }

        var offerSum = 0f
        val offersResult = _productOfferedProducts.value
        if (offersResult is Success) {
            val offer = offersResult.data.offer
            // Offered items count only while the offer is active and at least one is picked.
            if (offer?.isActive == true && offerCount.value > 0) {
                offeredProductStates.values.forEach {
                    val offerQuantity = it.state.value
                    val currentPrice = it.currentPrice
                    if (offerQuantity > 0) {
                        offerSum += offerQuantity * currentPrice
                    }
                }
            }
        }

        // Posted, so observers and later reads of the value see it only after the main thread
        // applies it.
        totalPrice.postValue((sum * quantity.value) + offerSum)
    }

    /**
     * It does not call updatePrice, so totalPrice keeps its last value until the next price
     * update.
     */
    fun resetQuantity() {
        quantity.value = 1
    }

    /**
     * Must run before any other method. The assignments come before the emits because the flows
     * triggered here read shop and product.
     */
    suspend fun setShopAndProduct(shop: StoreDetailsModel, product: ProductModel, serviceId: String?) {
        this.shop = shop
        this.product = product
        this.serviceId = serviceId
        // Example: a closed shop that does not accept scheduled orders sets isShopAvailable to
        // true, and an unavailable product sets isProductAvailable to true.
        isShopAvailable.emit(!shop.isOpen && !shop.acceptsScheduleOrders)
        isShopOpen.emit(shop.inCoverage)
        isProductAvailable.emit(!product.availability)
        // When readyFlow's last value is false, canAddToCart is false whatever the shop's state.
        if (isRestaurantOpen.value) {
            canAddToCart.emit(shop.isBusy && shop.isRegularStore)
        } else {
            canAddToCart.emit(false)
        }
        mutableServiceId.emit(product.id)
        // The channel has no buffer, so this suspends until the offers flow receives the event;
        // that event also starts the first offers load.
        cartEvents.send(false)
    }
    fun setSpecialInstructions(text: String) {
        specialInstructions.postValue(text)
    }

    /**
     * Rebuilds both sections from the cached results, clearing selections after an add.
     */
    private suspend fun setupModel() {
        setupOptions()
        setupOffers()
    }

    /**
     * Only a Success rebuilds state, so a Failure leaves the previous offered states untouched. An
     * inactive or missing offer leaves the map empty.
     */
    private suspend fun setupOffers() {
        if (offersResult is Success) {
            offeredProductStates.clear()
            val offer = (offersResult as Success).data.offer
            if (offer?.isActive == true) {
                offer.products.forEach { offerProduct ->
                    offeredProductStates[offerProduct.id] = OfferedProductState(offerProduct.currentPrice, mutableStateOf(0))
                }
            }
            offerCount.emit(0)
            updatePrice()
        }
    }

    /**
     * The options currency is posted first, and shop.currency is posted afterwards, so basePrice
     * ends as the shop's currency. Quantity, offer count and instructions are then reset before
     * the price is recomputed.
     */
    private suspend fun setupOptions() {
        (optionsResult as? Success)?.also {
            // Update state with currency first
            basePrice.postValue(it.data.currency)
            // Set option groups
            setOptionGroups(it.data.basePacks)
            // Set main options
            setMainOptions(it.data.addons)
            // Set extra options
            setExtraOptions(it.data.typePacks)

            // Resetting quantity to 1 also feeds the offer-threshold flows, which reset offered
            // counts below purchasedNum.
            quantity.emit(1)
            offerCount.emit(0)

            // Update states
            basePrice.postValue(shop.currency)
            specialInstructions.postValue("")
            updatePrice()
        }
    }
    /**
     * These three calls ignore ids of groups that do not exist.
     */
    fun toggleMainOption(optionId: String) {
        mainOptions?.let { toggleOption(it, optionId) }
    }

    fun toggleGroupOption(id: String, optionId: String) {
        optionsByGroup[id]?.let { toggleOption(it, optionId) }
    }

    fun toggleExtraOption(optionId: String) {
        extraOptions?.let { toggleOption(it, optionId) }
    }

    /**
     * In a multi-select group the option id must exist, or the non-null assertion throws. In a
     * single group an unknown id deselects every option, and tapping the selected option keeps it
     * selected.
     */
    private fun toggleOption(state: OptionState, optionId: String) {
        // Toggle the option when the group allows multiple selections
        if (!state.isSingle) {
            val optionState = state.optionState[optionId]!!

            if (optionState.value) {
                // Deselect the option if its on
                optionState.value = false
                // enable all options if any option is disabled
                state.optionEnabled.values.filterNot { it.value }.forEach {
                    it.value = true
                }
            } else {
                // Otherwise select the option
                optionState.value = true
                // Get all selected options of the group to see if its completed
                val selectedMap = state.optionState.filterValues { it.value }
                // Example: with maxSelected 2, picking A then B disables C. Deselecting A
                // re-enables every option.
                if (state.maxSelected > 0 && selectedMap.size == state.maxSelected) {
                    // Disable the rest of the options
                    state.optionEnabled.forEach { (key, disabledState) ->
                        disabledState.value = selectedMap.containsKey(key)
                    }
                }
            }
        } else {
            // Deselect all other options
            state.optionState.forEach { (key, state) ->
                state.value = key == optionId
            }
        }
        // Re calculate the price
        updatePrice()
    }

    /**
     * Runs on externalScope, so the add is not cancelled when viewModelScope is.
     */
    fun addToCart() {
        externalScope.launch {
            _addToCart()
        }
    }

    /**
     * When the cart already holds items, nothing is added and no feedback is given.
     */
    fun addToNewCart() {
        externalScope.launch {
            if (cart.isCartEmpty()) _addToCart()
        }
    }

    /**
     * Unknown product ids are ignored, and nothing is added once isMaxReachedFlow holds true.
     */
    fun incrementOfferedQuantity(productId: String) {
        val offerQuantityState = offeredProductStates[productId]?.state ?: return
        // no more offered items can be added
        if (isMaxReachedFlow.value) return
        offerQuantityState.value = offerQuantityState.value + 1
        offerCount.value += 1
        updatePrice()
    }

    /**
     * Unknown ids and counts already at 0 are ignored, so offerCount stays in step with the
     * per-product counts.
     */
    fun decrementOfferedQuantity(productId: String) {
        // quantity cannot go below zero
        val offerQuantityState = offeredProductStates[productId]?.state ?: return
        if (offerQuantityState.value > 0) {
            offerQuantityState.value = offerQuantityState.value - 1
            offerCount.value -= 1
            updatePrice()
        }
    }

    /**
     * Quantity can reach 0, and the total then comes only from offered items.
     */
    fun decrementQuantity() {
        // quantity cannot go below zero
        val quantity = this.quantity.value
        if (quantity > 0) {
            this.quantity.value--
        }
        updatePrice()
    }


    // Local classes
    private data class OptionState(
        val parentId: String?,
        val isSingle: Boolean,
        val minSelected: Int = 0,
        val maxSelected: Int = 0,
        val optionName: MutableMap<String, String> = mutableMapOf(),
        val optionState: MutableMap<String, MutableState<Boolean>> = mutableMapOf(),
        val optionPrice: MutableMap<String, Float> = mutableMapOf(),
        val optionEnabled: MutableMap<String, MutableState<Boolean>> = mutableMapOf()
    )

    /**
     * Holds the offered product's price used by updatePrice and the count shown in the UI.
     */
    private data class OfferedProductState(
        val currentPrice: Float,
        val state: MutableState<Int> = mutableStateOf(0)
    )
}
