package com.lantevex.yassirfinancialservices

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider
import com.lantevex.yassirfinancialservices.module.MelrivoWalletSdk
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletIntentBuilder
import com.melrivo.wallet.pauseFrames
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.compose.ui.semantics.SemanticsProperties
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.melrivo.wallet.idleUntil
import com.melrivo.wallet.screenTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The wallet SDK's backend on 127.0.0.1: each "METHOD path" answered with the test's own body (and status, 200 unless
 * [statuses] names one), 404 otherwise; the answer to [heldUntilReleased] waits for [release]. Answers come after a
 * few milliseconds, as over a network: one that came before its call had suspended would meet the `kotlin.Result`
 * matter the README tells of (the caller takes the boxed result for its value).
 */
class WalletServer(
    private val routes: Map<String, String>,
    private val statuses: Map<String, Int> = emptyMap(),
    private val heldUntilReleased: String? = null,
) {
    val server = MockWebServer()
    val requests = mutableListOf<String>()
    val bodies = mutableMapOf<String, String>()
    private val released = CountDownLatch(1)

    fun release() = released.countDown()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val key = "${request.method} ${request.path!!.substringBefore('?')}"
                synchronized(requests) { requests += key; bodies[key] = request.body.readUtf8() }
                if (key == heldUntilReleased) released.await(10, TimeUnit.SECONDS)
                return (routes[key]?.let { MockResponse().setResponseCode(statuses[key] ?: 200).setBody(it).setHeader("Content-Type", "application/json") }
                    ?: MockResponse().setResponseCode(404)).setHeadersDelay(20, TimeUnit.MILLISECONDS)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    fun asked(key: String) = synchronized(requests) { key in requests }
}

private fun composeRoots(view: View): List<ViewRootForTest> =
    (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

/**
 * As idleUntil, laying the Compose roots out at each step: Robolectric draws no frames, and Compose
 * measures a changed inner node (a LazyRow's items, AnimatedContent's new screen) from draw. Fails naming [what] and
 * the texts on screen.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Activity.idleShown(what: String = "the condition", done: () -> Boolean) = try {
    idleUntil(what) {
        composeRoots(window.decorView).forEach { it.measureAndLayoutForTest() }
        done()
    }
} catch (timedOut: AssertionError) {
    throw AssertionError("${timedOut.message}; the screen shows ${texts()}")
}

fun Activity.texts() = screenTexts(window.decorView)

fun Activity.waitFor(text: String) {
    idleShown("\"$text\" on screen") { text in texts() }
}

fun Activity.nodes() = composeRoots(window.decorView).flatMap { root ->
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    all(root.semanticsOwner.unmergedRootSemanticsNode)
}

fun SemanticsNode.labels() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
    config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

/** A second of frames, so that a screen's enter transition ends (the wallet drops navigation from a screen still entering). */
fun Activity.settle() = repeat(20) { idleShown { true } }

/** Taps the control that shows [label] (a text or content description) once it is enabled and its screen settled, as a finger would. */
fun Activity.tap(label: String) {
    fun control() = nodes().firstOrNull { label in it.labels() }
        ?.let { shown -> generateSequence(shown) { it.parent }.first { SemanticsActions.OnClick in it.config } }
    idleShown("\"$label\" enabled") { control()?.let { SemanticsProperties.Disabled !in it.config } == true }
    settle()
    val control = control() ?: throw AssertionError("$label not in ${texts()}")
    assertFalse("$label is disabled", SemanticsProperties.Disabled in control.config)
    control.config[SemanticsActions.OnClick].action!!()
    settle()
}

/** Types [text] into the text field that shows [label], or else into the first field after it (a caption above it). */
fun Activity.typeInto(label: String, text: String) {
    var field: SemanticsNode? = null
    idleShown("a text field at \"$label\"") {
        val all = nodes()
        val at = all.indexOfFirst { label in it.labels() }
        field = if (at < 0) null else generateSequence(all[at]) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config }
            ?: all.drop(at).firstOrNull { SemanticsActions.SetText in it.config }
        field != null
    }
    (field ?: throw AssertionError("$label not in ${texts()}")).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    idleShown { true }
}

/**
 * Types a code into the code input, one digit a cell, once its screen has settled and a cell has its first focus (on a
 * loaded machine it comes after the settled frames). The wallet's tests run on a screen wide enough for the whole row
 * of PIN cells (this package's robolectric.properties), so each digit goes into the cell at its place in the row, as a
 * finger would, and no focus change scrolls the row. A cell that still holds a digit of a code typed before (the PIN
 * that a confirmation repeats) is emptied first: a field hears of no change when it is given the text it shows.
 */
fun Activity.typeCode(code: String) {
    settle()
    idleShown("a focused cell of the code input") { nodes().any { SemanticsActions.SetText in it.config && it.config.getOrElse(SemanticsProperties.Focused) { false } } }
    code.forEachIndexed { index, digit ->
        val row = nodes().first { SemanticsActions.ScrollToIndex in it.config }.boundsInRoot
        val cells = nodes().filter { SemanticsActions.SetText in it.config && it.boundsInRoot.top >= row.top && it.boundsInRoot.bottom <= row.bottom }
            .sortedBy { it.positionInRoot.x }
        assertEquals("cells of the code input", code.length, cells.size)
        for (text in listOf("", digit.toString())) cells[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idleShown { true }
    }
}

/**
 * Sets the SDK up as App does for [hostApp], on the local server (its remote config at /remote-config), then opens it
 * the way DeepLinkSetup does.
 */
fun launchWallet(
    server: WalletServer,
    flowType: WalletFlowType,
    hostApp: Application = ApplicationProvider.getApplicationContext(),
): MelrivoWalletActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    MelrivoWalletSdk.init(hostApp, object : TokenProvider { override suspend fun loadAuthToken() = "token" }, server.server.url("/").toString(),
        remoteConfigUrl = server.server.url("/remote-config").toString())
    pauseFrames(app)
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    MelrivoWalletIntentBuilder().setWalletFlowType(flowType).launch(host)
    val intent = shadowOf(host).nextStartedActivity
    assertEquals(MelrivoWalletActivity::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(MelrivoWalletActivity::class.java, intent).setup().get()
}

const val MARKET_CONFIG = """{"currency":{"code":"DZD","flag_image":"dz","number_of_decimal_places":2},
    "phone_prefix":"+213","top_up":{"min_amount":100,"max_amount":50000,"fee_ranges":[]},
    "p2p":{"min_amount":100,"max_amount":20000}}"""

fun onboardingDetails(hasWallet: Boolean) = """{"first_name":"Amel","last_name":"Benali",
    "phone_number":{"prefix":"213","number":"550123456"},"has_wallet":$hasWallet,"migrated":false}"""

const val USER = """{"id":"u1","first_name":"Amel","last_name":"Benali",
    "phone_number":{"prefix":"213","number":"550123456"},"country":"DZ"}"""

/** A customer's backend with a wallet of 1,500.00 DZD and no transactions; [more] adds or replaces routes. */
fun customerBackend(vararg more: Pair<String, String>, heldUntilReleased: String? = null) = WalletServer(mapOf(
    "GET /market-config" to MARKET_CONFIG,
    "GET /users/onboarding/details" to onboardingDetails(hasWallet = true),
    "POST /log-in" to """{"access_token":"access","refresh_token":"refresh"}""",
    "GET /users/details" to USER,
    "GET /users/wallet" to """{"balance":150000,"currency":"DZD","owner":$USER}""",
    "GET /transactions" to "[]",
) + more, heldUntilReleased = heldUntilReleased)

/**
 * The super-app, this app, as the wallet's host at version [version]: the remote config keeps its entry under the
 * app's id (the manifest's package).
 */
fun superAppHost(version: String): Application {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    return app
}

/** A remote config whose super-app entry has the status [superApp] (the others Ok), with a maintenance message. */
fun remoteConfig(superApp: String, minHostVersion: String = "1.0"): String {
    fun entry(status: String) = """{"ios":{"status":"Ok","min_host_version":"1.0"},
        "android":{"status":"$status","min_host_version":"$minHostVersion"},
        "ui_text":{"title":{"en":"Back at noon","fr":"De retour à midi","ar":"Back at noon"},
        "message":{"en":"Payments are paused for an upgrade","fr":"Paiements en pause","ar":"Payments are paused"}}}"""
    return """{"super-app":${entry(superApp)},"driver-app":${entry("Ok")},"wallet-demo-app":${entry("Ok")}}"""
}

/** Opens the wallet as a customer and logs in with the PIN, as far as the home. */
fun loggedInCustomer(backend: WalletServer): MelrivoWalletActivity {
    val wallet = launchWallet(backend, WalletFlowType.Customer)
    wallet.waitFor("Forgot your PIN?")
    wallet.typeCode("1397")
    wallet.waitFor("Transactions")
    return wallet
}
