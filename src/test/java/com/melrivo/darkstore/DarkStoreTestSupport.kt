package com.melrivo.darkstore

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.model.StoreCredentials
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The dark store as its host starts it: AppConfig.initialize with the host's Retrofit (here aimed
 * at a MockWebServer on 127.0.0.1 answering [routes] by path prefix), the store credentials saved,
 * and the screen's fragment added to a plain activity (DarkStoreActivity comes with
 * express_common).
 */
class DarkStoreTestSupport(private val routes: Map<String, String>) {

    /** Requests this test's screens sent, in arrival order. */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    val server: MockWebServer get() = sharedServer

    private fun answer(request: RecordedRequest): MockResponse {
        requests.add(request)
        val path = request.path.orEmpty()
        val body = routes.entries.firstOrNull { path.startsWith(it.key) }?.value
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
    }

    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        current = this
        AppConfig.initialize(
            app,
            Retrofit.Builder()
                .baseUrl(sharedServer.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        )
        runBlocking {
            PreferencesRepositoryHolder.getPreferencesRepository().saveCredentials(object : StoreCredentials {
                override val storeId: String = STORE_ID
                override val latitude: String = "33.57"
                override val longitude: String = "-7.59"
                override val userId: String = "user-7"
            })
        }
    }

    fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    /** Lets the main looper run until [done] holds (network answers arrive on OkHttp threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advances the main looper's clock too, so debounces and delays run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    fun close() {
        current = null
    }

    companion object {
        const val STORE_ID = "ds-42"

        @Volatile
        private var current: DarkStoreTestSupport? = null

        /**
         * One server for the whole test run: the part's DI containers keep the Retrofit services
         * they first built, so every test talks to the same 127.0.0.1 port and only the answers
         * (this test's routes) change.
         */
        private val sharedServer: MockWebServer by lazy {
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse =
                        current?.answer(request) ?: MockResponse().setResponseCode(404)
                }
                start(InetAddress.getByName("127.0.0.1"), 0)
            }
        }
    }
}
