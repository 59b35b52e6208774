/*
 * Robolectric tests drive the wallet's entry against a local MockWebServer that answers each path
 * with a canned JSON body and gives 404 for every other path. Each test builds the wallet with the
 * support helpers, pauses frames, fakes the root check, then starts SplashPinActivity. It then
 * polls with idleUntil until an activity starts, a toast appears or a text reaches the screen. The
 * main path runs from the splash through the settings and account-save requests to HomeActivity
 * and its balance, then on to the widget's top-up through the payment sheet. The other tests cover
 * a rooted device, a bodiless 404, a refused save and a country with no wallet.
 */
package com.melrivo.wallet

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.lantevex.yassirfinancialservices.tap
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.ui.SplashPinActivity
import com.melrivo.wallet.ui.home.HomeActivity
import com.google.gson.Gson
import com.melrivo.wallet.domain.entities.WalletModuleState
import com.melrivo.wallet.ui.home.offers.BalanceUiState
import com.melrivo.wallet.ui.home.offers.HomeViewModel2
import com.melrivo.wallet.ui.inputamount.InputAmountViewModel
import androidx.core.os.bundleOf
import org.koin.core.parameter.parametersOf
import com.melrivo.wallet.ui.state.UiState
import org.junit.Assert.assertFalse
import org.koin.core.context.GlobalContext
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.util.concurrent.TimeUnit

/** The wallet entry, PIN splash (settings, account save) then home with the balance (and the home's top-up). */
@RunWith(RobolectricTestRunner::class)
class WalletEntryTest {
    /**
     * Assigned as the first step of every test, so each test gets a fresh server on a new port
     * before tearDown shuts it down.
     */
    private lateinit var server: MockWebServer

    @After
    fun tearDown() {
        server.shutdown()
        // Clears Koin's global context, which buildWallet and deviceRooted load modules into, so
        // one test's definitions do not carry into the next.
        stopKoin()
    }

    @Test
    fun splashLoadsSettingsSavesTheAccountThenHomeShowsTheBalance() {
        // The save answers with codePin 1234 and the balance with 1500 DA. The methods list holds
        // one CIB method in DZD, and the top-up returns a form URL. Any other path gets 404.
        server = walletServer(mapOf(
            "$API/settings/ext/country/DZA" to SETTINGS,
            "$API/accounts/ext/save" to """{"id":"a1","codePin":"1234"}""",
            "$API/balances/ext/current" to BALANCE,
            "$API/offers/ext/purchased" to "[]",
            "/wallet/v2/epay/methods/v2/all" to """{"status":true,"defaultPaymentMethod":0,"data":[{"name":"CIB","code":"CIB",
                "type":"indirect","photo":"","isRefundable":false,"countries":[],"isHybrid":false,
                "currencies":[{"_id":"1","name":"Dinar","code":"DZD","number":12,"isActivated":true}]}]}""",
            "/wallet/v2/balances/ext/topup" to """{"status":true,"url":"https://cib.example/form"}""",
        ))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The payment facade (top-ups) on the same server, built before the wallet as App does.
        MelrivoPay.Builder(app).baseUrl(server.url("/").toString().trimEnd('/')).okHttpClient(OkHttpClient()).build()
        // Built after the payment facade, so the wallet finds it already in place.
        buildWallet(app, server)
        // Must come before any screen is built, or the infinite loading shimmers keep the frame
        // clock busy forever.
        pauseFrames(app)
        deviceRooted(app, false)
        // Reset to defaults so that the DZA check below proves the splash loaded the settings
        // itself.
        AppConfig.wallet = WalletSettings()
        // Cleared so the later "1234" check can only pass if the account-save response set it.
        SplashPinActivity.pendingMessage = ""

        // As the home widget's "opened" callback and the profile's wallet row do, from their screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoModule.getInstance().startSplash(host)
        // nextStartedActivity pops the intent, so it is read once and kept.
        val splashIntent = shadowOf(host).nextStartedActivity
        assertEquals(SplashPinActivity::class.java.name, splashIntent.component?.className)
        // Built from the captured intent, so the splash receives whatever extras startSplash put
        // on it.
        val splash = Robolectric.buildActivity(SplashPinActivity::class.java, splashIntent).setup().get()

        var homeIntent: android.content.Intent? = null
        // The intent is kept inside the condition, because reading nextStartedActivity a second
        // time would return null.
        idleUntil("the home started") { shadowOf(splash).nextStartedActivity?.also { homeIntent = it } != null }
        assertEquals(HomeActivity::class.java.name, homeIntent?.component?.className)
        assertEquals("DZA", AppConfig.wallet.country.code)
        // The codePin from the account-save response above.
        assertEquals("1234", SplashPinActivity.pendingMessage)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // startsWith is used because the amount's exact formatting is not fixed; the full text
        // list goes into the failure message below.
        idleUntil("the balance 1500") { screenTexts(home.window.decorView).any { it.startsWith("1500") } }
        val texts = screenTexts(home.window.decorView)
        // 1500.0 comes from BALANCE, and DA is its country symbol.
        assertTrue(texts.toString(), texts.any { it.startsWith("1500") && it.endsWith("DA") })

        // The home widget's top-up, on the home as the splash opens it for the widget's action: the method
        // chosen in the payment sheet asks the amount, whose chip fills it and goes on to the top-up.
        val topUpHome = Robolectric.buildActivity(HomeActivity::class.java,
            android.content.Intent(homeIntent).putExtra("widget_action", "widget_top_up")).setup().get()
        var methods: SelectPaymentListView? = null
        idleUntil("the wallet sheet's payment method") {
            methods = MelrivoPay.instance.walletSheet?.view?.findViewById(com.melrivo.payment.R.id.listDirectPayment)
            // A count of 1 means the methods response has been loaded into the sheet's list.
            methods?.adapter?.itemCount == 1
        }
        assertEquals(1, methods?.adapter?.itemCount)
        // Picks index 0, the only method, CIB.
        methods!!.onItemClick(0)
        // 2000 is one of SETTINGS' topUpValues, here shown with two decimals and the DA symbol.
        topUpHome.tap("2000.00 DA")
        topUpHome.tap("Continue")
        idleUntil("the top-up sheet") { MelrivoPay.instance.topUpSheet?.view != null }
        // takeRequest returns the recorded requests in order and waits up to 1 s for each; null
        // ends the sequence, so first fails if the top-up never arrives.
        val topUp = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }
            .first { it.path == "/wallet/v2/balances/ext/topup" }.body.readUtf8()
        // The body must carry the chosen method's code and the chip's amount.
        assertTrue(topUp, "\"CIB\"" in topUp && "2000.0" in topUp)
    }

    @Test
    fun aRootedDeviceStaysOnTheSplashWithTheRootMessage() {
        // Only the settings route exists, yet the test expects no request at all.
        server = walletServer(mapOf("$API/settings/ext/country/DZA" to SETTINGS))
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        pauseFrames(app)
        // The fake root check sleeps 200 ms, so its answer comes after the splash has started
        // listening.
        deviceRooted(app, true)

        val splash = Robolectric.buildActivity(SplashPinActivity::class.java).setup().get()
        idleUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(app.getString(R.string.root_detected_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        // Zero requests shows that the root check stops the splash before it fetches the settings.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aSettingsErrorWithNoBodyShowsTheUnknownErrorOnTheSplash() {
        // The settings request answers 404 with no body.
        server = walletServer(emptyMap())
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        pauseFrames(app)
        deviceRooted(app, false)

        val splash = Robolectric.buildActivity(SplashPinActivity::class.java).setup().get()
        idleUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }

        // With no body to read, the splash falls back to the generic unknown_error string.
        assertEquals(app.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aRefusedAccountSaveShowsTheServersText() {
        server = walletServer(mapOf("$API/settings/ext/country/DZA" to SETTINGS))
        // The original dispatcher is kept, so every path except the save still gets its canned
        // answer.
        val routes = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path == "$API/accounts/ext/save")
                // 403 with a plain-text body rather than JSON; the toast must show that text
                // exactly as sent.
                MockResponse().setResponseCode(403).setBody("Wallet not available") else routes.dispatch(request)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        pauseFrames(app)
        deviceRooted(app, false)

        Robolectric.buildActivity(SplashPinActivity::class.java).setup()
        idleUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Wallet not available", ShadowToast.getTextOfLatestToast())
    }

    /** A change of the home's country to one without a wallet leaves no funds of the former country. */
    @Test
    fun aCountryWithoutAWalletHasNoFundsOfTheFormerCountry() {
        // The balance here comes from balances/ext/account as a one-element list, not from
        // balances/ext/current.
        server = walletServer(mapOf(
            "$API/settings/ext/country/DZA" to SETTINGS,
            "$API/offers/ext/purchased" to "[]",
            "$API/balances/ext/account" to "[$BALANCE]",
        ))
        val app = ApplicationProvider.getApplicationContext<Application>()
        buildWallet(app, server)
        // Set directly from SETTINGS because no splash runs in this test.
        AppConfig.wallet = Gson().fromJson(SETTINGS, WalletSettings::class.java)
        val home = GlobalContext.get().get<HomeViewModel2>()
        // Returns null until the flow holds a Success, so the waits below keep polling through the
        // loading states.
        fun country() = (home.balanceFlow.value as? UiState.Success<BalanceUiState>)?.data?.countyCode

        // As the home's country sheet does on a pick.
        home.refreshAllApis("DZA", WalletModuleState())
        idleUntil("the DZA balance") { country() == "DZA" }
        home.refreshAllApis("TUN", WalletModuleState())
        // An empty country code marks the balance that replaced DZA's after the switch to TUN.
        idleUntil("the TUN balance") { country() == "" }
        // Checked against 1000 after the switch, when no DZA funds should remain.
        home.checkBalanceSufficient(1000.0)
        // topUp false builds the send-amount screen's model; its keys 5, 0 and 0 enter 500.
        val send = GlobalContext.get().get<InputAmountViewModel> { parametersOf(bundleOf("topUp" to false)) }
        listOf("5", "0", "0").forEach { send.onKeyPressed(it) }
        send.onContinueClicked()

        assertFalse(home.hasSufficientBalance.value)
        // Even 500 counts as more than the funds, so the former country's 1500 was not carried
        // over.
        assertTrue(send.higherThanFundsErrorFlow.value)
    }}
