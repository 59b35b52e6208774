/*
 * Builds the notification center from a fluent Builder and wires it to a Koin container.
 * Construction copies the builder's Retrofit, OkHttp client and base URL, rebuilds the Retrofit
 * with a coroutine call adapter, records the object as the process-wide instance, creates the Koin
 * application if none exists yet, and resolves the repository and sync use case from it.
 * synchronize then hands out the use case's flow, while sendAnalyticEvent posts events to a
 * LiveData that observers read through analyticsEventTracker.
 */
package com.melrivo.notification_center

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.notification_center.di.dataHandlerModule
import com.melrivo.notification_center.di.mappersModule
import com.melrivo.notification_center.di.getNetworkModule
import com.melrivo.notification_center.di.getRepositoryModule
import com.melrivo.notification_center.di.useCaseModule
import com.melrivo.notification_center.di.viewModelModule
import com.melrivo.notification_center.di.melrivoNotificationModule
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.repository.NotificationRepository
import com.melrivo.notification_center.usecase.SyncUseCase

import kotlinx.coroutines.flow.Flow

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication

import retrofit2.Retrofit

class MelrivoNotificationCenter  private constructor(builder: Builder)  {
    
    private val context:Context = builder.context
    private var retrofit:Retrofit? = null
    /**
     * The mutable source is internal so only module code posts events, while outside callers
     * observe the read-only view below.
     */
    internal val _analyticsEventTracker = MutableLiveData<MelrivoAnalyticsEvent?>()
    val analyticsEventTracker:LiveData<MelrivoAnalyticsEvent?> = _analyticsEventTracker
    private var okHttpClient: OkHttpClient? = null
    private var baseUrl: String? = null
    private lateinit var notificationRepository: NotificationRepository
    private lateinit var syncUseCase: SyncUseCase
    object MyKoinContext {
        /**
         * Shared by every instance, it stays null until the first construction fills it.
         */
        var koinApp: KoinApplication? = null
    }
    interface CustomKoinComponent : KoinComponent {
        override fun getKoin(): Koin {
            // Throws a NullPointerException if used before any MelrivoNotificationCenter has been
            // constructed.
            return MyKoinContext.koinApp!!.koin
        }
    }
    var notificationListener: NotificationCenterListener? = null

    interface NotificationCenterListener {
        fun onCloseNotificationCenter()
    }

    private fun initFields(builder: Builder){
        retrofit = builder.retrofit
        okHttpClient = builder.okHttpClient
        baseUrl = builder.baseUrl
    }

    // Lets users send analytics event through the notification center
    fun sendAnalyticEvent(event: MelrivoEvent,riderID: String? = null) {
        val params = hashMapOf<String,String>()
        riderID?.let { params["riderid"] = it }
        // valueOf throws IllegalArgumentException when no AnalyticsEventName constant has the same
        // name. postValue may be called from any thread, and values posted before the main thread
        // delivers them collapse to the last one.
        _analyticsEventTracker.postValue(MelrivoAnalyticsEvent(AnalyticsEventName.valueOf(event.name), params))
    }

    companion object {
        /**
         * Holds the most recently constructed instance, and each build replaces it; getInstance
         * throws until the first build.
         */
        private var INSTANCE: MelrivoNotificationCenter? = null
        fun getInstance(): MelrivoNotificationCenter {
            if (INSTANCE == null)
                throw RuntimeException("MelrivoNotificationCenter isn't initialized yet.")
            return INSTANCE!!
        }
    }

    class Builder(val context: Context) {
        var retrofit:Retrofit? = null
        var okHttpClient: OkHttpClient? = null
        var baseUrl: String? = null

        fun retrofitInstance(retrofit: Retrofit): Builder {
            this.retrofit = retrofit
            return this
        }

        fun okHttpClient(okHttpClient: OkHttpClient):Builder{
            this.okHttpClient = okHttpClient
            return this
        }
        fun baseUrl(baseUrl:String):Builder{
            this.baseUrl = baseUrl
            return  this
        }

        fun build():MelrivoNotificationCenter{
            return MelrivoNotificationCenter(this)
        }

    }

    init {
        initFields(builder)
        // Overwrites the Retrofit copied in initFields with an adapted copy, so the network module
        // receives the copy that carries the coroutine call adapter.
        retrofit = addCallAdapterFactory(retrofit = builder.retrofit)
        INSTANCE = this
        // The Koin application is created once; later instances reuse it to assign
        // notificationRepository and syncUseCase.
        if (MyKoinContext.koinApp == null) {
            // Only the instance that first creates the application passes its Retrofit, client and
            // base URL to getNetworkModule; settings from later instances do not reach the
            // modules.
            val application = koinApplication {
                androidContext(context)
                modules(
                    melrivoNotificationModule,
                    mappersModule,
                    useCaseModule,
                    dataHandlerModule,
                    getRepositoryModule(),
                    viewModelModule,
                    getNetworkModule(retrofit, okHttpClient, baseUrl)
                )
            }
            MyKoinContext.koinApp = application
        }
        val koin = MyKoinContext.koinApp!!.koin
        // Resolution happens during construction, so building fails with a Koin exception if
        // either type has no definition.
        notificationRepository =
            koin.get<NotificationRepository>()
        syncUseCase =
            koin.get<SyncUseCase>()
    }

    private fun addCallAdapterFactory(retrofit: Retrofit?): Retrofit? {
        // A null Retrofit stays null; newBuilder produces a separate builder, so the caller's
        // Retrofit is left unchanged.
        return retrofit?.newBuilder()?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())?.build()
    }

    fun synchronize():Flow<DataState<List<Coupon>?>> {
        // Depends on syncUseCase, assigned from the shared Koin application at construction.
        return syncUseCase()
    }
}
