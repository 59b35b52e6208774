/*
 * Builds each feature module from the shared MelrivoExpress singleton. Each provider reads the
 * fields it needs from MelrivoExpress.getInstance(), passes them into that module's Builder
 * together with any Context or collaborator arguments, and returns the result of build(). This
 * object caches nothing, so every call goes through the builder again with whatever the singleton
 * holds at that moment. The chat and Zendesk collaborators come in as arguments, and ChatModule
 * can provide both.
 */
package com.melrivo.express.di

import android.content.Context
import com.melrivo.express.MelrivoExpress
import com.melrivo.express.contract.rating.RatingEndPointContractImpl
import com.melrivo.express.contract.rating.RatingResultContractImpl
import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_address.ApiConfig
import com.melrivo.express_analytics.ExpressAnalytics
import com.melrivo.express_cart.ExpressCart
import com.melrivo.express_favorites.FavoritesSdk
import com.melrivo.express_offers.MelrivoExpressOffers
import com.melrivo.express_orders.ExpressOrders
import com.melrivo.express_payment.MelrivoExpressPayment
import com.melrivo.express_rating.MelrivoExpressRating
import com.melrivo.express_rating.data.source.remote.TipConfigurationEndpoint
import com.melrivo.express_search.ExpressSearch
import com.melrivo.express_store_details.MelrivoExpressStoreDetails
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_tipping.TippingModule
import com.melrivo.express_tipping.domain.interactor.TippingUseCase
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.express.darkstore.MelrivoExpressDarkStore
import com.melrivo.zendesk.ZendeskModule

object FeatureModule {

    /**
     * Wraps the tipping use case in RatingEndPointContractImpl so the rating feature reads tip
     * configuration through it. A new wrapper is made on each call.
     */
    fun provideTipConfigurationEndpoint(tippingInteractorApi: TippingUseCase): TipConfigurationEndpoint {
        return RatingEndPointContractImpl(tippingInteractorApi)
    }

    /**
     * The Builder takes twelve arguments by position. Reordering two that share a type would still
     * compile but would send the wrong values, so keep the order when editing.
     */
    fun provideExpressAccount(
        context: Context,
        zendeskModule: ZendeskModule
    ): ExpressAccount {
        // The instance is fetched once so that every argument comes from the same MelrivoExpress
        // object.
        val instance = MelrivoExpress.getInstance()
        return ExpressAccount.Builder(
            context,
            instance.retrofit,
            instance.httpClient,
            instance.baseUrlProvider,
            instance.secondaryUrlProvider,
            instance.reauthCallback,
            instance.pushTokenCallback,
            instance.accountProfile,
            instance.accountAddress,
            zendeskModule,
            instance.loyaltyManager,
            instance.integration
        ).build()
    }

    /**
     * Unlike the other providers, this one also passes instance.mapiApiKey along with the retrofit
     * client and the images base URL.
     */
    fun provideApiConfig(context: Context): ApiConfig {
        val instance = MelrivoExpress.getInstance()
        return ApiConfig.Builder(
            context,
            instance.retrofit,
            instance.imagesBaseUrl,
            instance.mapiApiKey
        ).build()
    }

    /**
     * Takes only the push token callback from the singleton and no retrofit client.
     */
    fun provideExpressAnalytics(context: Context): ExpressAnalytics {
        return ExpressAnalytics.Builder(context, MelrivoExpress.getInstance().pushTokenCallback)
            .build()
    }

    /**
     * The cart gets the shared retrofit client and images base URL, which is the same pair that
     * most features here use.
     */
    fun provideExpressCart(context: Context): ExpressCart {
        val instance = MelrivoExpress.getInstance()
        return ExpressCart.Builder(
            context,
            instance.retrofit,
            instance.imagesBaseUrl
        ).build()
    }

    /**
     * Needs no Context. All setup comes from the dark store config held by MelrivoExpress.
     */
    fun provideMelrivoExpressDarkStore(): MelrivoExpressDarkStore {
        // DarkStoreInteractorImpl does not call this provider. It takes
        // MelrivoExpressDarkStore.getInstance() and reads its flags.
        return MelrivoExpressDarkStore.Builder(
            darkstore = MelrivoExpress.getInstance()
                .darkstore
        ).build()
    }

    /**
     * Favorites and offers, below, need no Context. Both get only the retrofit client and the
     * images base URL.
     */
    fun provideFavoritesSdk(): FavoritesSdk {
        val instance = MelrivoExpress.getInstance()
        return FavoritesSdk.Builder(
            instance.retrofit,
            instance.imagesBaseUrl
        ).build()
    }

    fun provideMelrivoExpressOffers(): MelrivoExpressOffers {
        val instance = MelrivoExpress.getInstance()
        return MelrivoExpressOffers.Builder(
            instance.retrofit,
            instance.imagesBaseUrl
        ).build()
    }

    /**
     * Orders takes the token channel and the push token callback from the singleton. The chat and
     * Zendesk modules are passed in, so they have to be built before this is called.
     */
    fun provideExpressOrders(
        context: Context,
        melrivoChat: MelrivoChat,
        zendeskModule: ZendeskModule
    ): ExpressOrders {
        val instance = MelrivoExpress.getInstance()
        return ExpressOrders.Builder(
            context,
            instance.retrofit,
            instance.imagesBaseUrl,
            instance.tokenChannel,
            zendeskModule,
            melrivoChat,
            instance.pushTokenCallback
        ).build()
    }

    /**
     * Payment uses its own two retrofit clients, retrofitEPay and retrofitEPayTipping, instead of
     * the shared retrofit field, together with the payment and paymentSession values.
     */
    fun provideMelrivoExpressPayment(context: Context): MelrivoExpressPayment {
        val instance = MelrivoExpress.getInstance()
        return MelrivoExpressPayment.Builder(
            context,
            instance.payment,
            instance.paymentSession,
            instance.retrofitEPay,
            instance.retrofitEPayTipping
        ).build()
    }

    /**
     * A new RatingResultContractImpl is made on each call and handed to the builder.
     */
    fun provideMelrivoExpressRating(context: Context): MelrivoExpressRating {
        val instance = MelrivoExpress.getInstance()
        return MelrivoExpressRating.Builder(
            context,
            instance.retrofit,
            instance.imagesBaseUrl,
            RatingResultContractImpl()
        ).build()
    }

    fun provideExpressSearch(context: Context): ExpressSearch {
        val instance = MelrivoExpress.getInstance()
        return ExpressSearch.Builder(
            context,
            instance.retrofit,
            instance.imagesBaseUrl
        ).build()
    }

    fun provideMelrivoExpressStoreDetails(context: Context): MelrivoExpressStoreDetails {
        val instance = MelrivoExpress.getInstance()
        return MelrivoExpressStoreDetails.Builder(
            context,
            instance.retrofit,
            instance.imagesBaseUrl
        ).build()
    }

    /**
     * This is the only provider here that passes oneHome. It shares the integration value with
     * ExpressAccount.
     */
    fun provideExpressStoreExplore(context: Context): ExpressStoreExplore {
        val instance = MelrivoExpress.getInstance()
        return ExpressStoreExplore.Builder(
            context,
            instance.retrofit,
            instance.imagesBaseUrl,
            instance.oneHome,
            instance.integration
        ).build()
    }

    /**
     * Tipping gets only the context and the shared retrofit client.
     */
    fun provideTippingModule(context: Context): TippingModule {
        return TippingModule.Builder(context, MelrivoExpress.getInstance().retrofit)
            .build()
    }

}
