package com.melrivo.express.darkstore.interactor

import android.content.Context
import com.melrivo.darkstore.AppConfig
import com.melrivo.express.darkstore.MelrivoExpressDarkStore
import com.melrivo.express.darkstore.domain.MelrivoExpressDarkStoreEventCallbackImpl
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.database.dao.CartShopDao
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.openDarkStore

/**
 * Forwards cart edits to the AppConfig and opens the dark store screen (from the application context). A single event callback,
 * built once per interactor, is shared by every open call.
 */
internal class DarkStoreInteractorImpl(
    private val context: Context,
    private val locationProvider: LocationProvider,
    cart: CartInteractor,
    private val darkstore: AppConfig,
    private val cartShopDao: CartShopDao,
    account: AppRepository,
    analytics: AnalyticsTracker,
    expressServiceRepository: ExpressServiceRepository,
) : DarkStoreInteractor {
    /**
     * Taken from getInstance() once, at construction. Its flags are read again on every open, so
     * each open passes the current flag value.
     */
    private val melrivoExpressDarkStore: MelrivoExpressDarkStore = MelrivoExpressDarkStore.getInstance()
    /**
     * This callback outlives single open calls. Its shopCart is overwritten by each open, so it
     * always describes the most recently opened store.
     */
    private val eventCallback = MelrivoExpressDarkStoreEventCallbackImpl(
        cart = cart,
        locationProvider = locationProvider,
        account = account,
        analytics = analytics,
        expressServiceRepository = expressServiceRepository,
        cartShopDao = cartShopDao,
    )

    override suspend fun updateCartQuantity(productId: String, qty: Int) {
        darkstore.updateArticleQuantity(
            productId = productId,
            quantity = qty
        )
    }

    override suspend fun clearCart() {
        darkstore.clearCart()
    }

    override suspend fun removeFromCart(productId: String) {
        darkstore.deleteArticle(
            productId = productId
        )
    }

    override suspend fun open(
        storeId: String,
        route: DarkStoreInteractor.Route,
        categoryId: String,
        storeType: String,
        storeName: String,
        storeDeliveryTime: String,
        storeNextDayDelivery: Boolean,
        storeCurrency: CurrencyModel,
        storeMinimumCart: Double,
        storeCountry: String,
        storeCity: String,
        product: DarkStoreProductModel?,
        trackAnalyticEventForSomeoneElse: Boolean,
    ) {
        // Set before openDarkStore so the callback already holds this store's details when the
        // dark store starts sending events.
        eventCallback.shopCart = CartInteractor.ShopModel(
            id = storeId,
            type = storeType,
            name = storeName,
            deliveryTime = storeDeliveryTime,
            nextDayDelivery = storeNextDayDelivery,
            country = storeCountry,
            city = storeCity,
            currency = storeCurrency,
            minimumCart = storeMinimumCart,
        )
        // The dark store reads its start screen and store settings from AppConfig when it opens.
        darkstore.environmentType = when (route) {
            // The when has no else branch, so a new Route value will not compile until it is
            // given a screen name here.
            DarkStoreInteractor.Route.DS_HOME -> "DS_Home"
            DarkStoreInteractor.Route.DS_SEARCH -> "DS_Search"
            DarkStoreInteractor.Route.DS_CATEGORY -> "DS_CategoryProducts"
        }
        // The dark store keeps the category to open (its apiBaseUrl) and the user's place (its
        // appId and appVersion, which it saves as the session's latitude and longitude).
        val place = locationProvider.uiState.value
        darkstore.configure(
            storeId = storeId,
            clientId = place.lat.toString(),
            apiKey = place.lng.toString(),
            storeUrl = categoryId,
            remoteConfigValues = melrivoExpressDarkStore.flags.value,
            countryCode = eventCallback.account.getCurrentCountryCode(),
            languageCode = darkstore.languageCode,
            interactor = eventCallback,
        )
        openDarkStore(storeId, storeName, storeCity, context)
        // Sent only when the caller asks for it, after the store has been opened. LogErrorAction
        // is handed over as the follow-up.
        if (trackAnalyticEventForSomeoneElse) eventCallback.trackAnalyticEventForSomeoneElse(
            event = AnalyticsEvent.OFSE_SCREEN_DARK_STORE,
            then = LogErrorAction,
        )
    }
}
