package com.melrivo.express_favorites

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_favorites.di.FavoritesApiProvider
import com.melrivo.express_favorites.di.NetworkModule
import com.melrivo.express_favorites.repo.RepoImpl
import com.melrivo.express_favorites.ui.FavoritesScreen
import com.melrivo.express_favorites.ui.FavoritesViewModel
import kotlinx.coroutines.GlobalScope
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Job 116: the favourite restaurants, listed by name from the backend; the heart removes one. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val removed = mutableListOf<String>()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    private fun item(id: String, name: String) =
        """{"rest_id":"$id","rest_name":"$name","image":"$id.png","ratings":4.5,"restaurant_availability":{"isOpen":true}}"""

    @Test
    fun favouritesAreListedByNameAndTheHeartRemovesOne() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/users/get/favourite/restaurant" -> MockResponse().setBody(
                    """{"status":1,"rest_list":[""" +
                        listOf("r2" to "Zeta Grill", "r1" to "Alpha Pizza").filter { it.first !in removed }
                            .joinToString(",") { item(it.first, it.second) } + "]}")
                "/users/add/favourite/restaurant" -> {
                    removed += Regex("\"rest_id\":\"(\\w+)\"").find(request.body.readUtf8())!!.groupValues[1]
                    MockResponse().setBody("""{"status":1}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        FavoritesSdk.Builder(retrofit, server.url("/img/").toString()).build()
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = error("not read")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val location = LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope)
        val repo = RepoImpl(
            FavoritesApiProvider.provideApi(NetworkModule(), FavoritesSdk.requireInstance().retrofit),
            Connectivity(app, dashboard), account, FavoritesSdk.requireInstance().imagesBaseUrl, "Africa/Casablanca", "+01:00",
            location, DaoModule.provideStoreFavoriteDao(DatabaseModule.provideDatabase(app)),
        )
        val model = FavoritesViewModel(repo)
        // Frames run only as the clock moves: the loading placeholders animate without end.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ExpressTheme { FavoritesScreen(model, onNavigateBack = {}, onGoToStoreClick = {}) } }

        val names = listOf("Alpha Pizza", "Zeta Grill")
        awaitTexts(activity) { it.filter { t -> t in names } == names }
        val request = server.takeRequest()
        assertTrue(request.body.readUtf8().contains("\"user_id\":\"MA\""))

        // The heart of the first card (Alpha Pizza) removes it; the list is fetched again.
        heartOf(activity, "Alpha Pizza").config[SemanticsActions.OnClick].action!!.invoke()
        awaitTexts(activity) { "Alpha Pizza" !in it && "Zeta Grill" in it && "Alpha Pizza removed from favourites" in it }
        assertEquals(listOf("r1"), removed)
    }

    private fun awaitTexts(activity: ComponentActivity, done: (List<String>) -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done(texts(activity))) return
            Thread.sleep(20)
        }
        throw AssertionError(texts(activity).toString())
    }

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The heart: the clickable inside the card (itself clickable) that shows [name]. */
    private fun heartOf(activity: ComponentActivity, name: String): SemanticsNode {
        val clickable = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        val card = roots(activity.window.decorView).flatMap { all(it) }.last { node ->
            clickable(node) && all(node).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }
        }
        return all(card).first { it !== card && clickable(it) }
    }
}
