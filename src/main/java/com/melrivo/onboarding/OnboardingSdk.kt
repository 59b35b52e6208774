/*
 * Builds the onboarding SDK as a process-wide singleton from a Builder's Retrofit, optional
 * OkHttpClient and required base URL, then creates a private Koin application whose network module
 * receives those values. The SDK posts analytics events to observers through a LiveData and starts
 * OnBoardingActivity, using activityLaunched to allow one launch until that activity is destroyed.
 * KoinAware lets classes resolve dependencies from that private Koin application.
 */
package com.melrivo.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.onboarding.activities.OnBoardingActivity
import com.melrivo.onboarding.di.networkModule
import com.melrivo.onboarding.di.repositoryModule
import com.melrivo.onboarding.di.useCaseModule
import com.melrivo.onboarding.di.viewModelModule
import com.melrivo.onboarding.util.getDialCode
import com.melrivo.onboarding.util.getSimCountryCode
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

class OnboardingSdk private constructor(builder: Builder) {

    companion object {
        private var instance: OnboardingSdk? = null

        /**
         * Throws until a Builder has called build(), so build must run before any SDK call.
         */
        fun getInstance(): OnboardingSdk {

            return instance ?: throw RuntimeException("MelrivoOnboarding isn't initialized yet.")
        }
    }

    private lateinit var oneAppBaseUrl: String
    private var retrofit: Retrofit? = null
    private var httpClient: OkHttpClient? = null
    val appContext: Context

    var activityLaunched = false
    var onClickHandler: ((Context, Uri?, String?) -> Unit)? = null
        private set
    var loggingEnabled: Boolean = false
    var notificationsEnabled: Boolean = false


    /**
     * Events are posted, not set, so trackEvent can be called from any thread; observers get them
     * on the main thread, and rapid posts may merge into the last one.
     */
    private val _events = MutableLiveData<com.melrivo.analytics.AnalyticsEventSource>()
    val events: LiveData<com.melrivo.analytics.AnalyticsEventSource> = _events

    /**
     * applyBuilder must run before the Koin block because networkModule reads the copied fields; a
     * second build() replaces both instance and the holder's Koin app.
     */
    init {
        applyBuilder(builder)
        appContext = builder.context.applicationContext
        instance = this

        KoinHolder.koinApp = koinApplication {
            androidContext(appContext)
            modules(
                viewModelModule,
                repositoryModule,
                useCaseModule,
                networkModule(retrofit, httpClient, oneAppBaseUrl)
            )
        }
    }

    private fun applyBuilder(builder: Builder) {
        retrofit = builder.retrofit
        httpClient = builder.httpClient
        oneAppBaseUrl = builder.oneAppBaseUrl
    }

    /**
     * The domain event becomes the id of the SDK's AnalyticsEvent, and null params become an empty
     * map, e.g. trackEvent(X) posts AnalyticsEvent(X, {}).
     */
    fun trackEvent(event: com.melrivo.onboarding.domain.analytics.events.AnalyticsEvent, params: Map<String, String>? = null) {
        _events.postValue(AnalyticsEvent(event, params ?: emptyMap()))
    }

    fun setOnClickHandler(onClick: (Context, Uri?, String?) -> Unit) {
        onClickHandler = onClick
    }

    /**
     * isoCode and dialCode defaults are read from the given context's SIM at call time.
     */
    fun launchOnBoarding(context: Context,
                         deepLinkUri: Uri? = null,
                         isoCode: String = context.getSimCountryCode(),
                         dialCode: String = context.getDialCode(),) {

        // Further calls do nothing while the flag is set; OnBoardingActivity.onDestroy clears it.
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes activities
        // already in that task.
        if (!activityLaunched) {
            activityLaunched = true
            val intent = Intent(context, OnBoardingActivity::class.java).apply {
                data = deepLinkUri
                putExtra("country", isoCode)
                putExtra("phoneIndicator", dialCode)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    class Builder(val context: Context) {
        internal var retrofit: Retrofit? = null
        /**
         * withBaseUrl must be called before build(), or reading this lateinit in applyBuilder
         * throws.
         */
        internal lateinit var oneAppBaseUrl: String
        internal var httpClient: OkHttpClient? = null

        fun build(): OnboardingSdk = OnboardingSdk(this)

        fun withRetrofit(retrofit: Retrofit) = apply { this.retrofit = retrofit }
        fun withBaseUrl(url: String) = apply { oneAppBaseUrl = url }
    }

    data class AnalyticsEvent(
        override val id: AnalyticsEventId,
        override val params: Map<String, String>
    ) : com.melrivo.analytics.AnalyticsEventSource

    object KoinHolder {
        var koinApp: KoinApplication? = null
    }

    /**
     * Throws NullPointerException if used before any OnboardingSdk is built, since koinApp is only
     * set in its init.
     */
    interface KoinAware : KoinComponent {
        // If your class implements KoinAware, this will automatically provide it
        // our 'koinContext' so you don't have to customise anything yourself.
        override fun getKoin(): org.koin.core.Koin = KoinHolder.koinApp!!.koin
    }


}
