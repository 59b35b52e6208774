package com.melrivo.express_account

import android.net.NetworkRequest
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.openExpress
import com.melrivo.express.domain.models.Destination
import com.melrivo.express_account.data.repository.AccountRepoImpl
import com.melrivo.express_account.data.source.local.AccountLocalDS
import com.melrivo.express_account.data.source.remote.AccountApi
import com.melrivo.express_account.data.source.remote.AccountRemoteDS
import com.melrivo.express_account.ui.about.AboutViewModel
import com.melrivo.express_account.ui.delete_account.LegalNoticesIntent
import com.melrivo.express_account.ui.delete_account.LegalNoticesViewModel
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.entities.EntityUserProfile
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.network.ConnectivityV2
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Job 114 (about, delete account) on the view models that App's DaggerAppComponent hands the express host (as the
 * routes' hiltViewModel() takes them), started as the dashboard's account entry starts it; and the login's rule
 * (job 113, whose path ExploreHostTest takes through the host): with the account SDK, the user is stored once the
 * account profile arrives. The express backend is a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressAccountTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = MockWebServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = DatabaseModule.provideDatabase(app)

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
    }

    /** Turns the main looper until the condition holds, as the app's main thread would. */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The express host as the dashboard's account entry opens it; its view models come from App's component. */
    private fun host(answers: (String) -> String?): ViewModelProvider {
        ExpressBackend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers(request.path!!)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        return ViewModelProvider(app.openExpress(Destination.Account).get())
    }

    @Test
    fun aboutShowsTheCountryContactsTheServerSends() {
        val models = host { path ->
            """{"status":true,"data":{"name":"Algeria","code":"DZ","currency_code":"DZD","currency_symbol":"DA",
            "email":"help@example.com","telephone":"+213 21 00 00 00","address":"Algiers",
            "facebook_url":"https://facebook.example/m","instagram_url":"https://instagram.example/m"}}""".takeIf { path.endsWith("api/v1/users/country-info") }
        }
        val model = models[AboutViewModel::class.java]
        val collector = scope.launch { model.countryInfo.collect {} }

        awaitMain { model.countryInfo.value !is Resource.Loading }
        collector.cancel()

        val info = model.countryInfo.value as Resource.Success
        assertEquals("help@example.com", info.data.email)
        assertEquals("https://instagram.example/m", info.data.instagramUrl)
    }

    @Test
    fun deletingTheAccountSendsTheStoredUserAndShowsSuccess() {
        runBlocking {
            database.profileDao().insert(EntityUserProfile("u-7", "", "Amel", "B", "a@example.com", "+213",
                "550000000", "", "", "DZD", "DA", "0", null))
        }
        val deletes = mutableListOf<RecordedRequest>()
        val model = host { null }[LegalNoticesViewModel::class.java]
        ExpressBackend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("v2/users/delete")) {
                synchronized(deletes) { deletes += request }
                MockResponse().setBody("""{"deleted":"true","error":""}""")
            } else MockResponse().setResponseCode(404)
        }

        model.sendIntent(LegalNoticesIntent.ConfirmDeletion)
        awaitMain { model.models.value.data.showSuccessScreen }

        val request = synchronized(deletes) { deletes.single() }
        assertEquals("DELETE", request.method)
        assertTrue(request.body.readUtf8().contains("u-7"))
        assertTrue(model.models.value.data.showSuccessScreen)
    }

    @Test
    fun loginStoresTheUserOnceTheAccountProfileArrives() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/api/profile")) PROFILE
                else """{"status":"1","user_id":"u1","user_name":"Amine","last_name":"Haddad","email":"amine@example.com",
                "country_code":"+213","phone_number":"555123456","wallet_amount":0,"token":"t1"}""")
        }
        MelrivoAccount.KoinHolder.koinApp?.close()
        val account = MelrivoAccount.Builder(app).withOkHttpClient(OkHttpClient())
            .withProfileUrl(server.url("/api/profile").toString()).withSuperAppVersion("9.1").build()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        ExpressAccount.Builder(app, retrofit, OkHttpClient(), null, null, {}, { "push-1" }, account, null,
            ZendeskModule.Builder(app).withChannelID("c1").build(), null, false).build()
        val settings = ExpressUserSettings(app)
        val locale = ExpressLocale(app, scope, settings, ExpressFormatter())
        val locationProvider = LocationProvider(locale, IssueDashboard(), PermissionDispatcher(), app, scope)
        val loginRepository = AccountRepoImpl(
            AccountRemoteDS(ConnectivityV2(app, IssueDashboard(), NetworkRequest.Builder().build()),
                retrofit.create(AccountApi::class.java), account),
            AccountLocalDS(database.profileDao(), database.recordDao(), settings, locale, locationProvider, app),
        )

        val login = scope.async { loginRepository.login("+213", "555123456") }
        awaitMain { login.isCompleted }

        assertEquals("u1", runBlocking { login.await() }.getOrThrow().userId)
        assertEquals("Amine", runBlocking { database.profileDao().get() }!!.userName)
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(sent.path!!.endsWith("users/updateInfo"))
        assertTrue(sent.body.readUtf8().contains("555123456"))
    }

    companion object {
        /** Before each test's App starts: App builds express on the backend the test answers for. */
        @BeforeClass @JvmStatic
        fun startTheBackend() = ExpressBackend.start()

        @AfterClass @JvmStatic
        fun stopTheBackend() = ExpressBackend.stop()

        const val PROFILE = """{"user":"u1","phone":"+213555123456","email":"amine@example.com","firstname":"Amine",
            "lastname":"Haddad","full_name":"Amine Haddad","gender":"HOMME","rating":4.8}"""
    }
}
