/*
 * Lists the feature entry points that a caller can pull from one component. Each accessor takes no
 * arguments and returns one module, such as the cart, search, orders, payment, dark store or link
 * handler. The interface holds no state and does not say whether a module is built on each call or
 * shared; that is up to whatever implements it. Many of the return types match the builders in
 * FeatureModule, so a maintainer can trace a module to its setup there.
 */
package com.melrivo.express.di

import com.melrivo.express.darkstore.MelrivoExpressDarkStore
import com.melrivo.express.push.MelrivoExpressPush
import com.melrivo.express_address.ApiConfig
import com.melrivo.express_analytics.ExpressAnalytics
import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_cart.ExpressCart
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.interactor.AddressInteractor
import com.melrivo.express_favorites.FavoritesSdk
import com.melrivo.express_offers.MelrivoExpressOffers
import com.melrivo.express_orders.ExpressOrders
import com.melrivo.express_payment.MelrivoExpressPayment
import com.melrivo.express_rating.MelrivoExpressRating
import com.melrivo.express_search.ExpressSearch
import com.melrivo.express_store_details.MelrivoExpressStoreDetails
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_tipping.TippingModule
import com.melrivo.link_handler.LinkHandler

/**
 * An implementation has to supply all eighteen accessors. Adding one here makes every
 * implementation supply it too.
 */
interface ExpressComponent {

    fun linkHandler(): LinkHandler

    fun expressStoreExplore(): ExpressStoreExplore

    fun expressCart(): ExpressCart

    fun favoritesSdk(): FavoritesSdk

    fun apiConfig(): ApiConfig

    fun expressAnalytics(): ExpressAnalytics

    fun expressAccount(): ExpressAccount

    fun expressOrders(): ExpressOrders

    fun tippingModule(): TippingModule

    fun expressSearch(): ExpressSearch

    fun melrivoExpressDarkStore(): MelrivoExpressDarkStore

    fun addressInteractor(): AddressInteractor

    fun melrivoExpressRating(): MelrivoExpressRating

    fun melrivoExpressStoreDetails(): MelrivoExpressStoreDetails

    fun melrivoExpressPayment(): MelrivoExpressPayment

    fun expressLocale(): ExpressLocale

    fun melrivoExpressPush(): MelrivoExpressPush

    fun melrivoExpressOffers(): MelrivoExpressOffers
}
