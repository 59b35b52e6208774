/*
 * Builds the entry point of the trip history module. Builder collects a Context, an optional
 * Retrofit and a sockets base URL, and build() runs the constructor. The constructor records the
 * new object for getInstance() and creates a VtcDataHandler. On the first construction only, it
 * also starts a private Koin application whose network, data handler, repository and view model
 * modules share that Retrofit, and CustomKoinComponent resolves dependencies from it. Module code
 * posts analytics and crash events through internal mutable LiveData, and the host observes the
 * read-only views.
 */
package com.melrivo.triphistory

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.storage.core.PreferenceHelperCompat
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.triphistory.di.getDataHandlerModule
import com.melrivo.triphistory.di.getNetworkModule
import com.melrivo.triphistory.di.getRepositoryModule
import com.melrivo.triphistory.di.getViewModelModule
import com.melrivo.triphistory.ui.tripHistory.TripHistoryActivity

import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication

import retrofit2.Retrofit

class MelrivoTripHistory private constructor(builder: Builder) {
    internal val context: Context = builder.context
    /**
     * Holds a new Retrofit built from the one given, with the coroutine call adapter added, or
     * null when the builder had none.
     */
    private val retrofit: Retrofit? = addCallAdapterFactory(builder.retrofit)

    internal val baseUrlSocketsTrips: String = builder.baseUrlSocketsTrips
    internal var vtcDataHandler: VtcDataHandler

    init {
        // Each construction replaces the instance getInstance() returns, but the Koin modules keep
        // the Retrofit from the first construction.
        currentInstance = this
        vtcDataHandler = VtcDataHandler(context)
        // The Koin application is created only once and kept apart from the host app's Koin
        if (MyKoinContext.koinApp == null) {
            MyKoinContext.koinApp = koinApplication {
                androidContext(context)
                modules(getNetworkModule(retrofit))
                modules(getDataHandlerModule())
                modules(getRepositoryModule())
                modules(getViewModelModule())
            }
        }
    }

    class Builder(val context: Context) {
        var retrofit: Retrofit? = null
        /**
         * baseUrlSocketsTrips() must be called before build(), or reading this lateinit field in
         * the constructor throws UninitializedPropertyAccessException.
         */
        internal lateinit var baseUrlSocketsTrips: String

        fun retrofitInstance(retrofit: Retrofit) = apply { this.retrofit = retrofit }
        fun baseUrlSocketsTrips(baseUrlSocketsTrips: String) = apply { this.baseUrlSocketsTrips = baseUrlSocketsTrips }
        fun build() = MelrivoTripHistory(this)
    }

    fun startTripHistory(activity: Activity) {
        activity.startActivity(Intent(activity, TripHistoryActivity::class.java))
    }

    /**
     * Internal, so that only module code can post events, while hosts observe the read-only field
     * below.
     */
    internal val _analyticsEventTracker =
        MutableLiveData<MelrivoAnalyticsEvent>()
    val analyticsEventTracker: LiveData<MelrivoAnalyticsEvent> =
        _analyticsEventTracker
    internal val _crashEventTracker =
        MutableLiveData<MelrivoCrashEvent>()
    val crashEventTracker: LiveData<MelrivoCrashEvent> = _crashEventTracker
    var setOpenHelpCenterListener: () -> Unit = {}

    /**
     * Rebuilds through newBuilder() so that Retrofit service calls can return Sandwich's coroutine
     * response type, and returns null when no Retrofit was supplied.
     */
    private fun addCallAdapterFactory(retrofit: Retrofit?): Retrofit? {
        retrofit?.let { retrofit ->
            return retrofit.newBuilder()
                ?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
                ?.build()
        }
        return null
    }

    companion object {
        private var currentInstance: MelrivoTripHistory? = null

        /**
         * Throws until build() has run at least once in this process.
         */
        fun getInstance(): MelrivoTripHistory {
            if (currentInstance == null) {
                throw RuntimeException("MelrivoTripHistory isn't initialized yet.")
            }
            return currentInstance!!
        }
    }

    /**
     * Keeps the module's Koin application in its own holder rather than the global Koin context,
     * so it cannot clash with the host's Koin.
     */
    object MyKoinContext {
        var koinApp: KoinApplication? = null
    }

    interface CustomKoinComponent : KoinComponent {
        override fun getKoin(): Koin {
            // Throws a NullPointerException if used before any MelrivoTripHistory has been built.
            return MyKoinContext.koinApp!!.koin
        }
    }
}
