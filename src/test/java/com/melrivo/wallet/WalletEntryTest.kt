package com.melrivo.wallet

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.ui.SplashPinActivity
import com.melrivo.wallet.ui.home.HomeActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertNull

/** Job 47: the wallet entry, PIN splash (settings, account save) then home with the balance. */
@RunWith(RobolectricTestRunner::class)
class WalletEntryTest {
    private lateinit var server: MockWebServer

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun splashLoadsSettingsSavesTheAccountThenHomeShowsTheBalance() {
        server = walletServer(mapOf(
            "$API/settings/ext/country/DZA" to SETTINGS,
            "$API/accounts/ext/save" to """{"id":"a1","codePin":"1234"}""",
            "$API/balances/ext/current" to BALANCE,
            "$API/offers/ext/purchased" to "[]",
        ))
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        pauseFrames(app)
        deviceRooted(app, false)
        AppConfig.wallet = WalletSettings()
        SplashPinActivity.pendingMessage = ""

        // As the home widget's "opened" callback and the profile's wallet row do, from their screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoModule.getInstance().startSplash(host)
        val splashIntent = shadowOf(host).nextStartedActivity
        assertEquals(SplashPinActivity::class.java.name, splashIntent.component?.className)
        val splash = Robolectric.buildActivity(SplashPinActivity::class.java, splashIntent).setup().get()

        var homeIntent: android.content.Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { homeIntent = it } != null }
        assertEquals(HomeActivity::class.java.name, homeIntent?.component?.className)
        assertEquals("DZA", AppConfig.wallet.country.code)
        assertEquals("1234", SplashPinActivity.pendingMessage)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        idleUntil { screenTexts(home.window.decorView).any { it.startsWith("1500") } }
        val texts = screenTexts(home.window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("1500") && it.endsWith("DA") })
    }

    @Test
    fun aRootedDeviceStaysOnTheSplashWithTheRootMessage() {
        server = walletServer(mapOf("$API/settings/ext/country/DZA" to SETTINGS))
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        pauseFrames(app)
        deviceRooted(app, true)

        val splash = Robolectric.buildActivity(SplashPinActivity::class.java).setup().get()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(app.getString(R.string.root_detected_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(0, server.requestCount)
    }}
