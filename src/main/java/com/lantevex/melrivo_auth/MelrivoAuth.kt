/*
 * Builds one configured MelrivoAuth from a Builder and registers it as the static instance that
 * the rest of the SDK reaches through getInstance(). Construction checks the refresh-token
 * settings, makes sure a Retrofit exists, and puts it into a private Koin application that
 * CustomKoinComponent serves in place of any global Koin. loginUser stores the listener and opens
 * AuthActivity, and saveUserSession later stores the returned credentials and calls that listener.
 * Session reads try this SDK's own preferences first and then the phone-login store, while
 * clearSession empties both. build() must run before getInstance() or any CustomKoinComponent
 * lookup.
 */
package com.lantevex.melrivo_auth

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blongho.country_data.World
import com.google.gson.Gson
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.lantevex.melrivo_auth.data.AuthDataHandler
import com.lantevex.melrivo_auth.login.LoginResultListener
import com.lantevex.melrivo_auth.models.RequestPinResponse
import com.lantevex.melrivo_auth.network.AuthService
import com.lantevex.melrivo_auth.utils.PreferenceHelper
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MelrivoAuth private constructor(builder: Builder) {
    val _analyticsEventTracker: MutableLiveData<MelrivoAnalyticsEvent> = MutableLiveData()
    /**
     * Read-only view of _analyticsEventTracker, so observers can watch events but cannot post
     * them.
     */
    val analyticsEventTracker: LiveData<MelrivoAnalyticsEvent> = _analyticsEventTracker

    /**
     * Resolves dependencies from MyKoinContext, so components get the retrofit and AuthService
     * registered by the latest build() and not from a global Koin.
     */
    interface CustomKoinComponent : KoinComponent {
        override fun getKoin(): Koin {
            // Throws until a MelrivoAuth has been built, because koinApp is set only in initKoin().
            return MyKoinContext.koinApp!!.koin
        }
    }

    object MyKoinContext {
        var koinApp: KoinApplication? = null
    }

    val context: Context = builder.context
    var appName: String? = builder.appName
    var privacyPolicyLink: String? = builder.privacyPolicyLink
    var urlRequestPin: String? = builder.urlRequestPin
    var urlCheckPin: String? = builder.urlCheckPin
    var drawableIcon: Int? = builder.drawableIcon
    var refreshUrl: String = builder.refreshUrl
    var useRefreshToken: Boolean = builder.useRefreshToken
    private var okHttpClient: OkHttpClient? = builder.okHttpClient
    private var retrofit: Retrofit? = builder.retrofit
    var appSignature: String? = builder.appSignature


    /**
     * Assigned in init only after the Retrofit check, so it exists before initKoin runs and before
     * INSTANCE is published.
     */
    val authDataHandler: AuthDataHandler
    /** The session that the app's phone login (com.melrivo.auth) stores: this SDK's session when it holds none. */
    private val loginSession = AuthenticationDataHandler(context.applicationContext)
    var sessionListener: SessionListener? = null
    var loginListener: LoginResultListener? = null
        private set

    /**
     * Order matters: invalid refresh settings fail first, then retrofit is made non-null, because
     * the Koin single below unwraps it with !! when first requested. Each build() replaces both
     * the Koin app and INSTANCE.
     */
    init {
        checkUseRefreshToken()
        if (retrofit == null){
            if (okHttpClient == null)
                throw RuntimeException("If you don't pass an retrofit instance, you have to pass an okHttpClient instance")

            retrofit = Retrofit.Builder()
                .client(okHttpClient!!)
                .baseUrl("https://auth.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        authDataHandler = AuthDataHandler(PreferenceHelper(context))
        initKoin()
        INSTANCE = this
        World.init(context)
    }

    private fun initKoin() {
        val application = koinApplication {
            androidContext(context)
            modules(module {
                single { retrofit!! }
                single {
                    get<Retrofit>().create(AuthService::class.java)
                }
            })
        }
        MyKoinContext.koinApp = application
    }

    /**
     * With useRefreshToken true and the default refreshUrl "", this throws; with useRefreshToken
     * false, an empty refreshUrl passes.
     */
    private fun checkUseRefreshToken() {
        if (useRefreshToken) {
            if (refreshUrl.isEmpty())
                throw RuntimeException("If useRefreshToken is true, refreshUrl must not be null or empty")
        }
    }

    /**
     * Writes through getInstance(), so after a later build() the credentials go to the newest
     * instance, while the listener called is this one's. The listener is called last, so it sees
     * the stored session.
     */
    fun saveUserSession(requestPinResponse: RequestPinResponse) {
        getInstance().authDataHandler.setUserCredentials(requestPinResponse)
        getInstance().authDataHandler.setTokenTimeStamp()
        getInstance().authDataHandler.setLoggedIn(true)
        loginListener?.onLoginSuccess(requestPinResponse)
    }

    /**
     * Both stores are cleared, because isLoggedIn and userCredentials fall back to loginSession.
     * runBlocking blocks the calling thread until that clear finishes.
     */
    fun clearSession(){
        authDataHandler.setLoggedIn(false)
        authDataHandler.setUserCredentials(null)
        runBlocking { loginSession.clear() }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because context may be an Application rather than an
     * Activity.
     */
    private fun startAuthentication() {
        loginListener ?: throw RuntimeException("LoginListener isn't initialized.")
        val intent = Intent(context, AuthActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Clears the session before notifying, so the listener already sees a logged-out state.
     */
    internal fun onSessionExpired(){
        clearSession()
        sessionListener?.onSessionExpired()
    }

    /**
     * When this SDK holds no credentials, a non-blank token from loginSession is wrapped as JSON,
     * e.g. "abc" becomes {"token":"abc"}, and parsed by Gson, so every other field keeps its Gson
     * default. A null or blank token gives null. runBlocking blocks the caller while the token is
     * read.
     */
    val userCredentials: RequestPinResponse? get() = authDataHandler.getUserCredentials()
        ?: runBlocking { loginSession.getToken() }?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(Gson().toJson(mapOf("token" to it)), RequestPinResponse::class.java) }
    /**
     * Short-circuits, so loginSession is queried, blocking the thread, only when this SDK's own
     * flag is false.
     */
    fun isLoggedIn() = authDataHandler.isLoggedIn() || runBlocking { loginSession.isLoggedIn() }

    /**
     * Overwrites any earlier listener, so only the last caller gets onLoginSuccess.
     */
    fun loginUser(loginListener: LoginResultListener) {
        this.loginListener = loginListener
        startAuthentication()
    }

    /**
     * The constructor reads the four lateinit fields, so build() throws unless appName,
     * privacyPolicyLink, urlRequestPin and urlCheckPin were all set.
     */
    class Builder(val context: Context) {
        lateinit var appName: String
        lateinit var privacyPolicyLink: String
        lateinit var urlRequestPin: String
        lateinit var urlCheckPin: String
        var okHttpClient: OkHttpClient? = null
        var retrofit: Retrofit? = null
        var useRefreshToken = false
        var refreshUrl = ""
        var drawableIcon: Int? = null
        var appSignature: String? = null

        fun appName(appName: String) = apply { this.appName = appName }
        fun retrofitInstance(retrofit: Retrofit) = apply { this.retrofit = retrofit }
        fun okHttpClientInstance(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }
        fun useRefreshToken(useRefreshToken: Boolean) = apply { this.useRefreshToken = useRefreshToken }
        fun privacyPolicyLink(privacyPolicyLink: String) = apply { this.privacyPolicyLink = privacyPolicyLink }
        fun urlRequestPin(urlRequestPin: String) = apply { this.urlRequestPin = urlRequestPin }
        fun urlRefreshToken(refreshUrl: String) = apply { this.refreshUrl = refreshUrl }
        fun urlCheckPin(urlCheckPin: String) = apply { this.urlCheckPin = urlCheckPin }
        fun drawableIcon(drawableIcon: Int) = apply { this.drawableIcon = drawableIcon }
        fun appSignature(appSignature: String?) = apply { this.appSignature = appSignature }
        fun build() = MelrivoAuth(this)
    }

    companion object {
        private var INSTANCE: MelrivoAuth? = null
        /**
         * Gives Java callers an instance() accessor. It throws the same way getInstance() does.
         */
        val instance: MelrivoAuth @JvmName("instance") get() = getInstance()
        fun getInstance(): MelrivoAuth {
            if (INSTANCE == null)
                throw RuntimeException("MelrivoAuth Module isn't initialized.")
            return INSTANCE!!
        }
    }
}
