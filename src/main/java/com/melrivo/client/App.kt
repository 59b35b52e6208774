package com.melrivo.client

import com.lantevex.melrivo_auth.network.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.melrivo.zendesk.ZendeskModule
import com.zaltevo.engage.core.EngageApp
import com.melrivo.activity.MelrivoActivity
// onboarding, home
import com.melrivo.client.providers.LocationProvider
import com.melrivo.home.HomeModule
import com.melrivo.onboarding.MelrivoOnboarding
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.storage.location.data.LocationStorage
// express
import kotlinx.coroutines.tasks.await

/**
 * The app's Application: the Hilt application ([BaseApplication] builds DaggerAppComponent, which the
 * express screens take their members and view models from). It sets up the parts that are in.
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // chat: the backend and the XMPP server that every part's chat client (app, express, vtcservice) is built on
        com.melrivo.android.chat.MelrivoChat.baseUrl = CHAT_URL
        com.melrivo.android.chat.data.model.ChatConnectionConfig.XMPP_HOST = CHAT_XMPP_HOST
        com.melrivo.android.chat.data.model.ChatConnectionConfig.XMPP_PORT = CHAT_XMPP_PORT
        com.melrivo.android.chat.data.model.ChatConnectionConfig.XMPP_DOMAIN = CHAT_XMPP_DOMAIN
        // app: the default FirebaseApp (analytics, the push token, remote config) from the google-services setting in
        // res/values/strings_app.xml, and the Facebook SDK (analytics) from the manifest's: the libraries' own start
        // providers are in manifests that aapt does not merge
        com.google.firebase.FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(this)
        // onboarding: the launch facades LoginActivity and DeepLinkSetup call; the base URL is the
        // SDK's withBaseUrl setting
        val oneAppRetrofit = Retrofit.Builder().baseUrl(ONE_APP_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // app: the facade (shared Retrofit, Koin host, link handlers) that LoginActivity, its view model and
        // the push router reach through getInstance
        MelrivoOneApp.Builder(this).setRetrofit(oneAppRetrofit).build()
        // app: each activity, and the app on a configuration change, in the language the user saved
        LocaleManager.init(this)
        OnboardingSdk.Builder(this).withRetrofit(oneAppRetrofit).withBaseUrl(oneAppRetrofit.baseUrl().toString()).build()
        MelrivoOnboarding.Builder(this).build()
        // the session (melrivo_auth's AuthInterceptor) that the signed-in user's parts send with their calls
        val sessionClient = OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build()
        // home: the super-app home widgets, with the stored user location the host hands in
        HomeModule.Builder(this).withOkHttpClient(sessionClient).withLocationProvider(LocationProvider(LocationStorage(this)))
            .withBaseUrl(oneAppRetrofit.baseUrl().toString()).withBalanceBaseUrl(oneAppRetrofit.baseUrl().toString())
            .withWsActivityUrl(oneAppRetrofit.baseUrl().toString()).build()
        // melrivo_auth: the login SDK that account and vtcservice read the session from
        com.lantevex.melrivo_auth.MelrivoAuth.Builder(this)
            .appName(getString(R.string.app_name))
            .privacyPolicyLink(AUTH_URL + "privacy")
            .urlRequestPin(AUTH_URL + "auth/request-pin")
            .urlCheckPin(AUTH_URL + "auth/check-pin")
            .useRefreshToken(true)
            .urlRefreshToken(AUTH_URL + "auth/refresh-token")
            .drawableIcon(R.drawable.melrivo_logo)
            .okHttpClientInstance(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
            .build()
        // auth: the phone login that LoginActivity starts with MelrivoAuth.start; its screens run
        // on MelrivoModule's Koin
        val authRetrofit = Retrofit.Builder().baseUrl(AUTH_URL).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        com.melrivo.auth.MelrivoModule.Builder(this)
            .setAppName(getString(R.string.app_name))
            .setRetrofit(authRetrofit)
            .setRequestPinUrl(AUTH_URL + "auth/request-pin")
            .setCheckPinUrl(AUTH_URL + "auth/check-pin")
            .setOtpCountryUrl(AUTH_URL + "auth/countries")
            .build()
        com.melrivo.auth.MelrivoAuth.Builder(this)
            .retrofitInstance(authRetrofit)
            .requestPinUrl(AUTH_URL + "auth/request-pin")
            .checkPinUrl(AUTH_URL + "auth/check-pin")
            .build()
        // zendesk
        ZendeskModule.Builder(this).withChannelID(getString(R.string.zendesk_channel_id)).build().apply {
            // the conversation's header and bot images (CustomHeader reads the header's), also before the dashboard has run
            setMessagingHeaderImage(R.drawable.ic_melrivo_rider_logo)
            setMessaggingBotImage(R.drawable.ic_melrivo_rider_logo)
        }
        // engage
        EngageApp.initializeEngage(this)
        // activity: "My activity" (MelrivoActivity.startUserActivity); its backend is the SDK's
        // withOneAppBaseUrl setting
        MelrivoActivity.Builder(this)
            .withRetrofit(Retrofit.Builder().baseUrl(ONE_APP_URL).client(sessionClient).addConverterFactory(GsonConverterFactory.create()).build())
            .withOneAppBaseUrl(ONE_APP_URL).build()
        // assistance: the help center (MelrivoAssistance.startAssistanceActivity), on the host's Retrofit
        com.melrivo.assistance.MelrivoAssistance.Builder(this)
            .withRetrofit(Retrofit.Builder().baseUrl(ONE_APP_URL).client(sessionClient).addConverterFactory(GsonConverterFactory.create()).build())
            .build()
        // notification_center: the promotions and coupon inbox facade (its inbox is served from the VTC
        // backend) and the legacy inbox's facade, which DashboardActivity and its view model use
        com.melrivo.notification_center.NotificationCenter.Builder(this).withOkHttpClient(sessionClient)
            .withBaseUrl(ONE_APP_URL).withSuperAppBaseUrl(ONE_APP_URL)
            .withVtcBaseUrl(VTC_URL).build()
        com.melrivo.notification_center.MelrivoNotificationCenter.Builder(this).okHttpClient(sessionClient)
            .baseUrl(VTC_URL).build()
        // payment: MelrivoPay, which vtcservice, wallet and dashboard reach through getInstance; its reCAPTCHA gate
        // (ReCaptchaActivity) verifies with the app's site key and links to the payment conditions' page
        com.melrivo.payment.MelrivoPay.Builder(this).baseUrl(PAYMENT_URL).reCaptchaKey(getString(R.string.recaptcha_site_key))
            .okHttpClient(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
            .build().urlConditions = PAYMENT_CONDITIONS_URL
        // wallet: the wallet v2 facade (MelrivoModule.startSplash/openSplashWithAction) that
        // DeepLinkSetup and the dashboard call; its backend is the Retrofit given here (WALLET_URL)
        com.melrivo.wallet.MelrivoModule.Builder(this, getString(R.string.app_name))
            .withRetrofit(Retrofit.Builder().baseUrl(WALLET_URL)
                .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
                .addConverterFactory(GsonConverterFactory.create()).build())
            .build()
        // wallet (legacy): MelrivoWallet (startWallet, getBalance), which the dashboard reaches through getInstance
        com.melrivo.wallet.MelrivoWallet.Builder(this).retrofitInstance(Retrofit.Builder().baseUrl(WALLET_URL)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()).build()
        // yfs: the wallet SDK, whose activity MelrivoWalletIntentBuilder opens (DeepLinkSetup); its backend is
        // YFS_URL, and its calls carry the host's session token
        com.lantevex.yassirfinancialservices.module.MelrivoWalletSdk.init(this, object : com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider {
            override suspend fun loadAuthToken() = com.lantevex.melrivo_auth.MelrivoAuth.instance.userCredentials?.token.orEmpty()
        }, YFS_URL)
        // account: the profile facades that LoginActivity, DeepLinkSetup and the dashboard reach
        // through getInstance, and the address book (its recent searches kept by the host)
        val accountClient = OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build()
        com.melrivo.account.profile.MelrivoProfile.Builder(this).okHttpClient(accountClient).profileUrl(PROFILE_URL).build()
        com.melrivo.account.profile.MelrivoAccount.Builder(this).withOkHttpClient(accountClient).withProfileUrl(PROFILE_URL)
            .withSuperAppVersion(packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()).build()
        com.melrivo.account.address.MelrivoAddress.Builder(this)
            .setRetrofit(Retrofit.Builder().baseUrl(ADDRESS_URL).client(accountClient).addConverterFactory(GsonConverterFactory.create()).build())
            .setAddressUrl(ADDRESS_URL + "api/address/").setUserAddressUrl(ADDRESS_URL + "api/address")
            .setPlaceUrl(ADDRESS_URL + "api/place").setSearchPlaceUrl(ADDRESS_URL + "api/place/search")
            .setPlaceDetailsUrl(ADDRESS_URL + "api/place/details")
            .setRecentSearchesProvider(com.melrivo.client.utils.EmptyAddressSearchHistory).build()
        // express_favorites, express_offers: the SDKs their screens read, on the express backend's Retrofit
        // (express's FeatureModule builds them from MelrivoExpress the same way)
        val expressRetrofit = Retrofit.Builder().baseUrl(EXPRESS_URL)
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create()).build()
        com.melrivo.express_favorites.FavoritesSdk.Builder(expressRetrofit, EXPRESS_IMAGES_URL).build()
        com.melrivo.express_offers.MelrivoExpressOffers.Builder(expressRetrofit, EXPRESS_IMAGES_URL).build()
        // express_payment, express_tipping: the express payment SDK (order payments on the ePay Retrofit,
        // courier tips on the tipping one) and the tipping SDK, built as express's FeatureModule builds them
        com.melrivo.express_payment.MelrivoExpressPayment.Builder(this, com.melrivo.payment.MelrivoPay.getInstance(),
            com.melrivo.payment.models.PaymentSession(redirectionUrl = "https://company.example/"),
            Retrofit.Builder().baseUrl(EXPRESS_EPAY_URL).addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create()).build(),
            Retrofit.Builder().baseUrl(EXPRESS_TIPPING_EPAY_URL).addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create()).build()
        ).build()
        com.melrivo.express_tipping.TippingModule.Builder(this, expressRetrofit).build()
        // express_search: ExpressSearch on the same Retrofit, as express's FeatureModule builds it
        com.melrivo.express_search.ExpressSearch.Builder(this, expressRetrofit, EXPRESS_IMAGES_URL).build()
        // express_cart: ExpressCart (its Api and images base URL) on the same Retrofit, as express's FeatureModule builds it
        com.melrivo.express_cart.ExpressCart.Builder(this, expressRetrofit, EXPRESS_IMAGES_URL).build()
        // express_store_details: MelrivoExpressStoreDetails on the same Retrofit, as express's FeatureModule builds it
        com.melrivo.express_store_details.MelrivoExpressStoreDetails.Builder(this, expressRetrofit, EXPRESS_IMAGES_URL).build()
        // express_address: ApiConfig (its AddressApi) on the same Retrofit, as express's FeatureModule builds it; no maps key here
        com.melrivo.express_address.ApiConfig.Builder(this, expressRetrofit, EXPRESS_IMAGES_URL, "").build()
        // express_store_explore: the restaurants home on the same Retrofit and the home widgets built above, as express's
        // FeatureModule builds it; express runs integrated in this app
        com.melrivo.express_store_explore.ExpressStoreExplore.Builder(this, expressRetrofit, EXPRESS_IMAGES_URL, HomeModule.getInstance(), true).build()
        // express: MelrivoExpress (ExpressModule), which the dashboard, DeepLinkSetup and RemoteConfigManager reach through
        // getInstance; DaggerAppComponent (its ExpressComponent) builds the express SDKs from it (its analytics tracker
        // logs to the Facebook SDK started above).
        // darkstore: the market that express opens (withDarkstore, DarkStoreInteractorImpl) reads its backend (DARKSTORE_URL)
        // and its database from AppConfig
        com.melrivo.darkstore.AppConfig.initialize(this, Retrofit.Builder().baseUrl(DARKSTORE_URL).addConverterFactory(GsonConverterFactory.create()).build())
        com.melrivo.express.ExpressModule.Builder(this).withRetrofit(expressRetrofit)
            .withRetrofitEPay(Retrofit.Builder().baseUrl(EXPRESS_EPAY_URL).addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create()).build())
            .withRetrofitEPayTipping(Retrofit.Builder().baseUrl(EXPRESS_TIPPING_EPAY_URL).addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create()).build())
            .withHttpClient(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
            .withImagesBaseUrl(EXPRESS_IMAGES_URL).withMapiApiKey("")
            // the express profile's sign-out ends the host's session; login and sign-up send the device's push token, as the
            // app keeps it for the device's registration (the wallet's store, which the push router's new-token callback
            // and the dashboard's device registration fill); the home's wallet actions open the wallet
            .withReauth { com.lantevex.melrivo_auth.MelrivoAuth.instance.clearSession() }
            .withPushToken { getSharedPreferences("TOKEN_NAME", MODE_PRIVATE).getString("token", null).orEmpty() }
            .withWallet(com.melrivo.wallet.MelrivoModule.getInstance())
            .withMelrivoAccount(com.melrivo.account.profile.MelrivoAccount.getInstance())
            .withMelrivoAddress(com.melrivo.account.address.MelrivoAddress.requireInstance())
            .withAddressEndpointsConfig(com.melrivo.account.address.MelrivoAddress.requireInstance().config)
            .withDarkstore(com.melrivo.darkstore.AppConfig).withPayment(com.melrivo.payment.MelrivoPay.getInstance())
            // the session's redirection URL, which MelrivoPay's sheets require, as the ride's payment session has it
            .withPaymentSession(com.melrivo.payment.models.PaymentSession(redirectionUrl = "https://company.example/")).withOneHome(HomeModule.getInstance())
            .withAnalyticsEventConsumer(ExpressAnalyticsTracker(this)).withIntegration(true).build()
            // the order notifications' channel, which must be there before a push arrives
            .pushManager.configure()
        // express_address: the address picker, built now so that it follows the activities from the first express screen on
        dagger.hilt.android.EntryPointAccessors.fromApplication(this, com.melrivo.express.di.ExpressComponent::class.java).addressInteractor()
        // app: the remote flags handed to the express module (RemoteConfigManager invoked starts the fetch)
        com.melrivo.client.utils.RemoteConfigManager()
        // loyalty: MelrivoFidelity (launched from the dashboard's account sheet); its LoyaltyAPI paths
        // hang off the apiUrl setting
        com.melrivo.loyalty.MelrivoFidelity.Builder(this)
            .retrofitInstance(Retrofit.Builder().baseUrl(LOYALTY_URL).addConverterFactory(GsonConverterFactory.create()).build())
            .apiUrl(LOYALTY_URL).build()
        // vtcservice: MelrivoVtc, which LoginActivity, MelrivoAnalytics and the dashboard reach through getInstance;
        // its REST backend is the Retrofit given here (VTC_URL), its trip and driver sockets VTC_SOCKET_URL
        com.melrivo.vtcservice.MelrivoVtc.Builder(this)
            .withRetrofit(Retrofit.Builder().baseUrl(VTC_URL).client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
                .addConverterFactory(GsonConverterFactory.create()).build())
            .withTripsSocketUrl(VTC_SOCKET_URL).withDriversSocketUrl(VTC_SOCKET_URL)
            .withTripPaymentUrl(PAYMENT_URL).withTippingPaymentUrl(TIPPING_PAYMENT_URL)
            .withFetchTimeActiveTrip(10_000).build()
        // triphistory: MelrivoTripHistory (startTripHistory and the help-center listener, from LoginActivity and the
        // dashboard) and TripHistory (its screens' Koin, deep links, events), both on the ride backend (VTC_URL)
        val tripHistoryRetrofit = Retrofit.Builder().baseUrl(VTC_URL).client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        com.melrivo.triphistory.MelrivoTripHistory.Builder(this).retrofitInstance(tripHistoryRetrofit).baseUrlSocketsTrips(VTC_SOCKET_URL).build()
        com.melrivo.triphistory.TripHistory.TripHistoryBuilder(this).withRetrofit(tripHistoryRetrofit).withBaseUrlSocketsTrips(VTC_SOCKET_URL).build()
        // dashboard: MelrivoDashboard (LoginActivity's start, DeepLinkSetup's links and setters, MelrivoAnalytics'
        // events); its app-data backend DASHBOARD_URL, the device and account-deletion calls on the one-app backend
        // (ADDRESS_URL). LaunchDarkly's mobile key is a build setting that the sources don't hold (empty: the flags are
        // the ones the run serves); Gameball's per-country API and secret keys are the gameball_* settings.
        com.melrivo.dashboard.MelrivoDashboard.Builder(this)
            .withBaseUrl(DASHBOARD_URL).withOneAppBaseUrl(ADDRESS_URL)
            .withRetrofit(Retrofit.Builder().baseUrl(DASHBOARD_URL).client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
                .addConverterFactory(GsonConverterFactory.create()).build())
            .withGameballBaseUrl(GAMEBALL_URL).withLaunchDarklyKey("").withVersionName(packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()).build()
        com.melrivo.dashboard.presentation.gameball.GameballManager.Builder()
            .withApiKeys(getString(R.string.gameball_api_keys)).withSecretKeys(getString(R.string.gameball_secret_keys))
            .withBannerImage("").build()
        // app: the links and callbacks between the parts (the link handlers read MelrivoExpress, built above),
        // then the analytics fan-out over every part's events
        com.melrivo.client.utils.setupDeepLinks()
        MelrivoAnalytics.initAnalytics(this)
    }

    /** The backends' base URLs: settings that a run or a test points at its own server before App starts. */
    companion object {
        /** Base URL of the one-app backend (the facade's shared Retrofit, onboarding, home, activity, assistance, inbox). */
        var ONE_APP_URL = "https://one-app.example/"

        /** Base URL of the loyalty backend. */
        var LOYALTY_URL = "https://loyalty.example/"

        /** Base URL of the login backend. */
        var AUTH_URL = "https://auth.example/"

        /** Base URL of the payment backend (MelrivoPay appends its "/epay/..." paths). */
        var PAYMENT_URL = "https://payment.example"

        /** Base URL of the ride tips' payment backend (vtc's SetPaymentTypeUseCase points MelrivoPay at it for a tip). */
        var TIPPING_PAYMENT_URL = "https://tipping-payment.example"

        /** Base URL of the wallet backend. */
        var WALLET_URL = "https://wallet.example/"
        /** Base URL of the wallet SDK's backend (yfs). */
        var YFS_URL = "https://yfs.example/"
        /** The user profile endpoint (account), read and updated at this URL. */
        var PROFILE_URL = "https://one-app.example/api/profile"

        /** Base URL of the address backend (account). */
        var ADDRESS_URL = "https://one-app.example/"
        /** Base URL of the express backend and of its images (express_favorites, express_offers, express); a run or a
         *  test points them at its own server before App starts. */
        var EXPRESS_URL = "https://express.example/"
        var EXPRESS_IMAGES_URL = "https://express-images.example/"
        /** Base URLs of the express order payments and of the courier tip payments (express_payment). */
        var EXPRESS_EPAY_URL = "https://express-epay.example/"
        var EXPRESS_TIPPING_EPAY_URL = "https://express-tipping-epay.example/"
        /** Base URL of the dark store market's backend (darkstore). */
        var DARKSTORE_URL = "https://darkstore.example/"
        /** Base URL of the ride backend and of its trip and driver sockets (vtcservice). */
        var VTC_URL = "https://vtc.example/"
        var VTC_SOCKET_URL = "https://vtc-sockets.example/"
        /** Base URL of the dashboard's app-data backend (global app data, app version, places). */
        var DASHBOARD_URL = "https://dashboard.example/"
        /** The page of the payment conditions that MelrivoPay's reCAPTCHA gate links to. */
        var PAYMENT_CONDITIONS_URL = "https://payment.example/conditions"
        /** Base URL of the chat backend (login, push tokens, rooms), and the XMPP server of the chat: the host and port it
         *  connects to and the service domain it logs in at. */
        var CHAT_URL = "https://chat.acme.example/"
        var CHAT_XMPP_HOST = "ejabberd.chat.example"
        var CHAT_XMPP_PORT = 443
        var CHAT_XMPP_DOMAIN = "ejabberd.chat.example"
        /** Base URL of Gameball's backend (the dashboard's loyalty points). */
        var GAMEBALL_URL = "https://api.gameball.co/"
    }
}
