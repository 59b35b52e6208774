/*
 * Connects the dark store module's cart callbacks to the express cart. Product JSON from the dark
 * store is parsed with Moshi into a ProductModel and added to the express cart, while quantity
 * updates and removals are sent to the same cart using the id of shopCart. All cart-changing
 * calls, including clearCart, take one shared Mutex so they run one at a time. shopCart must be
 * assigned before submitOrder, updateCartQuantity or removeFromCart run, because all three read
 * it. Dark store analytics names are mapped onto the app's AnalyticsEvent values.
 */
package com.melrivo.express.darkstore.domain

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.darkstore.interactor.CartInteractor as DarkStoreCartInteractor
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.database.dao.CartShopDao
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AnalyticsTracker.AnalyticEvent
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.CartInteractor.ProductModel
import com.melrivo.express_common.interactor.CartInteractor.ShopModel
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Handles dark store events: cart changes, analytics and store opening requests.
 */
open class MelrivoExpressDarkStoreEventCallbackImpl(
    private val cart : CartInteractor,
    val locationProvider: LocationProvider,
    val account: AppRepository,
    val analytics: AnalyticsTracker,
    private val expressServiceRepository: ExpressServiceRepository,
    private val cartShopDao: CartShopDao,
) : DarkStoreCartInteractor {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var shopCart: ShopModel

    /**
     * The Mutex is not reentrant, so a cart call made while the lock is already held would suspend
     * forever.
     */
    private val mutex = Mutex()
    private val moshi : Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun onRequestDarkStoreOpening() {
        GlobalScope.launch {
            // Reads the current location state once; if the address is not serviceable, the
            // request is dropped and nothing is tracked.
            val address = locationProvider.uiState.value
            if (!address.isServiceable)
                return@launch

            val user = account.getUserProfile()

            val params = hashMapOf(
                "userId" to user.userId,
                "userName" to user.userName,
                "userPhone" to user.countryCode + user.phoneNumber,
                "userAltitude" to address.lat,
                "userLongitude" to address.lng,
                "userAddress" to address.address
            )

            analytics.trackEvent(
                AnalyticEvent(AnalyticsProvider2.LEANPLUM, AnalyticsEvent.DARKSTORE_REQUEST, params)
            )
        }
    }

    override fun setStoreOpen(isOpen: Boolean) {
        Timber.d("isOnHomePage: %s", isOpen.toString())
    }

    override fun loadStore() {
        cart.reset()
    }

    /** The dark store's own cart was emptied: the express cart follows. */
    override fun clearCart() {
        // Runs on GlobalScope, so the caller returns before the cart is cleared; the lock makes
        // the clear wait for any add, update or removal already in progress.
        GlobalScope.launch { mutex.withLock { cart.clearCart() } }
    }

    override fun sendAnalytics(eventName: String, eventValues: Map<String, String>) {
        // Only names that match an AnalyticsEvent's eventName are forwarded. Spaces in keys become
        // underscores, so "item name" is sent as "item_name". Unknown names are only logged.
        AnalyticsEvent.values().firstOrNull { it.eventName  == eventName }?.let {

            val newMap = hashMapOf<String, Any>()

            eventValues.forEach { entry ->
                newMap[entry.key.replace(' ', '_')] = entry.value
            }

            trackAnalyticEvent(analytics, it, map = newMap)

        } ?: run {
            Timber.w("Undefined DS event: %s !!!", eventName)
        }
    }

    override suspend fun submitOrder(data: String): Boolean {

        val article = moshi.adapter(DarkStoreArticle::class.java).fromJson(data)

        // A payload that fails to parse, or has missing fields, gives 0 for both values.
        val maxQty = article?.product?.maxQuantity?.toInt()?:0
        val qty = article?.product?.quantity?.toInt()?:0

        // Use the smaller value when both are set, otherwise the one that is set
        val quantity = when {
            // For example, maxQty 5 and qty 8 give 5; qty 0 and maxQty 5 give 5; maxQty 0 and qty
            // 3 give 3; if both are 0, the result is 0.
            maxQty > 0 && qty > 0 -> min(maxQty, qty)
            qty <=0 -> maxQty
            else -> qty
        }

        // If parsing failed, the product gets an empty id and zero price; the currency always
        // comes from shopCart.
        val product = ProductModel(
            id = article?.productId ?: "",
            categories = emptyList(),
            count = quantity,
            maxQuantity = maxQty,
            title = article?.product?.name ?: "",
            description = article?.product?.description ?: "",
            note = "",
            price = article?.product?.price ?: 0F,
            currency = shopCart.currency,
            options = null,
            offer = null,
            offeredProducts = emptyList(),
            type = "FOOD",
            darkStoreProduct = article?.product,
            image = "",
            availability = true,
            gallery = emptyList(),
            quantityPerUnit = null,
            hasOffer = false,
            offerPercent = 0,
            unit = null,
            isCartRecommended = article?.isRecommended,
        )

        mutex.withLock {

            // The stored shop is read inside the lock so that the check and the add below happen
            // as one step relative to other cart writes.
            val shopInDb = cartShopDao.getShopId()

            // Adding is allowed when no shop is stored, when the stored shop is this one, or when
            // isCartValid returns true; in any other case the method returns false and leaves the
            // cart unchanged.
            if (!(shopInDb == null || shopInDb == shopCart.id || cart.isCartValid())) {
                return false
            }

            return cart.addToCart(shopCart, product)
        }
    }

    override suspend fun updateCartQuantity(productId: String, qty: Int): Boolean {
        mutex.withLock {
            // Returning from inside withLock still releases the lock, because withLock unlocks in
            // a finally block.
            return cart.updateQuantity(shopCart.id, productId, qty)
        }
    }

    override suspend fun removeFromCart(productId: String): Boolean {
        mutex.withLock {
            return cart.removeFromCart(shopCart.id, productId)
        }
    }

    fun trackAnalyticEventForSomeoneElse(
        event: AnalyticsEvent,
        params: HashMap<String, Any> = hashMapOf(),
        then: () -> Unit = {}
    ) =
        expressServiceRepository.observeOrderForSomeoneEnabled().value.let { isEnabled ->
            if (isEnabled) {
                // Runs only when the order-for-someone flag currently reads true. The user id is
                // passed as a lambda, so the profile is fetched only if the helper calls it.
                com.melrivo.express_common.ui.common.trackAnalyticEventForSomeoneElse(
                    scope = CoroutineScope(
                        Dispatchers.IO
                    ),
                    userId = { account.getUserProfile().userId },
                    event = event,
                    analytics = analytics,
                    params = params
                )

                // Called only when the flag is enabled; when it is disabled, neither tracking nor
                // then happens.
                then()
            }
        }
}
