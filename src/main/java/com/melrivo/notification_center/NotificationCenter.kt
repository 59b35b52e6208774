package com.melrivo.notification_center

import android.content.Context
import com.example.melrivo_banner.MelrivoBanner
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.notification_center.common.di.createNetworkModule
import com.melrivo.notification_center.common.di.getRepositoryModule
import com.melrivo.notification_center.common.di.getSingletonModule
import com.melrivo.notification_center.common.di.getUseCaseModule
import com.melrivo.notification_center.common.di.getViewModelModule
import com.melrivo.notification_center.common.di.mapperModule
import com.melrivo.notification_center.common.di.storageModule
import com.melrivo.notification_center.common.utils.AnalyticsEvent as NotificationCenterEvent
import com.melrivo.notification_center.domain.repository.NotificationRepository
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.repository.PromotionRepository
import com.melrivo.notification_center.superapp.domain.usecase.SyncPromosUseCase
import com.melrivo.notification_center.superapp.ui.PromotionsActivity
import com.melrivo.notification_center.superapp.ui.state.PromoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

/**
 * Built only through Builder.build(). Each construction replaces the process-wide instance that
 * requireInstance() returns.
 */
class NotificationCenter private constructor(builder: Builder) {

    private val context: Context = builder.context
    private var retrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null
    private var baseUrl: String? = null
    private var superAppBaseUrl: String? = null
    private var vtcBaseUrl: String? = null

    /**
     * Starts as a no-op so callers can invoke it before setOnItemClick without a null check.
     */
    var onItemClick: (Promo) -> Unit = NoOpItemClick
        private set

    var onPairClick: (String, String) -> Unit = NoOpPairClick
        private set

    var onAction: () -> Unit = NoOpAction
        private set

    private lateinit var notificationRepository: NotificationRepository
    private lateinit var syncPromosUseCase: SyncPromosUseCase
    private lateinit var promosRepository: PromotionRepository

    /**
     * Events emitted while nobody collects are dropped. Slow collectors can hold up to 8 pending
     * events; beyond that tryEmit fails and the event is lost instead of suspending.
     */
    private val promoEventChannel = MutableSharedFlow<AnalyticsEventSource>(extraBufferCapacity = 8)

    val analyticsEvents: SharedFlow<AnalyticsEventSource> = promoEventChannel.asSharedFlow()

    object KoinHolder {
        var koinApp: KoinApplication? = null
    }

    /**
     * Koin component resolving its dependencies from the notification center's own Koin application.
     */
    interface KoinComponentHolder : KoinComponent {
        /**
         * Throws NullPointerException if used before the first NotificationCenter has stored
         * KoinHolder.koinApp.
         */
        override fun getKoin(): Koin = KoinHolder.koinApp!!.koin
    }

    companion object {

        private var instance: NotificationCenter? = null

        /**
         * Throws until some NotificationCenter has been built.
         */
        fun requireInstance(): NotificationCenter {
            return instance ?: throw RuntimeException("MelrivoNotificationCenter isn't initialized yet.")
        }
    }

    init {
        applyBuilder(builder)

        // Must follow applyBuilder. It swaps the caller's Retrofit for a copy that also carries
        // Sandwich's coroutine call adapter, and that copy goes to the network module. It is null
        // when no Retrofit was supplied.
        retrofit = rebuildRetrofit(builder.retrofit)

        // Set whether or not the Koin block below runs, so the latest built instance always wins.
        instance = this

        // Koin starts once per process. Later builds reuse it, so their URLs and clients never
        // reach the modules, and every instance resolves the three dependencies below from that
        // shared application.
        if (KoinHolder.koinApp == null) {
            // Initialize Koin if it hasn't been initialized already
            val koinApp = koinApplication {
                // Modules that get() a Context receive this builder's context.
                androidContext(context)
                modules(
                    getSingletonModule(),
                    mapperModule,
                    getUseCaseModule(),
                    storageModule,
                    getRepositoryModule(),
                    getViewModelModule(),
                    createNetworkModule(retrofit, okHttpClient, baseUrl, vtcBaseUrl)
                )
            }
            // Stored globally so KoinComponentHolder implementations resolve from this
            // application, not from a global Koin.
            KoinHolder.koinApp = koinApp
        }

        val koin = KoinHolder.koinApp!!.koin
        notificationRepository = koin.get<NotificationRepository>()
        syncPromosUseCase = koin.get<SyncPromosUseCase>()
        promosRepository = koin.get<PromotionRepository>()
    }

    /**
     * Copies builder values only; the coroutine call adapter is added by rebuildRetrofit.
     */
    fun applyBuilder(builder: Builder) {
        retrofit = builder.retrofit
        okHttpClient = builder.okHttpClient
        baseUrl = builder.baseUrl
        superAppBaseUrl = builder.superAppBaseUrl
        vtcBaseUrl = builder.vtcBaseUrl
    }

    /**
     * Retrofit.newBuilder() leaves the argument untouched. The result shares its configuration and
     * adds the Sandwich adapter.
     */
    fun rebuildRetrofit(retrofitBuilder: Retrofit?): Retrofit? {
        val rebuiltRetrofit = retrofitBuilder?.newBuilder()
            ?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())?.build()
        return rebuiltRetrofit
    }

    var promoListener: PromoListener?
        get() = null
        set(value) {}

    /**
     * Interface to handle events related to promotions.
     */
    interface PromoListener

    /**
     * Refresh promotions data.
     */
    suspend fun refreshPromos() {
        // Call the syncPromos() method of the promosRepository to update promotions
        promosRepository.syncPromos()
    }

    /**
     * Clear all promotions data.
     */
    suspend fun clearPromos() {
        // Call the refreshPromos() method of the promosRepository to clear all promotions data
        promosRepository.refreshPromos()
    }

    /**
     * A null params value becomes an empty map, so every emitted event carries a non-null map.
     */
    fun trackEvent(
        event: NotificationCenterEvent,
        params: Map<String, String>? = null
    ) {
        // The Boolean result is ignored, so a full buffer silently discards the event.
        promoEventChannel.tryEmit(
            AnalyticsEvent(
                id = event,
                params = params ?: emptyMap()
            )
        )
    }

    fun setOnItemClick(onClick: (Promo) -> Unit) {
        onItemClick = onClick
    }
    fun setOnPairClick(onClick: ((String, String) -> Unit)) {
        onPairClick = onClick
    }

    fun setOnAction(onClick: () -> Unit) {
        onAction = onClick
    }

    /**
     * Opens the promotions screen.
     *
     * @param ctx The context to start the promotions activity.
     */
    fun openPromotions(ctx: Context) {
        // Create an intent to start the PromotionsActivity and start it
        ctx.startActivity(PromotionsActivity.createIntent(ctx))
    }

    /**
     * Get a flow of the current promotions state.
     *
     * @return A flow representing the current promotions state.
     */
    fun observePromos(): Flow<PromoState<List<Promo>>> =
        // Call the invoke() method of the syncPromosUseCase to get a flow of promotions state
        syncPromosUseCase.invoke()

    /**
     * Throws NullPointerException unless the builder received both withOkHttpClient and
     * withSuperAppBaseUrl.
     */
    fun showBanner() {
        MelrivoBanner.MelrivoBannerBuilder(context)
            .setOkHttpClient(okHttpClient!!)
            .setBaseUrl(superAppBaseUrl!!)
            .setFlavorEnvironment("google")
            .build()
    }

    /**
     * trackEvent passes a NotificationCenterEvent as the id.
     */
    data class AnalyticsEvent(
        override val id: AnalyticsEventId,
        override val params: Map<String, String>
    ) : AnalyticsEventSource

    /**
     * Builder class for creating the [NotificationCenter] instance.
     * @property context The application context.
     * @property retrofit The Retrofit instance to be used for network requests.
     * @property okHttpClient The OkHttpClient instance to be used for network requests.
     * @property baseUrl The base URL for network requests.
     */
    class Builder(val context: Context) {
        /**
         * Writable only through the with* methods; anything not set stays null.
         */
        var retrofit: Retrofit? = null
            private set
        var okHttpClient: OkHttpClient? = null
            private set
        var baseUrl: String? = null
            private set
        var superAppBaseUrl: String? = null
            private set
        var vtcBaseUrl: String? = null
            private set

        /**
         * Sets the base URL for network requests.
         * @param baseUrl The base URL.
         * @return The builder instance.
         */
        fun withBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        /**
         * Each call creates a new NotificationCenter, which replaces the shared instance.
         */
        fun build() = NotificationCenter(this)
        fun withSuperAppBaseUrl(baseUrl: String): Builder = apply {
            this.superAppBaseUrl = baseUrl
        }

        /**
         * Sets the OkHttpClient instance to be used for network requests.
         * @param okHttpClient The OkHttpClient instance.
         * @return The builder instance.
         */
        fun withOkHttpClient(okHttpClient: OkHttpClient) = apply {
            this.okHttpClient = okHttpClient
        }
        /**
         * Sets the VTC base URL for network requests.
         * @param vtcBaseUrl The Base URL for network requests.
         * @return The builder instance.
         */
        fun withVtcBaseUrl(vtcBaseUrl: String): Builder = apply {
            this.vtcBaseUrl = vtcBaseUrl
        }
    }
}
