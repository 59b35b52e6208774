/*
 * Builds the assistance library's entry object from a Builder that holds a Context and an optional
 * Retrofit, and keeps the most recently built one in a companion field that requireInstance reads.
 * Building it copies the Retrofit with a Sandwich coroutine call adapter added. If KoinHolder is
 * still empty, it also creates a private KoinApplication from that Retrofit plus the repository,
 * view model, use case and mapper modules. Types that implement AssistanceKoinComponent resolve
 * dependencies from that holder, so they may be used only after one MelrivoAssistance has been
 * built. startAssistanceActivity then opens the main activity.
 */
package com.melrivo.assistance

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blongho.country_data.World
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.assistance.di.createRetrofitModule
import com.melrivo.assistance.di.mapperModule
import com.melrivo.assistance.di.repositoryModule
import com.melrivo.assistance.di.useCaseModule
import com.melrivo.assistance.di.viewModelModule
import com.melrivo.assistance.ui.activities.AssistanceMainActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

class MelrivoAssistance private constructor(builder: Builder) {

    val _analyticsState = MutableLiveData<MelrivoAnalyticsEvent>()
    val analyticsState: LiveData<MelrivoAnalyticsEvent> get() = _analyticsState

    val appContext: Context = builder.context

    /**
     * The passed Retrofit is not kept as it is. What is kept is a rebuilt copy with the Sandwich
     * coroutines call adapter added, or null when withRetrofit was never called.
     */
    val retrofit: Retrofit? = builder.retrofit.withSandwichAdapter()

    /** @suppress internal */
    val config: AssistanceConfig? = null

    /** @suppress internal */
    var themeResId: Int? = null
        set(value) {
            // Assigning null falls back to the default theme, and init sets that default too, so
            // after construction a read never returns null.
            field = value ?: R.style.assistance_default_theme
        }

    /** Told when the help center closes (the dashboard selects its home tab again). */
    var assistanceListener: AssistanceListener? = null

    init {
        this.themeResId = R.style.assistance_default_theme

        // Initialise the Instance
        instance = this

        // The Koin application is built only on the first construction. Later instances, even with
        // a different Retrofit, keep the modules and Retrofit of the first one.
        if(KoinHolder.koinApplication == null) {
            KoinHolder.koinApplication = koinApplication {
                androidContext(appContext)
                modules(repositoryModule)
                modules(viewModelModule)
                modules(createRetrofitModule(retrofit))
                modules(useCaseModule)
                modules(mapperModule)
            }
        }
        // Loads the country data that the binding adapters later query through
        // World.getCountryFrom for names and flags.
        World.init(appContext)
    }

    fun setConfig(config: AssistanceConfig) {
        // TODO
    }

    fun startAssistanceActivity(context: Context) {
        val intent = Intent(context, AssistanceMainActivity::class.java)
        context.startActivity(intent)
    }

    /******************************************************
     *                                                    *
     *                    SUB CLASSES                     *
     *                                                    *
     ******************************************************/

    class Builder(internal val context: Context) {

        internal var retrofit: Retrofit? = null

        fun withRetrofit(retrofit: Retrofit) : Builder {
            this.retrofit = retrofit
            return this
        }

        fun build(): MelrivoAssistance {
            return MelrivoAssistance(this)
        }

    }

    // region Companion object
    companion object {
        /**
         * The shared instance variable.
         */
        private var instance: MelrivoAssistance? = null

        fun requireInstance(): MelrivoAssistance {
            // Throws when no MelrivoAssistance has been built yet. Otherwise it returns the last
            // one constructed.
            return instance ?: throw RuntimeException("MelrivoAssistance isn't initialized yet.")
        }
    }
    // endregion

    // Holds the library's own KoinApplication
    object KoinHolder {
        var koinApplication : KoinApplication? = null
    }

    // Resolves dependencies from the library's own KoinApplication
    interface AssistanceKoinComponent : KoinComponent {
        /**
         * The !! throws a NullPointerException if dependencies are resolved before any
         * MelrivoAssistance has been constructed.
         */
        override fun getKoin(): Koin = KoinHolder.koinApplication!!.koin
    }

    /**
     * A null receiver yields null. Otherwise a new Retrofit is built through newBuilder, and the
     * original instance is not modified.
     */
    private fun Retrofit?.withSandwichAdapter(): Retrofit? {
        return this?.newBuilder()?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())?.build()
    }
}
