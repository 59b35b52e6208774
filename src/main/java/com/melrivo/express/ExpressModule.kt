package com.melrivo.express

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blongho.country_data.World
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.melrivo.account.address.AccountAddress
import com.melrivo.account.address.model.AddressModel
import com.melrivo.account.profile.AccountProfile
import com.melrivo.account.profile.model.FeatureGate
import com.melrivo.darkstore.AppConfig
import com.melrivo.express.darkstore.ExpressDarkStore
import com.melrivo.express.domain.models.DarkStoreRoute
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.domain.models.StartFilter
import com.melrivo.express.domain.models.toStoreDetails
import com.melrivo.express.ui.AppRoute
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.express_cart.ExpressCart
import com.melrivo.express_common.Action
import com.melrivo.express_orders.ExpressOrders
import com.melrivo.express_rating.RatingController
import com.melrivo.express_store_details.StoreDetailsController
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.FilterType
import com.melrivo.express_store_explore.domain.models.SelectedStore
import com.melrivo.express.di.ExpressComponent
import com.melrivo.home.HomeModule
import com.melrivo.payment.PaymentModule
import com.melrivo.payment.models.PaymentSession
import com.melrivo.wallet.WalletModule
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Entry point of the Express module. It is configured through [Builder]; on creation it
 * registers itself as the shared instance and resolves the feature controllers once.
 *
 * Open the module with [startExpress], passing one of the [Destination] start routes.
 */
class ExpressModule private constructor(
    builder: Builder
) {
    val context: Context =
        builder.context

    private val storeExploreController: ExpressStoreExplore
    private val storeDetailsController: StoreDetailsController
    private val expressDarkstore: ExpressDarkStore
    private val ordersController: ExpressOrders
    private val ratingController: RatingController
    private val cartController: ExpressCart
    private val profileNavigator: ExpressAccount
    /**
     * This is resolved on first access and then cached, not during init.
     */
    val pushManager by lazy {
        dagger.hilt.android.b.a(
            context,
            ExpressComponent::class.java
        ).pushManager()
    }
    val retrofit: Retrofit                      = builder.retrofit
    val retrofitEPay: Retrofit                  = builder.retrofitEPay
    val retrofitEPayTipping: Retrofit           = builder.retrofitEPayTipping
    val httpClient: OkHttpClient                = builder.httpClient
    val imagesBaseUrl: String                   = builder.imagesBaseUrl
    val mapiApiKey: String                      = builder.mapiApiKey
    val baseUrlProvider: (() -> String)?        = builder.baseUrlProvider
    val secondaryUrlProvider: (() -> String)?   = builder.secondaryUrlProvider
    val reauthCallback: suspend () -> Unit      = builder.reauth
    val pushTokenCallback: suspend () -> String = builder.pushToken
    val accountProfile: AccountProfile?         = builder.accountProfile
    val accountAddress: AccountAddress?         = builder.accountAddress
    val darkstore: AppConfig                    = builder.darkstore
    val payment: PaymentModule                  = builder.payment
    val paymentSession: PaymentSession          = builder.paymentSession
    val wallet: WalletModule?                   = builder.wallet
    val loyaltyManager: FeatureGate?            = builder.loyaltyManager
    val integration: Boolean                    = builder.integration
    val oneHome: HomeModule                     = builder.oneHome
    val addressEndpointsConfig: AddressModel    = builder.addressModuleEndpointsConfig
    val analyticsEventConsumer: AnalyticsEventConsumer = builder.analyticsEventConsumer

    /**
     * This channel is conflated: sending never suspends, and an unread token is replaced by the
     * newer one, so a reader only sees the latest value.
     */
    val tokenChannel = Channel<String>(Channel.CONFLATED)
    var language: String? = null
    var extras: Bundle? = null
    /**
     * Like pushManager, this is resolved on first access and then cached.
     */
    val linkHandler by lazy {
        dagger.hilt.android.b.a(
            context,
            ExpressComponent::class.java
        ).linkHandler()
    }
    /**
     * It can only be set through setOnProfileClickListener, and it stays null until that is
     * called.
     */
    var profileClickListener: (() -> Unit)? = null
        private set

    init {
        // This is assigned before any binding is resolved, so getInstance() already returns this
        // object while the bindings below are being created. Each later build() replaces it.
        instance = this
        val entryPoint = dagger.hilt.android.b.a(context, ExpressComponent::class.java)
        // Some bindings are only requested so that they are created together with the module.
        entryPoint.favoritesController()
        entryPoint.offersController()
        profileNavigator = entryPoint.expressAccount()
        storeExploreController = entryPoint.storeExploreController()
        storeDetailsController = entryPoint.storeDetailsController()
        entryPoint.searchController()
        entryPoint.cartController()
        entryPoint.trackingController()
        ratingController = entryPoint.ratingController()
        cartController = entryPoint.cartController()
        ordersController = entryPoint.ordersController()
        expressDarkstore = entryPoint.expressDarkStore()
        entryPoint.ordersController()
        entryPoint.supportController()
        entryPoint.analyticsController()
        entryPoint.checkoutController()
        entryPoint.productController()
        entryPoint.addressController()
        // Country data is initialized last, after all bindings, once per build(). The method is
        // public, so it can be called again.
        initCountryData()
    }

    fun initCountryData() {
        World.init(context)
    }

    fun setOnProfileLanguageClick(onProfileLanguageClickCallback: () -> Unit) {
        profileNavigator.setCommonConfig(ClickCallback(onProfileLanguageClickCallback))
    }

    fun setOnProfileClickListener(onProfileClickListener: () -> Unit) {
        profileClickListener = onProfileClickListener
    }

    fun setCartFlag(chatUppread: Boolean) {
        ordersController.setChatUnread(chatUppread)
    }

    fun setOrdersFlag(liveChatEnabled: Boolean) {
        ordersController.setSupportOpen(liveChatEnabled)
    }

    fun setRemoteFlags(flags: Map<String, FirebaseRemoteConfigValue>) {
        expressDarkstore.updateFlags(flags)
    }

    fun setCartEnabled(enabled: Boolean) {
        cartController.setRefreshingState(enabled)
    }

    /**
     * One flag drives both the explore filters and the store details ready state.
     */
    fun updateStoreVisibility(visible: Boolean) {
        storeExploreController.setFiltersVisible(visible)
        storeDetailsController.setReady(visible)
    }

    fun setCartOffers(enabled: Boolean) {
        cartController.setErrorState(enabled)
    }

    fun setStoreExploreFlag(enabled: Boolean) {
        storeExploreController.setHeaderVisible(enabled)
    }

    fun setCartTips(enabled: Boolean) {
        cartController.setLoadingState(enabled)
    }

    fun setOrdersEnabled(enabled: Boolean) {
        ordersController.setDownloadingReceipt(enabled)
    }

    fun setRatingLoading(enabled: Boolean) {
        ratingController.setIsLoading(enabled)
    }

    /**
     * Exceptions thrown by the callback are printed and swallowed, so the caller of perform()
     * never sees them. Errors still propagate.
     */
    internal class ClickCallback(private val callback: () -> Unit) : Action {
        override fun perform() {
            try {
                callback()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the Express screens at the given start point.
     *
     * @param activity    activity used to start the Express screens
     * @param startRoute  one of the [Destination] start routes
     * @param countryCode passed to the screens together with [phoneNumber] when both are set
     * @param phoneNumber passed to the screens together with [countryCode] when both are set
     */
    fun startExpress(
        activity: Activity,
        startRoute: Destination,
        countryCode: String?,
        phoneNumber: String?
    ) {
        val expressAppIntent = Intent(activity, MelrivoExpressActivity::class.java)
        // Both auth extras are added together. If only one value is given, neither is added.
        if (countryCode != null && phoneNumber != null) {
            expressAppIntent.putExtra("auth_country_code", countryCode)
            expressAppIntent.putExtra("auth_phone_number", phoneNumber)
        }

        // Every branch of the when, including else, must assign this. Otherwise reading it for the
        // intent below throws UninitializedPropertyAccessException.
        lateinit var startRouteName: String
        // This is serialized with Gson below. Routes that add nothing send an empty JSON object
        // rather than no extra.
        val startRouteParams = HashMap<String, Any?>()
        when (startRoute) {
            is Destination.HomeDarkStore -> {
                // This when has no else, so a new DarkStoreRoute type must be handled here for the
                // code to compile.
                val storeSelection = when (val routeData = startRoute.darkStoreRoute) {
                    is DarkStoreRoute.Home -> SelectedStore.Home(routeData.darkStore.toStoreDetails())
                    is DarkStoreRoute.Category -> SelectedStore.Category(
                        darkStore = routeData.darkStore.toStoreDetails(),
                        catID = routeData.categoryId
                    )

                    is DarkStoreRoute.Search -> SelectedStore.Search(routeData.darkStore.toStoreDetails())
                }
                // Store selection and filter go to the controller, not the intent, which carries
                // only the route name and params. They must be set before startActivity below.
                storeExploreController.setStoreSelection(storeSelection)
                storeExploreController.setFilterType(FilterType.NONE)
                startRouteName = AppRoute.HomeRoute.route
            }

            is Destination.HomeFiltered -> {
                // The selection is cleared so that a store chosen by an earlier start does not
                // carry over into the filtered home.
                storeExploreController.setStoreSelection(null)
                // Each StartFilter maps to exactly one FilterType. There is no else, so a new
                // StartFilter value must be mapped here.
                val filterType = when (startRoute.startFilter) {
                    StartFilter.OffersFirst -> FilterType.PRICE_1
                    StartFilter.PriceLowToHigh -> FilterType.PRICE_2
                    StartFilter.PriceHighToLow -> FilterType.PRICE_3
                    StartFilter.RatingFirst -> FilterType.PRICE_4
                    StartFilter.PopularFirst -> FilterType.FASTEST_DELIVERY
                    StartFilter.NewestFirst -> FilterType.FREE_DELIVERY
                    StartFilter.NearestFirst -> FilterType.CLOSEST
                }
                storeExploreController.setFilterType(filterType)
                startRouteName = AppRoute.HomeRoute.route
            }
            Destination.Home -> {
                startRouteName = AppRoute.HomeFavoritesRoute.route
            }

            Destination.Support2 -> {
                startRouteName = AppRoute.HomeOrdersRoute.route
            }
            Destination.Account -> {
                startRouteName = AppRoute.HomeOffersRoute.route
            }

            is Destination.OrderTracking -> {
                // The order routes leave the store explore selection and filter as an earlier call
                // set them.
                startRouteName = AppRoute.HomeOrderTrackingRoute.route
                // All three order routes use this same key for the order id.
                startRouteParams["express_start_route_order_id"] = startRoute.orderId
            }

            is Destination.OrderDetails -> {
                startRouteName = AppRoute.HomeOrderDetailsRoute.route
                startRouteParams["express_start_route_order_id"] = startRoute.orderId
                startRouteParams["express_start_route_needs_rating"] = startRoute.needsRating
            }

            is Destination.OrderRating -> {
                startRouteName = AppRoute.HomeOrderRatingRoute.route
                startRouteParams["express_start_route_order_id"] = startRoute.orderId
            }

            else -> {
                storeExploreController.setStoreSelection(null)
                storeExploreController.setFilterType(FilterType.NONE)
                startRouteName = AppRoute.HomeRoute.route
            }
        }

        expressAppIntent.putExtra("express_start_route", startRouteName)
        expressAppIntent.putExtra(
            "express_start_route_params",
            Gson().toJson(startRouteParams)
        )

        activity.startActivity(expressAppIntent)
    }

    class Builder(val context: Context) {

        lateinit var retrofit: Retrofit
        lateinit var retrofitEPay: Retrofit
        lateinit var retrofitEPayTipping: Retrofit
        lateinit var httpClient: OkHttpClient
        lateinit var imagesBaseUrl: String
        lateinit var mapiApiKey: String
        var baseUrlProvider: (() -> String)? = null
            private set
        var secondaryUrlProvider: (() -> String)? = null
            private set
        lateinit var reauth: suspend () -> Unit
        lateinit var pushToken: suspend () -> String
        var accountProfile: AccountProfile? = null
            private set
        var accountAddress: AccountAddress? = null
            private set
        lateinit var darkstore: AppConfig
        lateinit var payment: PaymentModule
        lateinit var paymentSession: PaymentSession
        var wallet: WalletModule? = null
            private set
        var loyaltyManager: FeatureGate? = null
            private set
        var integration: Boolean = false
            private set
        lateinit var oneHome: HomeModule
        lateinit var addressModuleEndpointsConfig: AddressModel
        lateinit var analyticsEventConsumer: AnalyticsEventConsumer

        fun withRetrofit(retrofit: Retrofit) = apply { this.retrofit = retrofit }
        fun withRetrofitEPay(retrofit: Retrofit) = apply { this.retrofitEPay = retrofit }
        fun withRetrofitEPayTipping(retrofit: Retrofit) = apply { this.retrofitEPayTipping = retrofit }
        fun withHttpClient(httpClient: OkHttpClient) = apply { this.httpClient = httpClient }
        fun withImagesBaseUrl(url: String) = apply { this.imagesBaseUrl = url }
        fun withMapiApiKey(key: String) = apply { this.mapiApiKey = key }
        fun withBaseUrlProvider(url: () -> String) = apply { this.baseUrlProvider = url }
        fun withSecondaryUrlProvider(url: () -> String) = apply { this.secondaryUrlProvider = url }
        fun withReauth(callback: suspend () -> Unit) = apply { this.reauth = callback }
        fun withPushToken(callback: suspend () -> String) = apply { this.pushToken = callback }
        fun withAccountProfile(accountProfile: AccountProfile) = apply { this.accountProfile = accountProfile }
        fun withAccountAddress(accountAddress: AccountAddress) = apply { this.accountAddress = accountAddress }
        fun withAnalyticsEventConsumer(analyticsEventConsumer: AnalyticsEventConsumer) = apply { this.analyticsEventConsumer = analyticsEventConsumer }
        fun withDarkstore(darkstore: AppConfig) = apply { this.darkstore = darkstore }
        fun withOneHome(oneHome: HomeModule) = apply { this.oneHome = oneHome }

        fun withPayment(payment: PaymentModule) = apply { this.payment = payment }
        fun withPaymentSession(paymentSession: PaymentSession) = apply { this.paymentSession = paymentSession }

        fun withAddressEndpointsConfig(endpointsConfig: AddressModel): Builder =
            apply { this.addressModuleEndpointsConfig = endpointsConfig }

        /**
         * build() does no checks of its own: the constructor reads every lateinit field, so any of
         * them left unset makes build() throw UninitializedPropertyAccessException. Only the
         * nullable fields, integration and the two URL providers may be skipped.
         */
        fun build() = ExpressModule(this)
        fun withLoyaltyManager(loyaltyManager: FeatureGate): Builder {
            this.loyaltyManager = loyaltyManager
            return this
        }

        fun withIntegration(isIntegration: Boolean): Builder =
            apply { this.integration = isIntegration }
    }

    companion object {
        private var instance: ExpressModule? = null

        /**
         * This throws until build() has run at least once. After that it returns the most recently
         * built module.
         */
        fun getInstance(): ExpressModule {
            return instance
                ?: throw RuntimeException("ExpressModule isn't initialized yet.")
        }
    }
}
