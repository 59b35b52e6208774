package com.melrivo.wallet

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import com.melrivo.wallet.ui.RootChecker
import com.scottyab.rootbeer.RootBeer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.time.Duration

/** The wallet backend on 127.0.0.1, answering each path with the test's own body. */
fun walletServer(routes: Map<String, String>): MockWebServer = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) =
            routes[request.path!!.substringBefore('?')]?.let { MockResponse().setBody(it) }
                ?: MockResponse().setResponseCode(404)
    }
    start(InetAddress.getByName("127.0.0.1"), 0)
}

/** Builds the wallet facade as App does, with its Retrofit setting at the local server. */
fun buildWallet(app: Application, server: MockWebServer): MelrivoModule {
    return MelrivoModule.Builder(app, "Melrivo").withRetrofit(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
    ).build()
}

/**
 * A device with animations off, drawing frames only as the clock is advanced: the wallet's loading
 * shimmers are infinite animations, which would keep a free-running frame clock busy forever, and
 * screen changes then show their destination at once. Call before building a wallet screen.
 */
fun pauseFrames(app: Application) {
    Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    ShadowChoreographer.setPaused(true)
}

/**
 * The device the splash's root check (RootBeer) sees; this host has an su binary on its PATH.
 * The answer takes as long as a quick device check, after the splash has started listening.
 */
fun deviceRooted(app: Application, rooted: Boolean) = loadKoinModules(module {
    single { RootChecker(object : RootBeer(app) { override fun isRooted() = rooted.also { Thread.sleep(200) } }) }
})

/**
 * Lets background calls finish and the main looper run, 50 ms a step, until done() holds; fails naming [what] when it
 * has not after 30 s (room for a busy machine).
 */
fun idleUntil(what: String = "the condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("waited 30 s for $what")
}

/** The texts a window shows, from its views and its Compose semantics. */
fun screenTexts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun semantics(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach(::semantics)
    }
    fun walk(v: View) {
        if (v is ViewRootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

const val SETTINGS = """{"id":"s1","isWalletActive":true,"transferMin":100,"transferMax":20000,"transferValues":[500,1000],"topUpMin":100,"topUpMax":50000,"topUpValues":[1000,2000],"country":{"code":"DZA","countryCode":"DZA",
    "name":"Algeria","currency":"DZD","symbol":"DA"}}"""
const val BALANCE = """{"amount":1500.0,"currency":"DZD","country":{"code":"DZA","countryCode":"DZA",
    "name":"Algeria","currency":"DZD","symbol":"DA"}}"""
const val API = "/public/api/v1/wallet/v2"
