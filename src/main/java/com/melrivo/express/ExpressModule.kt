/*
 * Builds and holds the active Express module. A Builder collects network clients, callbacks and
 * the account, payment and home dependencies, and build() hands them to the private constructor,
 * which copies them into read-only properties. Creating the module stores it in the companion's
 * current slot and resolves the feature controllers from the Hilt entry point once, so the setter
 * methods afterwards forward flags straight to those controllers. startExpress turns a Destination
 * into a route name plus JSON parameters on an intent for MelrivoExpressActivity, changing the
 * store explore controller's selection and filter on the way. Other code reaches the module
 * through instance or getInstance, which throw until a module has been built.
 */
package com.melrivo.express

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blongho.country_data.World
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.model.AddressModel
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.FeatureGate
import com.melrivo.darkstore.AppConfig
import com.melrivo.express.darkstore.MelrivoExpressDarkStore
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
import com.melrivo.express_rating.MelrivoExpressRating
import com.melrivo.express_store_details.MelrivoExpressStoreDetails
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.FilterType
import com.melrivo.express_store_explore.domain.models.SelectedStore
import com.melrivo.express.di.ExpressComponent
import com.melrivo.home.HomeModule
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.wallet.MelrivoModule
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Entry point of the Express module. It is configured through [Builder]; on creation it
 * registers itself as the shared instance and resolves the feature controllers once.
 *
 * Open the module with [startExpress], passing one of the [Destination] start routes.
 */
/** The name its callers (dashboard, client, this part's screens and DI) give the module. */
typealias MelrivoExpress = ExpressModule

/**
 * Only Builder.build can call this constructor. Reading a lateinit builder field that was never
 * set throws UninitializedPropertyAccessException in the property initializers below, so build()
 * fails before init runs.
 */
class ExpressModule private constructor(
    builder: Builder
) {
    val context: Context =
        builder.context

    /**
     * These controllers are assigned once in init from the Hilt entry point, so every later setter
     * call and startExpress act on those same instances.
     */
    private val storeExploreController: ExpressStoreExplore
    private val storeDetailsController: MelrivoExpressStoreDetails
    private val expressDarkstore: MelrivoExpressDarkStore
    private val ordersController: ExpressOrders
    private val ratingController: MelrivoExpressRating
    private val cartController: ExpressCart
    private val profileNavigator: ExpressAccount
    /**
     * Resolved from the Hilt entry point on first read rather than in init. Kotlin's default lazy
     * is synchronized, so concurrent first reads share one value.
     */
    val pushManager by lazy {
        dagger.hilt.android.EntryPointAccessors.fromApplication(
            context,
            ExpressComponent::class.java
        ).melrivoExpressPush()
    }
    val retrofit: Retrofit                      = builder.retrofit
    val retrofitEPay: Retrofit                  = builder.retrofitEPay
    val retrofitEPayTipping: Retrofit           = builder.retrofitEPayTipping
    val httpClient: OkHttpClient                = builder.httpClient
    val imagesBaseUrl: String                   = builder.imagesBaseUrl
    val mapiApiKey: String                      = builder.mapiApiKey
    /**
     * These optional providers stay null unless the matching with method was called on the
     * builder. Being functions, they yield a URL string only when invoked.
     */
    val baseUrlProvider: (() -> String)?        = builder.baseUrlProvider
    val secondaryUrlProvider: (() -> String)?   = builder.secondaryUrlProvider
    /**
     * Both callbacks are lateinit on the builder, so they must be supplied before build().
     */
    val reauthCallback: suspend () -> Unit      = builder.reauth
    val pushTokenCallback: suspend () -> String = builder.pushToken
    /**
     * These optional fields are null when the builder's matching with method was not called.
     * Builder gives these fields only a private setter, so that method is the only way to fill
     * them.
     */
    val accountProfile: MelrivoAccount?         = builder.accountProfile
    val accountAddress: MelrivoAddress?         = builder.accountAddress
    val darkstore: AppConfig                    = builder.darkstore
    val payment: MelrivoPay                  = builder.payment
    val paymentSession: PaymentSession          = builder.paymentSession
    val wallet: MelrivoModule?                   = builder.wallet
    val loyaltyManager: FeatureGate?            = builder.loyaltyManager
    /**
     * False unless withIntegration(true) was called.
     */
    val integration: Boolean                    = builder.integration
    val oneHome: HomeModule                     = builder.oneHome
    val addressEndpointsConfig: AddressModel    = builder.addressModuleEndpointsConfig
    val analyticsEventConsumer: AnalyticsEventConsumer = builder.analyticsEventConsumer

    /**
     * A conflated channel keeps only the latest token. send never suspends, and a value that has
     * not been received yet is replaced by the next one.
     */
    val tokenChannel = Channel<String>(Channel.CONFLATED)
    /**
     * Public mutable fields that stay null until other code assigns them. Nothing in this class
     * reads them.
     */
    var language: String? = null
    var extras: Bundle? = null
    val linkHandler by lazy {
        dagger.hilt.android.EntryPointAccessors.fromApplication(
            context,
            ExpressComponent::class.java
        ).linkHandler()
    }
    /**
     * Null until setOnProfileClickListener is called, which is the only setter. This class stores
     * the listener but never invokes it.
     */
    var profileClickListener: (() -> Unit)? = null
        private set

    init {
        // Assigned before any binding is resolved, so getInstance already returns this module
        // while the lines below run. Building another module later replaces it.
        current = this
        // fromApplication finds the Hilt component through the application of context, so context
        // must belong to a Hilt application.
        val entryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ExpressComponent::class.java)
        // Some bindings are only requested so that they are created together with the module.
        entryPoint.favoritesSdk()
        entryPoint.melrivoExpressOffers()
        profileNavigator = entryPoint.expressAccount()
        storeExploreController = entryPoint.expressStoreExplore()
        storeDetailsController = entryPoint.melrivoExpressStoreDetails()
        entryPoint.expressSearch()
        entryPoint.expressCart()
        entryPoint.expressOrders()
        ratingController = entryPoint.melrivoExpressRating()
        cartController = entryPoint.expressCart()
        ordersController = entryPoint.expressOrders()
        expressDarkstore = entryPoint.melrivoExpressDarkStore()
        entryPoint.expressOrders()
        entryPoint.expressAccount()
        entryPoint.expressAnalytics()
        entryPoint.melrivoExpressPayment()
        entryPoint.melrivoExpressStoreDetails()
        entryPoint.apiConfig()
        // Runs last, after every binding above has been resolved.
        initCountryData()
    }

    fun initCountryData() {
        // Initialises the country_data library with context. The method is public, so callers can
        // also run it on their own.
        World.init(context)
    }

    fun setOnProfileLanguageClick(onProfileLanguageClickCallback: () -> Unit) {
        // Wraps the callback in ClickCallback and stores it as the account controller's
        // commonConfig, replacing any earlier one.
        profileNavigator.commonConfig = ClickCallback(onProfileLanguageClickCallback)
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setOnProfileClickListener(onProfileClickListener: () -> Unit) {
        profileClickListener = onProfileClickListener
    }

    /**
     * Forwards its value to the orders controller's setChatUnread, not to the cart controller.
     */
    fun setCartFlag(chatUppread: Boolean) {
        ordersController.setChatUnread(chatUppread)
    }

    /**
     * Forwards its value to the orders controller's setSupportOpen.
     */
    fun setOrdersFlag(liveChatEnabled: Boolean) {
        ordersController.setSupportOpen(liveChatEnabled)
    }

    fun setRemoteFlags(flags: Map<String, FirebaseRemoteConfigValue>) {
        // The whole remote config map goes to the dark store controller; the keys are interpreted
        // there, not here.
        expressDarkstore.updateFlags(flags)
    }

    /**
     * This setter and the similar ones below each forward one Boolean to one controller method and
     * keep no state here. The called method is the only record of what the flag changes.
     */
    fun setCartEnabled(enabled: Boolean) {
        cartController.setRefreshingState(enabled)
    }

    fun updateStoreVisibility(visible: Boolean) {
        // A single value drives two controllers: filter visibility in store explore and the ready
        // state in store details.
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
     * Adapts a plain lambda to the Action interface used by the account controller.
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
        // Both values must be non-null; if only one is given, neither extra is added.
        if (countryCode != null && phoneNumber != null) {
            expressAppIntent.putExtra("auth_country_code", countryCode)
            expressAppIntent.putExtra("auth_phone_number", phoneNumber)
        }

        // A local lateinit; every branch of the when below assigns it before it is read at the
        // putExtra call.
        lateinit var startRouteName: String
        // Routes without parameters leave this map empty, and it is still serialized, as {}.
        val startRouteParams = HashMap<String, Any?>()
        when (startRoute) {
            is Destination.HomeDarkStore -> {
                // This when has no else, so its three cases cover every DarkStoreRoute subtype.
                // Each case converts darkStore with toStoreDetails, and Category also carries
                // categoryId.
                val storeSelection = when (val routeData = startRoute.darkStoreRoute) {
                    is DarkStoreRoute.Home -> SelectedStore.HomeRoute(routeData.darkStore.toStoreDetails())
                    is DarkStoreRoute.Category -> SelectedStore.CategoryRoute(
                        store = routeData.darkStore.toStoreDetails(),
                        categoryId = routeData.categoryId
                    )

                    is DarkStoreRoute.Search -> SelectedStore.SearchRoute(routeData.darkStore.toStoreDetails())
                }
                storeExploreController.setStoreSelection(storeSelection)
                // The filter is reset to NONE whenever a specific dark store is selected.
                storeExploreController.setFilterType(FilterType.NONE)
                startRouteName = AppRoute.HomeRoute.route
            }

            is Destination.HomeFiltered -> {
                // Clears any store selection left by an earlier start, so only the filter below
                // applies.
                storeExploreController.setStoreSelection(null)
                // Each StartFilter maps to one FilterType, for example PriceLowToHigh gives
                // PRICE_2 and NearestFirst gives CLOSEST. With no else branch, the compiler
                // requires every StartFilter value to be listed.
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
            // These plain routes pass no parameters and leave the store explore controller's
            // selection and filter as earlier calls set them.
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
                startRouteName = AppRoute.HomeOrderTrackingRoute.route
                // All three order routes store the order under the same key. Only OrderDetails
                // also adds needs_rating.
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
                // Any other destination resets both the selection and the filter, then opens
                // HomeRoute.
                storeExploreController.setStoreSelection(null)
                storeExploreController.setFilterType(FilterType.NONE)
                startRouteName = AppRoute.HomeRoute.route
            }
        }

        expressAppIntent.putExtra("express_start_route", startRouteName)
        // Gson writes the HashMap as a JSON object. Its key order follows HashMap iteration, not
        // insertion order.
        expressAppIntent.putExtra(
            "express_start_route_params",
            Gson().toJson(startRouteParams)
        )

        // The intent has no flags and is started from the given activity, so the Express activity
        // opens in that activity's task.
        activity.startActivity(expressAppIntent)
    }

    /**
     * Collects dependencies for the module. The lateinit fields must be set before build(); the
     * nullable ones, and integration, have defaults.
     */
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
        var accountProfile: MelrivoAccount? = null
            private set
        var accountAddress: MelrivoAddress? = null
            private set
        lateinit var darkstore: AppConfig
        lateinit var payment: MelrivoPay
        lateinit var paymentSession: PaymentSession
        var wallet: MelrivoModule? = null
            private set
        var loyaltyManager: FeatureGate? = null
            private set
        var integration: Boolean = false
            private set
        lateinit var oneHome: HomeModule
        lateinit var addressModuleEndpointsConfig: AddressModel
        lateinit var analyticsEventConsumer: AnalyticsEventConsumer

        /**
         * Each with method assigns one field and returns this builder through apply, so calls can
         * be chained in any order.
         */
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
        fun withMelrivoAccount(accountProfile: MelrivoAccount) = apply { this.accountProfile = accountProfile }
        fun withMelrivoAddress(accountAddress: MelrivoAddress) = apply { this.accountAddress = accountAddress }
        fun withAnalyticsEventConsumer(analyticsEventConsumer: AnalyticsEventConsumer) = apply { this.analyticsEventConsumer = analyticsEventConsumer }
        fun withDarkstore(darkstore: AppConfig) = apply { this.darkstore = darkstore }
        fun withOneHome(oneHome: HomeModule) = apply { this.oneHome = oneHome }

        fun withPayment(payment: MelrivoPay) = apply { this.payment = payment }
        fun withPaymentSession(paymentSession: PaymentSession) = apply { this.paymentSession = paymentSession }
        fun withWallet(wallet: MelrivoModule) = apply { this.wallet = wallet }

        fun withAddressEndpointsConfig(endpointsConfig: AddressModel): Builder =
            apply { this.addressModuleEndpointsConfig = endpointsConfig }

        /**
         * Each call creates a new module. Its init runs again and replaces the shared instance.
         */
        fun build() = ExpressModule(this)
        /**
         * Works like the apply-based methods: it sets the field and returns the same builder.
         */
        fun withLoyaltyManager(loyaltyManager: FeatureGate): Builder {
            this.loyaltyManager = loyaltyManager
            return this
        }

        fun withIntegration(isIntegration: Boolean): Builder =
            apply { this.integration = isIntegration }
    }

    companion object {
        /**
         * Holds the most recently built module, or null before any build.
         */
        private var current: ExpressModule? = null

        /**
         * Renames the property getter for JVM callers. Otherwise it would compile to
         * getInstance(), which clashes with the function below.
         */
        @get:JvmName("instance")
        val instance: ExpressModule
            get() = getInstance()

        /**
         * Throws RuntimeException instead of returning null when no module has been built yet.
         */
        fun getInstance(): ExpressModule {
            return current
                ?: throw RuntimeException("ExpressModule isn't initialized yet.")
        }
    }
}
