package com.melrivo.express_common.interactor

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.DarkStoreProductModel

/** Opens a dark store and edits its cart; express/darkstore's DarkStoreInteractorImpl implements it. */
interface DarkStoreInteractor {
    /** The dark store screen that open starts on. */
    enum class Route { DS_HOME, DS_SEARCH, DS_CATEGORY }

    suspend fun updateCartQuantity(productId: String, qty: Int)

    suspend fun clearCart()

    suspend fun removeFromCart(productId: String)

    suspend fun open(
        storeId: String,
        route: Route,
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
    )
}
