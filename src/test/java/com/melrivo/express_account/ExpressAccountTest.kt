/*
 * Robolectric tests that drive the express account feature against local HTTP servers and check
 * both the requests sent and the state that gets stored. Most tests answer through the shared
 * ExpressBackend server, swapping its dispatcher to map request paths to canned JSON, with 404 for
 * anything else. They open the express host, take view models from it and pump the main looper
 * until a condition holds. The login test instead builds the account SDK and repository by hand
 * against this class's own MockWebServer. The companion starts the shared backend and points
 * App.PROFILE_URL at it before any test runs, then restores it afterwards.
 */
package com.melrivo.express_account

import android.app.Activity
import android.net.NetworkRequest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.melrivo.express.MelrivoExpress
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_cart.awaitTexts
import com.melrivo.express_cart.composeNodes
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.client.OneServiceFirebaseMessaging
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.freshChoreographer
import com.melrivo.express_cart.openExpress
import com.melrivo.express.domain.models.Destination
import com.melrivo.express_account.data.repository.AccountRepoImpl
import com.melrivo.express_account.data.source.local.AccountLocalDS
import com.melrivo.express_account.data.source.remote.AccountApi
import com.melrivo.express_account.data.source.remote.AccountRemoteDS
import com.melrivo.express_account.ui.about.AboutViewModel
import com.melrivo.express_account.ui.delete_account.LegalNoticesIntent
import com.melrivo.express_account.ui.delete_account.LegalNoticesViewModel
import com.melrivo.express_account.ui.language.LanguageViewModel
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityUserProfile
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.LocaleSettings
import com.melrivo.express_common.domain.SettingsKeys
import com.melrivo.express_common.domain.userSettingsDataStore
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.network.ConnectivityV2
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.zendesk.ZendeskModule
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Login through the express host as the dashboard opens it with the user's phone (login, then sign-up); the account
 * (about, delete account) on the view models that App's DaggerAppComponent hands the express host (as the routes'
 * hiltViewModel() takes them), started as the dashboard's account entry starts it; and the login's rule: with the
 * account SDK, the user is stored once the account profile arrives. The express backend and the profile endpoint
 * (App's EXPRESS_URL and PROFILE_URL settings) are a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressAccountTest {
    /**
     * The Robolectric application, typed as App so openExpress and the settings datastore are
     * reachable.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Only the login test talks to this server; the other tests answer through
     * ExpressBackend.server.
     */
    private val server = MockWebServer()
    /**
     * SupervisorJob keeps one failing child, such as the collector or the login async, from
     * cancelling the rest. Dispatchers.IO keeps that work off the main looper that the tests pump
     * by hand.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One database per test instance: tests insert or read the user profile through its DAO, and
     * tearDown closes it.
     */
    private val database = DatabaseModule.provideDatabase(app)

    @Before
    fun setUp() {
        freshChoreographer()
        // Port 0 lets the system choose a free loopback port, and server.url() later resolves
        // against it.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
    }

    /** Turns the main looper until the condition holds, as the app's main thread would. */
    private fun awaitMain(what: String, condition: () -> Boolean) {
        // The wait is capped at 30 s of wall time. Each round runs whatever is queued on the main
        // looper, then sleeps 20 ms so IO-thread work can progress.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The condition is checked once more, so a timeout fails with the message naming what was
        // never reached.
        assertTrue("$what not reached in 30 s", condition())
    }

    /** The express host as the dashboard's account entry opens it; its view models come from App's component. */
    private fun host(answers: (String) -> String?): ViewModelProvider {
        // The shared backend's dispatcher is replaced before the host opens, so the host's first
        // calls already see these answers. A null from answers becomes a 404.
        ExpressBackend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers(request.path!!)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        // The provider is built on what openExpress returns, so the models[...] lookups below
        // resolve the host's own view models.
        return ViewModelProvider(app.openExpress(Destination.Account).get())
    }

    @Test
    fun aboutShowsTheCountryContactsTheServerSends() {
        // Only the country-info path gets a body; every other call the host makes gets a 404.
        val models = host { path ->
            """{"status":true,"data":{"name":"Algeria","code":"DZ","currency_code":"DZD","currency_symbol":"DA",
            "email":"help@example.com","telephone":"+213 21 00 00 00","address":"Algiers",
            "facebook_url":"https://facebook.example/m","instagram_url":"https://instagram.example/m"}}""".takeIf { path.endsWith("api/v1/users/country-info") }
        }
        val model = models[AboutViewModel::class.java]
        // The collector keeps the flow collected while the test waits, and it is cancelled once a
        // non-Loading value is seen.
        val collector = scope.launch { model.countryInfo.collect {} }

        // This passes on any non-Loading value. If that value is an error, the cast on the next
        // check throws instead of asserting.
        awaitMain("the country info loaded") { model.countryInfo.value !is Resource.Loading }
        collector.cancel()

        val info = model.countryInfo.value as Resource.Success
        assertEquals("help@example.com", info.data.email)
        // The JSON's snake_case instagram_url arrives as instagramUrl.
        assertEquals("https://instagram.example/m", info.data.instagramUrl)
    }

    @Test
    fun deletingTheAccountSendsTheStoredUserAndShowsSuccess() {
        runBlocking {
            // The stored user id "u-7" is what the delete request's body must carry.
            database.profileDao().insert(EntityUserProfile("u-7", "", "Amel", "B", "a@example.com", "+213",
                "550000000", "", "", "DZD", "DA", "0", null))
        }
        val deletes = mutableListOf<RecordedRequest>()
        // The view model is created while every path answers 404; the dispatcher that records
        // deletions is installed only afterwards.
        val model = host { null }[LegalNoticesViewModel::class.java]
        ExpressBackend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("v2/users/delete")) {
                // dispatch runs on the server's threads while the test thread reads the list, so
                // both sides lock it.
                synchronized(deletes) { deletes += request }
                MockResponse().setBody("""{"deleted":"true","error":""}""")
            } else MockResponse().setResponseCode(404)
        }

        model.sendIntent(LegalNoticesIntent.ConfirmDeletion)
        awaitMain("the deletion's success screen") { model.models.value.data.showSuccessScreen }

        // single() fails on zero deletions or on more than one.
        val request = synchronized(deletes) { deletes.single() }
        assertEquals("DELETE", request.method)
        assertTrue(request.body.readUtf8().contains("u-7"))
        assertTrue(model.models.value.data.showSuccessScreen)
    }

    @Test
    fun aLanguageTappedIsStoredBeforeTheScreensRestart() {
        // Only updateInfo is answered, with status "1".
        val model = host { path -> """{"status":"1"}""".takeIf { path.endsWith("users/updateInfo") } }[LanguageViewModel::class.java]

        // As the language list's tap runs it: the screens restart once the switch returns.
        runBlocking { model.switchLanguage(LocaleSettings.EN) }

        // runBlocking returns only after switchLanguage's suspension ends, so the "en" value must
        // already be in the datastore.
        assertEquals("en", runBlocking { app.userSettingsDataStore.data.first()[SettingsKeys.languageKey] })
    }

    @Test
    fun thePhoneTheHostIsGivenSignsANewUserUpAndOpensTheHome() {
        // Each entry is "path body", so the checks at the end can match the path prefix and the
        // content together.
        val sent = mutableListOf<String>()
        ExpressBackend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(sent) { sent += "${request.path} ${request.body.readUtf8()}" }
                // Paths here are matched exactly, unlike the endsWith checks in the other tests.
                return when (request.path) {
                    // No account for this phone yet: sign-up is required.
                    "/users/updateInfo" -> MockResponse().setBody("""{"status":"2"}""")
                    "/users/signup" -> MockResponse().setBody("""{"status":"1","user_id":"u1","user_name":"Amine",
                        "last_name":"Haddad","email":"amine@example.com","country_code":"+213","phone_number":"555123456"}""")
                    "/api/profile" -> MockResponse().setBody(PROFILE)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The device's push token, as the push router keeps it when Firebase hands the device a new one.
        Robolectric.buildService(OneServiceFirebaseMessaging::class.java).create().get().onNewToken("push-1")
        // As the dashboard opens express, with the user's phone.
        MelrivoExpress.getInstance().startExpress(Robolectric.buildActivity(Activity::class.java).setup().get(), Destination.Cart, "+213", "555123456")
        // Frames stay paused while the Compose activity is driven; the finally block unpauses them
        // even if a wait fails.
        ShadowChoreographer.setPaused(true)
        // The intent that startExpress fired is taken from the application's started-activity
        // queue and used to build the real host activity.
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        try {
            awaitTexts(activity) { "Create your account" in it }
            // The editable fields are zipped in screen order with first name, last name and email.
            // zip stops at the shorter list.
            val fields = composeNodes(activity).filter { SemanticsActions.SetText in it.config }
            listOf("Amine", "Haddad", "amine@example.com").zip(fields) { text, field -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
            // The first toggleable node on the form is clicked before waiting for the "Sign up"
            // text.
            composeNodes(activity).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
            awaitTexts(activity) { "Sign up" in it }
            // all(node) includes the node itself, so this picks the first clickable node that has
            // "Sign up" anywhere in its subtree.
            composeNodes(activity).first { node -> SemanticsActions.OnClick in node.config && all(node).any { "Sign up" in texts(it) } }
                .config[SemanticsActions.OnClick].action!!()
            // Signed up with the phone and the form's names; the user is stored and the host goes on to its home.
            awaitTexts(activity) { "Create your account" !in it && "Search stores and dishes" in it }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        // The login, then the sign-up, with the phone and the device's push token.
        assertTrue(sent.toString(), synchronized(sent) { sent.any { it.startsWith("/users/updateInfo ") && "555123456" in it && "push-1" in it } })
        assertTrue(sent.toString(), synchronized(sent) { sent.any { it.startsWith("/users/signup ") && "Amine" in it && "555123456" in it && "push-1" in it } })
        assertEquals("Amine", runBlocking { database.profileDao().get() }!!.userName)
    }

    /**
     * Depth-first preorder: each node comes before its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Only the node's own Text entries are returned, without its children's; the list is empty
     * when the node has none.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun loginStoresTheUserOnceTheAccountProfileArrives() {
        // The profile path gets PROFILE; every other path gets the login answer with a token.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/api/profile")) PROFILE
                else """{"status":"1","user_id":"u1","user_name":"Amine","last_name":"Haddad","email":"amine@example.com",
                "country_code":"+213","phone_number":"555123456","wallet_amount":0,"token":"t1"}""")
        }
        // Any Koin application left from an earlier build is closed before the account SDK is
        // built again.
        MelrivoAccount.KoinHolder.koinApp?.close()
        val account = MelrivoAccount.Builder(app).withOkHttpClient(OkHttpClient())
            .withProfileUrl(server.url("/api/profile").toString()).withSuperAppVersion("9.1").build()
        // The base URL is this test's server root; Moshi parses the JSON bodies.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        // The built ExpressAccount is not kept; only the build call is needed here.
        ExpressAccount.Builder(app, retrofit, OkHttpClient(), null, null, {}, { "push-1" }, account, null,
            ZendeskModule.Builder(app).withChannelID("c1").build(), null, false).build()
        // The local data source's dependencies are built directly here, not taken from App's
        // graph.
        val settings = ExpressUserSettings(app)
        val locale = ExpressLocale(app, scope, settings, ExpressFormatter())
        val locationProvider = LocationProvider(locale, IssueDashboard(), PermissionDispatcher(), app, scope)
        val loginRepository = AccountRepoImpl(
            AccountRemoteDS(ConnectivityV2(app, IssueDashboard(), NetworkRequest.Builder().build()),
                retrofit.create(AccountApi::class.java), account),
            AccountLocalDS(database.profileDao(), database.recordDao(), settings, locale, locationProvider, app),
        )

        // The login runs on the IO scope while awaitMain runs the main looper, so any step posted
        // to the main thread still completes.
        val login = scope.async { loginRepository.login("+213", "555123456") }
        awaitMain("the login completed") { login.isCompleted }

        // login returns a Result; getOrThrow rethrows its failure instead of comparing user ids.
        assertEquals("u1", runBlocking { login.await() }.getOrThrow().userId)
        assertEquals("Amine", runBlocking { database.profileDao().get() }!!.userName)
        // takeRequest returns the first recorded request, so updateInfo must be sent before the
        // profile fetch. After 5 s it returns null, and !! then fails the test.
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(sent.path!!.endsWith("users/updateInfo"))
        assertTrue(sent.body.readUtf8().contains("555123456"))
    }

    companion object {
        /** Before each test's App starts: App builds express on the backend the test answers for. */
        private var profileUrl = ""

        @BeforeClass @JvmStatic
        fun startTheBackend() {
            ExpressBackend.start()
            // The previous value is kept so that stopTheBackend can put it back.
            profileUrl = App.PROFILE_URL
            App.PROFILE_URL = ExpressBackend.server.url("/api/profile").toString()
        }

        @AfterClass @JvmStatic
        fun stopTheBackend() {
            // The URL is restored before the backend stops, so later classes never see this
            // server's address.
            App.PROFILE_URL = profileUrl
            ExpressBackend.stop()
        }

        /**
         * The account profile served at /api/profile, shared by the sign-up test and the login
         * test.
         */
        const val PROFILE = """{"user":"u1","phone":"+213555123456","email":"amine@example.com","firstname":"Amine",
            "lastname":"Haddad","full_name":"Amine Haddad","gender":"HOMME","rating":4.8}"""
    }
}
