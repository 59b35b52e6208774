/*
 * Turns the cart repository's flows into StateFlow and LiveData for the cart screen and writes
 * user edits back through the repository. The cart summary flow, shared eagerly, is the hub: it
 * feeds the cart LiveData, which copies the shop id and coupon code into their own flows. Those
 * flows, the articles, the location and a reload trigger drive the receipt pipeline, which applies
 * the coupon and updates the coupon state and error-message flows. Edits such as adding products
 * or offers write to the repository and reach the UI when the observed flows emit again.
 * Suggestions are rebuilt when the shop id changes or on a reload trigger.
 */
package com.melrivo.express_cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_cart.ExpressCart
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.domain.models.OfferedProductModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_cart.domain.usecase.FetchCartSummaryUseCase
import com.melrivo.express_cart.domain.usecase.FetchCartUseCase
import com.melrivo.express_cart.domain.usecase.FetchStoreCartUseCase
import com.melrivo.express_cart.repo.CartRepository
import com.melrivo.express_cart.ui.coupon.CouponState
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.interactor.AddressInteractor
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.trackAnalyticEventForSomeoneElse
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.combineTransformLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * externalScope is used only by selectAddress, so that work is not cancelled with viewModelScope.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CartViewModel(
    private val externalScope: CoroutineScope,
    private val locationProvider: LocationProvider,
    val repo: CartRepository,
    private val analytics: AnalyticsTracker,
    private val cartInteractor: CartInteractor,
    private val payment: PaymentInteractor,
    private val account: AppRepository,
    private val address: AddressInteractor,
    private val expressServiceRepository: ExpressServiceRepository,
    private val melrivoDarkStoreInteractor: DarkStoreInteractor,
    val getCoBrandsUseCase: FetchStoreCartUseCase,
    val getRecommendationsUseCase: FetchCartUseCase,
    val getSuggestionsUseCase: FetchCartSummaryUseCase
) : ViewModel() {

    /**
     * Set by selectAddress when the cart is empty, read through isAddressSelectionPending, and
     * reset by clearAddressSelectionPending.
     */
    private var pendingAddressSelection: Boolean = false

    /**
     * addProduct and changeSuggestionQuantity set this to MaxQuantityReached when a product limit
     * blocks an increase.
     */
    val uiState: MutableState<CartSnackbarState> = mutableStateOf(CartSnackbarState.Dismissed)

    /**
     * Written only by the cart mirroring below; stays null until a cart with a shop arrives.
     */
    private val storeIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * A null code keeps the receipt pipeline from emitting. The cart mirror, validateCoupon and
     * the invalid-coupon branch, which sets it to "", all write it.
     */
    private val couponCodeFlow = MutableStateFlow<String?>(null)

    /**
     * After each receipt pass it holds the code of the coupon that was applied, or "" when none
     * was; runCheckout hands this value to onError.
     */
    private val errorMessageFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Shared eagerly with a null start, so its value can be read synchronously; most methods below
     * return early while it is null.
     */
    private val cartFlow = repo.observeCartSummary().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val loadingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This is the same instance as loadingStateFlow, so a write to either one shows in both.
     */
    private val loadingStateView: MutableStateFlow<Boolean> = loadingStateFlow

    // Re-emits the cart and keeps the store id and coupon code flows in sync with it
    private val cart: LiveData<CartModel?> = cartFlow.transformLatest { value ->
        emit(value)
        // Because storeIdFlow is a StateFlow, an unchanged shop id does not restart the receipt
        // pipeline.
        storeIdFlow.emit(value?.shop?.id)
        // Each cart emission overwrites the code that validateCoupon set with the coupon stored on
        // the cart.
        couponCodeFlow.emit(value?.coupon)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null).asLiveData(viewModelScope.coroutineContext)

    /**
     * Builds, for each cart product keyed by positionId, the offer choices to show. A null cart
     * state yields null.
     */
    private val _articles: StateFlow<CartArticlesModel?> = repo.observeCartState().transformLatest { articles ->
        if (articles == null) {
            emit(null)
            return@transformLatest
        }
        // A LinkedHashMap keeps the entries in the order of the cart items.
        val offers = LinkedHashMap<Int, List<CartArticleOfferProductState>>()
        for (product in articles.items) {
            val offer = product.offer
            if (offer == null || !offer.isActive) {
                offers[product.positionId] = emptyList()
                continue
            }
            // An optional offer with nothing chosen that the user dismissed is hidden; a required
            // offer is never hidden by this check.
            if (!offer.isRequired() && product.offeredProducts.isEmpty() && repo.isOfferDismissed(product.productId)) {
                offers[product.positionId] = emptyList()
                continue
            }
            // Worked case: if purchasedNum is 2 and count is 1, no choices are shown. If
            // getOfferedQuantity(count) returns 2 and two offers are chosen, isFull is true.
            val selectedCount = product.offeredProducts.sumOf { it.count }
            // When the offer is a single free product, the second flag below is always false.
            val isSingleFreeOffer = offer.products.size == 1 && offer.products.all { it.currentPrice == 0f }
            val isBelowMinQuantity = product.count < offer.purchasedNum
            val isFull = selectedCount == offer.getOfferedQuantity(product.count)
            offers[product.positionId] = if (isBelowMinQuantity) {
                emptyList()
            } else if (isFull) {
                // Only the offers already chosen are shown once the limit is reached
                product.offeredProducts.map { offered ->
                    val offerProduct = offer.products.firstOrNull { it.id == offered.id }!!
                    // The choices are marked not addable, and the code relies on each chosen offer
                    // id being present in offer.products.
                    CartArticleOfferProductState(false, !isSingleFreeOffer && offered.count > 0, offered.count, offerProduct)
                }
            } else {
                offer.products.map { offerProduct ->
                    val count = product.offeredProducts.firstOrNull { it.id == offerProduct.id }?.count ?: 0
                    // In this branch isFull is false, so every offer product is marked addable.
                    CartArticleOfferProductState(!isFull, !isSingleFreeOffer && count > 0, count, offerProduct)
                }
            }
        }
        emit(CartArticlesModel(articles.items, offers))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The same LiveData is also returned by getCartSummary.
     */
    val cartItemsLiveData = _articles.asLiveData(viewModelScope.coroutineContext)

    /**
     * The badge count starts at 0 until the repository emits.
     */
    private val cartCountLiveData =
        repo.observeBadgeCount().stateIn(viewModelScope, SharingStarted.Eagerly, 0).asLiveData(viewModelScope.coroutineContext)

    /**
     * Because the shop is passed through distinctUntilChanged, checkout info is rebuilt only when
     * the shop changes or the articles emit.
     */
    private val checkoutInfoLiveData = combineTransformLatest(
        cartFlow.map { it?.shop }.distinctUntilChanged(), _articles
    ) { shop, articles ->
        emit(CartCheckoutState(shop, articles))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null).asLiveData(viewModelScope.coroutineContext)

    /**
     * The currency comes from the first cart product. A default CurrencyModel is used when there
     * are no articles or no products.
     */
    private val deliveryInfoLiveData = _articles.transformLatest { articles ->
        emit(articles?.products?.firstOrNull()?.currency ?: CurrencyModel())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CurrencyModel()).asLiveData(viewModelScope.coroutineContext)

    /**
     * The location state is used only to rerun the receipt pipeline; its value is ignored there.
     */
    private val currentLocationFlow = locationProvider.uiState

    /**
     * Replay is 1 with DROP_OLDEST, so emit never suspends and the latest trigger is replayed to
     * new collectors.
     */
    private val reloadCartTrigger = MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)

    /**
     * The receipt is rerun on any change to the coupon code, articles, location, reload trigger or
     * store id; only the first two values are used.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _receipt = combineTransformLatest(
        couponCodeFlow, _articles, currentLocationFlow,
        reloadCartTrigger, storeIdFlow
    ) { couponCode, articles, _, _, _ ->
        if (couponCode == null || articles == null) return@combineTransformLatest
        emit(Resource.Loading())
        // This is true only when validateCoupon has just set LoadingState. Only then are analytics
        // sent and the coupon state updated.
        val isValidatingCoupon = couponStateFlow.value == CouponState.LoadingState
        val receipt = repo.applyCoupon(couponCode, isValidatingCoupon)
        if (isValidatingCoupon) {
            if (receipt is Resource.Success) {
                // Setting the code to "" changes an input, so the pipeline runs again with an
                // empty code. The state is then Invalid, not Loading, so no coupon analytics are
                // sent on that pass.
                if (receipt.data.couponInvalidMessage != null || receipt.data.coupon == null) {
                    trackAnalyticEvent(
                        AnalyticsEvent.SCREEN_RESTAURANT_CARTE_COUPON_INVALID_COUPON,
                        AnalyticsEvent.SCREEN_EPICERIE_CARTE_COUPON_INVALID_COUPON
                    )
                    couponStateFlow.emit(CouponState.Invalid(couponCode, receipt.data.couponInvalidMessage))
                    couponCodeFlow.value = ""
                } else {
                    // A zero discount is logged as "minimum order not reached", but the coupon
                    // state still becomes Success.
                    if (receipt.data.couponDiscount == 0f) {
                        trackAnalyticEvent(
                            AnalyticsEvent.SCREEN_RESTAURANT_CARTE_COUPON_INVALID_COUPON_MIN_ORDER_NOT_REACHED,
                            AnalyticsEvent.SCREEN_EPICERIE_CARTE_COUPON_INVALID_COUPON_MIN_ORDER_NOT_REACHED
                        )
                    } else {
                        trackAnalyticEvent(
                            AnalyticsEvent.SCREEN_RESTAURANT_CARTE_COUPON_VALID_COUPON,
                            AnalyticsEvent.SCREEN_EPICERIE_CARTE_COUPON_VALID_COUPON
                        )
                    }
                    // The coupon cannot be null here, because the check above sends a null coupon
                    // to the Invalid branch.
                    couponStateFlow.emit(CouponState.Success(receipt.data.coupon!!))
                }
            } else if (receipt is Resource.Error) {
                // An Error result gives Invalid with no message; any other result, such as
                // Loading, returns the coupon state to Idle.
                couponStateFlow.emit(CouponState.Invalid(couponCode, null))
            } else {
                couponStateFlow.emit(CouponState.IdleState)
            }
        }
        // On every pass the repository is told which coupon code took effect: "" unless the
        // receipt succeeded with a coupon.
        if (receipt !is Resource.Success) {
            errorMessageFlow.emit("")
        } else if (receipt.data.coupon == null) {
            repo.validateCoupon("")
            errorMessageFlow.emit("")
        } else {
            val appliedCoupon = receipt.data.coupon!!.code
            repo.validateCoupon(appliedCoupon)
            errorMessageFlow.emit(appliedCoupon)
        }
        emit(receipt)
    }.stateIn(viewModelScope, SharingStarted.Lazily, Resource.Loading())

    /**
     * Configured like reloadCartTrigger: emit never suspends and the last trigger is replayed.
     */
    private val reloadSuggestionsTrigger =
        MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)

    private val suggestions = combineTransformLatest(
        cartFlow.map { it?.shop?.id }.distinctUntilChanged(), reloadSuggestionsTrigger
    ) { shopId, _ ->
        emit(Resource.Loading())
        // With no shop or no cart id, an empty successful result is emitted instead of calling any
        // use case.
        if (shopId == null || getCartId() == null) {
            emit(Resource.Success(SuggestionsModel(emptyList(), emptyList(), null)))
            return@combineTransformLatest
        }
        // When the flag is false, the summary use case is called with the shop id. When it is
        // true, recommendations are fetched by cart id and co-brands by shop id.
        if (!recommendationsFlagFlow.value) {
            emit(getSuggestionsUseCase(shopId))
            return@combineTransformLatest
        }
        // If either call fails, its part becomes an empty list or null rather than failing the
        // whole result.
        val recommendations = getRecommendationsUseCase(getCartId()!!)
        val coBrands = getCoBrandsUseCase(shopId)
        emit(
            Resource.Success(
                SuggestionsModel(
                    if (recommendations is Resource.Success) recommendations.data.completeWith else emptyList(),
                    if (coBrands is Resource.Success) coBrands.data.betterWith else emptyList(),
                    if (coBrands is Resource.Success) coBrands.data.betterWithImage else null
                )
            )
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading()).asLiveData(viewModelScope.coroutineContext)

    /**
     * reloadCart reads this LiveData's current value to decide whether to trigger a reload.
     */
    private val receiptLiveData = _receipt.asLiveData(viewModelScope.coroutineContext)

    fun getSuggestionsLiveData(): LiveData<Resource<SuggestionsModel>> {
        return suggestions
    }

    fun getReceiptLiveData(): LiveData<Resource<Receipt>> {
        return receiptLiveData
    }

    /**
     * Moves from Idle to Loading in validateCoupon, then to Success or Invalid in the receipt
     * pipeline, and back to Idle through the clear methods.
     */
    private val couponStateFlow: MutableStateFlow<CouponState> = MutableStateFlow(CouponState.IdleState)
    private val couponStateLiveData = couponStateFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Its current value gates trackAnalyticEventForSomeoneElse.
     */
    private val expressEnabledFlow = expressServiceRepository.observeOrderForSomeoneEnabled()

    val cartBusyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * This is a read-only view of cartBusyFlow, which follows the values of ExpressCart.checkout.
     */
    private val cartEmptyFlow = cartBusyFlow.asStateFlow()

    /**
     * Mirrors ExpressCart.error and chooses which suggestion source the suggestions pipeline uses.
     */
    private val recommendationsFlagFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The three observers start first. After that, loadingStateFlow is set to false once a payment
     * method and a cart shop are both known, and again whenever the shop changes.
     */
    init {
        observeOnIsGroceriesRecommendedEnabled()
        observeOnIsAISuggestedEnabled()
        observeOnIsOrderConfirmationEnabled()
        viewModelScope.launch {
            val paymentMethods = payment.observeMethodState().filterNotNull()
            // Only the first non-null payment state is taken, so later payment changes do not
            // reset loading.
            val selectedPayment = flow { emit(paymentMethods.first()) }.distinctUntilChanged()
            val cartModel = cartFlow.filterNotNull()
            combine(selectedPayment, cartModel.map { it.shop }.distinctUntilChanged()) { _, _ ->
                loadingStateFlow.value = false
            }.collect()
        }
    }

    /**
     * Null when there is no cart or shop; otherwise the repository's delivery fee for that shop
     * id.
     */
    private val getLowerPriceForFreeDelivery = cartFlow.mapLatest { cart ->
        cart?.shop?.let {
            repo.getDeliveryFee(it.id)
        }
    }.asLiveData(viewModelScope.coroutineContext)

    fun getLowerPriceLiveData(): LiveData<Double?> {
        return getLowerPriceForFreeDelivery
    }

    /**
     * Each call builds a new flow in viewModelScope. The quantity is read again whenever cart
     * warnings or the item count change.
     */
    fun getProductInCartCount(id: String): StateFlow<Int> {
        return combineTransformLatest(repo.observeCartWarnings(), repo.observeItemCount()) { _, _ ->
            emit(repo.getProductQuantity(id))
        }.stateIn(viewModelScope, SharingStarted.Lazily, 0)
    }

    fun getCouponStateLiveData(): LiveData<CouponState> {
        return couponStateLiveData
    }

    fun getDeliveryInfoLiveData(): LiveData<CurrencyModel> {
        return deliveryInfoLiveData
    }

    /**
     * Null until the first cart summary arrives.
     */
    fun getCartId(): String? {
        return cartFlow.value?.cartId
    }

    fun getCartLiveData(): LiveData<CartModel?> {
        return cart
    }

    /**
     * True when every other product is of type "COBRAND", or when none remain; false while
     * articles are null. Example: A is COBRAND at position 1 and B is plain at position 2, so
     * isOnlyCobrandRemaining(2) returns true.
     */
    fun isOnlyCobrandRemaining(positionId: Int): Boolean {
        return _articles.value?.products?.filter { it.positionId != positionId }?.filter { it.type != "COBRAND" }?.isEmpty() ?: false
    }

    fun observeOnIsAISuggestedEnabled() {
        viewModelScope.launch {
            // Each emission of refreshing triggers a suggestions reload.
            ExpressCart.requireInstance().refreshing.collect {
                reloadSuggestionsTrigger.emit(true)
            }
        }
    }

    fun observeOnIsGroceriesRecommendedEnabled() {
        viewModelScope.launch {
            // The values of the error flow become the recommendations flag.
            ExpressCart.requireInstance().error.collect {
                recommendationsFlagFlow.value = it
            }
        }
    }

    fun observeOnIsOrderConfirmationEnabled() {
        viewModelScope.launch {
            // Each checkout value is copied into cartBusyFlow; collectLatest drops a value if a
            // newer one arrives first.
            ExpressCart.requireInstance().checkout.collectLatest {
                cartBusyFlow.value = it
            }
        }
    }

    fun openDarkStore(store: ShopModel, inNextDayProduct: DarkStoreProductModel? = null) {
        viewModelScope.launch {
            // Passes the shop's fields to the DS_HOME route, with an empty string and false as the
            // fixed arguments.
            melrivoDarkStoreInteractor.open(store.id, DarkStoreInteractor.Route.DS_HOME, "",
                store.type, store.name, store.deliveryTime, store.nextDayDelivery, store.currency,
                store.minimumCart, store.country, store.city, inNextDayProduct, false)
        }
    }

    fun reloadCart() {
        viewModelScope.launch {
            // A Success receipt is not rerun by this call; only a Loading or Error receipt
            // triggers a reload.
            if (receiptLiveData.value !is Resource.Success<*>) reloadCartTrigger.emit(true)
        }
    }

    /** Reloads the cart; true while a cart is held (the checkout stays open on it). */
    suspend fun refreshCart(): Boolean {
        // reloadCart only launches a coroutine, so the check below does not wait for the reload to
        // finish.
        reloadCart()
        return repo.isCheckoutAllowed()
    }

    fun reloadSuggestions() {
        viewModelScope.launch {
            reloadSuggestionsTrigger.emit(true)
        }
    }

    fun clearAddressSelectionPending() {
        pendingAddressSelection = false
    }

    /**
     * Continues only when an address is selected and the cart is empty. The cart is checked again
     * after setting the pending flag, and the flag is cleared if the cart filled meanwhile.
     */
    fun selectAddress() {
        externalScope.launch {
            val selectedAddress = address.getSelectedAddress() ?: return@launch
            val cartEmpty = cartInteractor.isCartEmpty()
            if (!cartEmpty) return@launch
            pendingAddressSelection = true
            val stillEmpty = cartInteractor.isCartEmpty()
            if(!stillEmpty) {
                clearAddressSelectionPending()
                return@launch
            }
            expressServiceRepository.startLoading()
            // Updating the location changes currentLocationFlow, which reruns the receipt
            // pipeline.
            locationProvider.updateSelectedAddress(selectedAddress)
        }
    }

    /**
     * event1 is logged when the cart's shop is a warehouse, otherwise event2. The inner call goes
     * to the imported top-level function, which takes the tracker as its first argument.
     */
    fun trackAnalyticEvent(event1: AnalyticsEvent, event2: AnalyticsEvent, params: Map<String, Any>? = null) {
        val isRestaurant = cart.value?.shop?.isWarehouse == true
        val event = if (isRestaurant) event1 else event2
        trackAnalyticEvent(analytics, event, map = params)
    }

    fun trackAnalyticEventForSomeoneElse(event: AnalyticsEvent, params: HashMap<String, Any>) {
        // Nothing is logged unless the order-for-someone feature flow is currently true.
        if (expressEnabledFlow.value) {
            trackAnalyticEventForSomeoneElse(viewModelScope, { account.getCurrentCountryCode() }, event, analytics, params)
        }
    }

    /**
     * Only a non-warehouse shop with maxQuantity above 0 is limited. Example: maxQuantity 3 with
     * availableQuantity 3 shows the snackbar instead of adding.
     */
    fun changeSuggestionQuantity(increase: Boolean, item: SuggestionItemModel) {
        val cartModel = cartFlow.value ?: return
        if (!cartModel.shop.isWarehouse) {
            if(item.maxQuantity > 0) {
                if (item.availableQuantity < item.maxQuantity) {
                    addSuggestionToCart(increase, item)
                } else {
                    uiState.value = CartSnackbarState.MaxQuantityReached
                }
            } else {
                addSuggestionToCart(increase, item)
            }
        } else {
            addSuggestionToCart(increase, item)
        }
    }


    fun validateCoupon(coupon: String) {
        trackAnalyticEvent(
            AnalyticsEvent.SCREEN_RESTAURANT_CARTE_COUPON_ADD,
            AnalyticsEvent.SCREEN_EPICERIE_CARTE_COUPON_ADD
        )
        viewModelScope.launch {
            // LoadingState is set first so the receipt pass sees a validation in progress.
            couponStateFlow.value = CouponState.LoadingState
            // Setting an equal value would not make the StateFlow emit, so the same code reruns
            // the receipt through the reload trigger instead.
            if (couponCodeFlow.value == coupon) reloadCartTrigger.emit(true) else couponCodeFlow.value = coupon
        }
    }

    /**
     * Copies the suggestion's fields into the interactor's own model; isCount is passed through
     * unchanged.
     */
    fun addSuggestionToCart(isCount: Boolean, suggestionItemModel: SuggestionItemModel) {
        viewModelScope.launch {
            cartInteractor.addSuggestion(
                isCount, CartInteractor.SuggestionItemModel(
                    productId = suggestionItemModel.productId,
                    name = suggestionItemModel.name,
                    categories = suggestionItemModel.categories,
                    image = suggestionItemModel.image,
                    categoryId = suggestionItemModel.categoryId,
                    price = suggestionItemModel.price
                )
            )
        }
    }

    fun changeDeliveryMode(deliveryModeId: String) {
        viewModelScope.launch {
            cartFlow.value?.let {
                // Does nothing when no cart is loaded.
                repo.setDeliveryMode(it.shop.id, deliveryModeId)
            }
        }
    }

    suspend fun isCartEmpty(): Boolean = repo.isCartEmpty()

    fun clearCouponState() {
        couponStateFlow.value = CouponState.IdleState
    }

    fun clearAppliedCoupon() {
        // Only an Invalid state is cleared; Success and Loading are left as they are.
        if (couponStateFlow.value is CouponState.Invalid) {
            couponStateFlow.value = CouponState.IdleState
        }
    }

    /**
     * Adds one of the given offer to the product. Example: with [X:1], adding X gives [X:2] and
     * adding Y gives [X:1, Y:1]. A null originalPrice becomes 0f.
     */
    suspend fun addOfferToProduct(product: CartProductModel, offer: OfferProductModel) {
        val cart = cartFlow.value ?: return

        val updatedOfferedProducts = product.offeredProducts.map { o ->
            if (o.id == offer.id) o.copy(count = o.count + 1) else o
        }

        val isNewOffer = updatedOfferedProducts.none { it.id == offer.id }

        repo.addToCartAndNotify(
            cart.shop, product.copy(
                offeredProducts = updatedOfferedProducts + if (isNewOffer) OfferedProductModel(
                    id = offer.id,
                    count = 1,
                    title = offer.title,
                    description = offer.description,
                    price = offer.currentPrice,
                    originalPrice = offer.originalPrice ?: 0f,
                    currency = product.currency
                ).let { listOf(it) } else emptyList()
            ), false
        )
    }

    suspend fun addProduct(product: CartProductModel) {
        val shop = cartFlow.value?.shop ?: return
        // A maxQuantity of 0 means no limit. Example: maxQuantity 5 with count 5 shows the
        // snackbar instead of increasing.
        if(product.maxQuantity > 0) {
            if (product.count < product.maxQuantity) {
                repo.increaseProductQuantity(shop, product)
            } else {
                uiState.value = CartSnackbarState.MaxQuantityReached
            }
        } else {
            repo.increaseProductQuantity(shop, product)
        }
    }

    /**
     * Takes one of the given offer off the product and drops entries that reach 0. Example:
     * removing X from [X:1, Y:2] leaves [Y:2]. An id that is not present leaves the list
     * unchanged.
     */
    suspend fun removeOfferFromProduct(
        product: CartProductModel,
        offer: OfferProductModel
    ) {
        val cart = cartFlow.value ?: return

        val updatedOfferedProducts =
            product.offeredProducts.map { o ->
                if (o.id == offer.id) {
                    o.copy(count = o.count - 1)
                } else o
            }

        repo.addToCartAndNotify(
            cart.shop, product.copy(
                offeredProducts = updatedOfferedProducts.filter { it.count != 0 }),
            false
        )
    }

    suspend fun decrementProductQuantity(product: CartProductModel) {
        val shop = cartFlow.value?.shop ?: return
        // A count of 1 becomes 0 here, which removes the item by positionId.
        var updated = product.copy(count = (product.count - 1).coerceAtLeast(0))
        if (updated.count == 0) {
            repo.removeCartItem(product.positionId)
        } else {
            val offer = updated.offer
            if (offer != null && offer.isActive) {
                val selectedCount = updated.offeredProducts.sumOf { it.count }
                // Chosen offers no longer fit the new quantity
                if (updated.count < offer.purchasedNum) {
                    // Example: with purchasedNum 3, going from a count of 3 to 2 clears every
                    // chosen offer.
                    updated = updated.copy(offeredProducts = emptyList())
                } else if (offer.getOfferedQuantity(updated.count) < selectedCount) {
                    updated = updated.copy(offeredProducts = emptyList())
                }
            }
            // The last argument is true only when the cart's shop is a warehouse.
            repo.addToCartAndNotify(
                shop, updated, cart.value?.shop?.isWarehouse == true
            )
        }
    }

    suspend fun clearCart() {
        cartInteractor.clearCart()
    }

    fun getCartEmptyFlow() = cartEmptyFlow

    fun getExpressEnabledFlow() = expressEnabledFlow

    fun isAddressSelectionPending() = pendingAddressSelection

    fun getLoadingStateView() = loadingStateView

    fun getCartSummary() = cartItemsLiveData

    fun getCartCountLiveData() = cartCountLiveData

    fun getErrorMessageFlow() = errorMessageFlow

    fun getCheckoutInfoLiveData() = checkoutInfoLiveData

    /**
     * This getter and the coupon getters return the mutable flows, so callers can write to them
     * directly.
     */
    fun getStoreIdFlow() = storeIdFlow

    fun getCartFlow() = cartFlow

    fun getStore() = cartFlow.value?.shop

    fun getCouponCodeFlow() = couponCodeFlow

    fun getCouponStateFlow() = couponStateFlow


    // DarkStoreCartActivity's checkout: the confirmation asked before it and the check that runs it.
    /** Collected by the activity: true when the order-confirmation checkout that the host sets (ExpressCart.checkout) takes over. */
    val isNewCheckout = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Forwards each checkout value to isNewCheckout. With no replay, a value emitted while nothing
     * collects is lost.
     */
    init {
        viewModelScope.launch {
            ExpressCart.requireInstance().checkout.collect {
                isNewCheckout.emit(it)
            }
        }
    }

    /** The confirmation the activity asks for; the activity's sheet host shows it while set. */
    val confirmation: MutableState<CartConfirmation?> = mutableStateOf(null)

    /**
     * Replaces any confirmation already showing.
     */
    fun showConfirmation(title: @Composable () -> Unit, onAccept: () -> Unit, onError: (String) -> Unit) {
        confirmation.value = CartConfirmation(title, onAccept, onError)
    }

    /** Runs onDone once the cart may go to checkout (a cart is held); else the confirmation's onError gets the cart's message. */
    fun runCheckout(onDone: () -> Unit) {
        // onError is read before the confirmation is cleared, since clearing it also removes the
        // callbacks.
        val onError = confirmation.value?.onError
        confirmation.value = null
        viewModelScope.launch {
            // On refusal, onError gets the current errorMessageFlow value, which is the last
            // applied coupon code or "".
            if (repo.isCheckoutAllowed()) onDone() else onError?.invoke(errorMessageFlow.value)
        }
    }

    /**
     * Holds the sheet's title content and its accept and error callbacks.
     */
    class CartConfirmation(val title: @Composable () -> Unit, val onAccept: () -> Unit, val onError: (String) -> Unit)

    fun getRecommendationsFlagFlow() = recommendationsFlagFlow

    fun getReloadSuggestionsTrigger() = reloadSuggestionsTrigger

    /**
     * This getter and the one above expose the replaying triggers so callers can start a reload
     * themselves.
     */
    fun getReloadCartTrigger() = reloadCartTrigger
}
