/*
 * Runs onboarding against a local server. The first test builds the SDK, launches onboarding with
 * a deep link and Tunisian country data, builds the started activity, polls until the Compose
 * screen shows a dial code, then fires the login button's click action and checks what the handler
 * received. The second calls the repository directly against a failing server and expects the
 * default country list. Compose content is reached through its semantics tree, found by walking
 * the view hierarchy.
 */
package com.melrivo.onboarding

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.onboarding.activities.OnBoardingActivity
import com.melrivo.onboarding.data.remote.OnBoardingApiService
import com.melrivo.onboarding.data.repository.OnBoardingRepositoryImpl
import com.melrivo.onboarding.util.getDefaultCountries
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Onboarding launched through the facade, countries from the backend, then login. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun showsTheBackendsCountryThenHandsTheTapToLogin() {
        val server = MockWebServer()
        // Tunisia is missing from this list, so the screen falls back to Algeria; with the SDK's
        // own default list it would show Tunisia's +216.
        server.enqueue(MockResponse().setBody("""[{"name":"Algeria","dial_code":"+213","code":"DZ","otpEnabled":true}]"""))
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The same server backs both the Retrofit instance and the base URL.
        OnboardingSdk.Builder(app).withRetrofit(retrofit).withBaseUrl(server.url("/").toString()).build()
        var login: Pair<Uri?, String?>? = null
        // Records the link and country the handler is given; login stays null until the login
        // button fires.
        OnboardingSdk.getInstance().setOnClickHandler { _, uri, country -> login = uri to country }

        OnboardingSdk.getInstance().launchOnBoarding(app, Uri.parse("melrivo://promo"), isoCode = "TN", dialCode = "+216")
        // launchOnBoarding only starts an intent; the test reads it from the application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()

        // takeRequest waits up to 5 seconds for the countries request; on timeout it returns null
        // and the !! throws.
        assertEquals("/api/configuration/countries/otp-enabled", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val root = activity.window.decorView
        var phone: String? = null
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Takes the first text of each semantics node and keeps the first one that starts with
            // +2, the dial code.
            phone = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
                .firstOrNull { it.startsWith("+2") }
            if (phone != null) break
            Thread.sleep(50)
        }
        // A shown number starting with +213 and a space means the backend's country was chosen.
        assertTrue(phone, phone!!.startsWith("+213 "))

        val row = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "onBoardingLoginBtn" }
        // Invokes the Compose click action directly instead of sending a touch event.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // The handler gets the launch link and the iso code passed at launch, TN, not the shown
        // country's DZ.
        assertEquals(Uri.parse("melrivo://promo") to "TN", login)
        assertTrue(activity.isFinishing)
        server.shutdown()
    }

    @Test
    fun fallsBackToTheDefaultCountriesWhenTheBackendFails() = runBlocking {
        val server = MockWebServer()
        // The only request gets a 500 reply.
        server.enqueue(MockResponse().setResponseCode(500))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build().create(OnBoardingApiService::class.java)

        // Only the first emitted state is read; its data must equal the default list.
        val state = OnBoardingRepositoryImpl(api).getCountryListForOtp().first()
        assertEquals(getDefaultCountries(), state.data)
        server.shutdown()
    }

    /**
     * Walks views depth first; a Compose root contributes its whole unmerged semantics tree, so
     * nodes inside merged rows are found too.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: the node comes first, then each child's subtree.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
