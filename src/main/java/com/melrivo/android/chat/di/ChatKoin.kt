/*
 * Declares the Koin modules that wire the chat feature together. Each module registers providers
 * that resolve their constructor arguments with get() by type, so the modules only work when
 * loaded together. The object's helper functions build the Firebase, OkHttp/Retrofit, DataStore
 * and XMPP objects. networkModule and xmppModule are functions because they capture a base URL and
 * a connection configuration supplied by the caller at startup.
 */
package com.melrivo.android.chat.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.melrivo.android.chat.analytics.AnalyticsManager
import com.melrivo.android.chat.analytics.FirebaseAnalyticTool
import com.melrivo.android.chat.data.api.ChatApiService
import com.melrivo.android.chat.data.api.ErrorHandlingInterceptor
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.data.repository.ChatRepository
import com.melrivo.android.chat.data.repository.IUserRepository
import com.melrivo.android.chat.data.repository.PushRepo
import com.melrivo.android.chat.data.repository.UserRepository
import com.melrivo.android.chat.data.repository.XmppRepository
import com.melrivo.android.chat.domian.LoginUseCase
import com.melrivo.android.chat.domian.LoginUseCaseImp
import com.melrivo.android.chat.notification.PushNotificationManager
import com.melrivo.android.chat.notification.PushNotificationManagerImp
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.data.DataMapper
import com.melrivo.android.chat.util.CrashesManager
import com.melrivo.android.chat.util.PerformanceManager
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapper
import com.melrivo.android.chat.xmpp_lib.XmppManager
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object ChatKoin {

    /**
     * The delegate is created once on this object, so every call to provideDataStoreHelper reads
     * the same preferences file, "melrivo_chat_module".
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "melrivo_chat_module")

    /**
     * FirebaseCrashlytics is registered only under this qualifier, so a plain get() for that type
     * will not find it; consumers must pass the qualifier, as crashlyticsManager does.
     */
    val melrivoDefaultCrashlytics = named("MelrivoDefaultCrashlytics")

    val appModule = module {
        // androidContext() throws unless the Android context was supplied when Koin was started.
        single<DataStoreHelper> { provideDataStoreHelper(context = androidContext()) }
    }

    val repositoryModule = module {
        single<ChatRepository> { ChatRepository(get()) }
        single<XmppRepository> { XmppRepository(get()) }
        // Binding to the interface means consumers must request IUserRepository, not
        // UserRepository.
        single<IUserRepository> {
            UserRepository(
                get(),
                get(),
                get()
            )
        }
        single<PushRepo> {
            PushRepo(get())
        }
    }

    val notificationManagerModule = module {
        single<PushNotificationManager> {
            PushNotificationManagerImp(
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    val domainModule = module {
        single<LoginUseCase> { LoginUseCaseImp(get()) }
    }

    /**
     * baseUrl is captured when the module is built, so the Retrofit client created lazily by the
     * single below uses the value given at startup.
     */
    fun networkModule(baseUrl: String) = module {
        single { provideHttpLoggingInterceptor() }
        // The CrashesManager this interceptor needs comes from crashlyticsManager, which in turn
        // needs the qualified Crashlytics from firebaseModule.
        single { provideErrorHandlingInterceptor(crashlytics = get()) }
        // The two get() calls resolve by parameter type to the logging interceptor and the
        // error-handling interceptor declared just above.
        single { createRetrofitClient(baseUrl, get(), get()) }
        single { provideApiService(retrofit = get()) }
    }

    val firebaseModule = module {
        single<FirebaseCrashlytics>(melrivoDefaultCrashlytics) { provideDefaultCrashlytics() }
        single<AnalyticsManager> { provideAnalyticsManager() }
        single<PerformanceManager> { providePerformanceManager() }
    }

    /**
     * connConfig is captured once, so the XmppManager single is built from the configuration
     * passed at startup.
     */
    fun xmppModule(connConfig: XMPPTCPConnectionConfigurationWrapper) = module {
        single<XmppManager> {
            provideXmppManager(
                context = androidContext(),
                connConfig
            )
        }
    }

    val crashlyticsManager = module {
        single<CrashesManager> { provideCrashesManager(crashlytics = get(melrivoDefaultCrashlytics)) }
    }

    val utilsModule = module {
        single<DataMapper> { DataMapper() }
    }

    val viewModelModule = module {
        // factory, not single, so each injection gets a new ChatViewModel; its seven dependencies
        // are resolved by type from the other modules.
        factory {
            ChatViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    internal fun createRetrofitClient(
        baseUrl: String?,
        httpLogInterceptor: HttpLoggingInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor
    ): Retrofit {
        // Fails with IllegalArgumentException before any OkHttp client is built.
        if (baseUrl == null) {
            throw IllegalArgumentException("BaseUrl should not be null!")
        }
        // OkHttp runs application interceptors in the order they were added. Logging therefore
        // sees each request before the error handler does, and sees the response after it.
        val client = OkHttpClient.Builder()
            .addInterceptor(httpLogInterceptor)
            .addInterceptor(errorHandlingInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(Json.asConverterFactory("application/json; charset=UTF8".toMediaType()))
            .build()
    }

    internal fun provideApiService(retrofit: Retrofit): ChatApiService =
        retrofit.create(ChatApiService::class.java)

    internal fun provideCrashesManager(crashlytics: FirebaseCrashlytics): CrashesManager =
        CrashesManager(crashlytics)

    internal fun provideDataStoreHelper(context: Context): DataStoreHelper =
        DataStoreHelper(context.dataStore)

    internal fun provideDefaultCrashlytics(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()

    internal fun provideErrorHandlingInterceptor(crashlytics: CrashesManager): ErrorHandlingInterceptor =
        ErrorHandlingInterceptor(crashlytics)

    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // With level NONE the interceptor is installed but writes no log output.
            level = HttpLoggingInterceptor.Level.NONE
        }

    internal fun providePerformanceManager(): PerformanceManager =
        PerformanceManager(FirebasePerformance.getInstance())

    internal fun provideXmppManager(
        context: Context,
        connConfig: XMPPTCPConnectionConfigurationWrapper
    ): XmppManager = XmppManager.getInstance(context, connConfig.configuration)

    /**
     * Unlike the other providers this one is public, so code outside the module can build an
     * AnalyticsManager directly.
     */
    fun provideAnalyticsManager(): AnalyticsManager =
        AnalyticsManager(FirebaseAnalyticTool(Firebase.analytics))
}
