/*
 * Builds the wallet module: a Builder collects a context, product name and Retrofit, and build()
 * creates the module with a link handler backed by a payment handler. Construction stores the
 * product name, copies the Retrofit with a scalars converter, publishes the object as the shared
 * instance and then loads the dependency-injection modules, starting Koin if loading fails. Other
 * methods open the splash activity, optionally with a widget action, and save a token in shared
 * preferences.
 */
package com.melrivo.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.link_handler.LinkHandler
import com.melrivo.wallet.di.ApiServicesModule
import com.melrivo.wallet.di.AppModules
import com.melrivo.wallet.di.NetworkModule
import com.melrivo.wallet.di.PaymentModules
import com.melrivo.wallet.di.ViewModelModule
import com.melrivo.wallet.di.databaseModule
import com.melrivo.wallet.di.repositoryModule
import com.melrivo.wallet.di.walletModule
import com.melrivo.wallet.ui.SplashPinActivity
import com.melrivo.wallet.utils.AppConstants
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Link handling calls such as handleLink are forwarded to the given WaveLinkHandler.
 */
class MelrivoModule private constructor(
    builder: Builder,
    private val walletLinkHandler: WaveLinkHandler
) : LinkHandler by walletLinkHandler {

    class Builder internal constructor(val context: Context, val productName: String) {
        lateinit var retrofit: Retrofit

        /**
         * The retrofit must contains the base url with the payment service to be used
         */
        fun withRetrofit(retrofit: Retrofit) = apply {
            this.retrofit = retrofit
        }

        /**
         * withRetrofit must be called first; otherwise reading the lateinit retrofit in the init
         * block throws.
         */
        fun build() = MelrivoModule(this, WaveLinkHandler(WavePaymentHandler()))
    }

    //live data to display the analytics events
    val mutableAnalytics: MutableLiveData<MelrivoAnalyticsEvent> = MutableLiveData()
    /**
     * Read-only view of mutableAnalytics for observers.
     */
    val analyticsData: LiveData<MelrivoAnalyticsEvent> = mutableAnalytics

    val retrofit: Retrofit

    /**
     * productName and instance are set before Koin starts, so getInstance() already returns
     * this module while modules load.
     */
    init {
        AppConstants.productName = builder.productName
        // Builds from a copy of the caller's Retrofit, so the given instance keeps its own
        // converters.
        retrofit = builder.retrofit.newBuilder()
            .addConverterFactory(ScalarsConverterFactory.create()) // allow primeties
            .build()
        instance = this
        initKoin(builder)
    }

    private fun initKoin(builder: Builder) {
        val modules = listOf(
            ApiServicesModule.getApiModule(),
            repositoryModule,
            walletModule,
            PaymentModules.getPaymentModule(),
            databaseModule,
            ViewModelModule.viewModelModule,
            NetworkModule.networkModule,
            AppModules.getApiModule(),
            AppModules.getRepositoryModule()
        )

        // If loading throws IllegalStateException, as it does when Koin has not been started, Koin
        // is started with the same list and the Android context.
        try {
            loadKoinModules(modules)
        } catch (e: IllegalStateException) {
            startKoin {
                modules?.let { androidContext(builder.context) }
                modules(modules)
            }
        }
    }

    fun startSplash(context: Context) {
        launchSplash(context)
    }

    fun openSplashWithAction(context: Context, action: String?) {
        val intent = Intent(context, SplashPinActivity::class.java)
        // A null action is sent as no_action, so the extra is always present.
        intent.putExtra("widget_action", action ?: "no_action")
        context.startActivity(intent)
    }

    fun saveToken(context: Context, token: String) {
        val preferences = context.getSharedPreferences(
            "TOKEN_NAME",
            Context.MODE_PRIVATE
        )
        val tokenEditor = preferences.edit()
        tokenEditor.putString("token", token)
        // commit writes synchronously, so the token is stored before this returns.
        tokenEditor.commit()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("instanceOrNull")
        var instance: MelrivoModule? = null
            private set

        /**
         * Throws until a MelrivoModule has been constructed.
         */
        fun getInstance(): MelrivoModule =
            instance ?: throw RuntimeException("MelrivoModule isn't initialized yet.")

        fun launchSplash(context: Context) {
            context.startActivity(Intent(context, SplashPinActivity::class.java))
        }

    }
}
