package com.melrivo.dashboard

import android.app.Application
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.dashboard.data.profile.ProfileMenuItem
import com.melrivo.dashboard.presentation.profile.ProfileListenerDelegate
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.di.networkModule
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/** Builds the dashboard the way App does, on the test's MockWebServer, and reads Compose screens. */
internal object DashboardTestSupport {

    fun buildDashboard(app: Application, server: MockWebServer): MelrivoDashboard {
        val url = server.url("/").toString()
        return MelrivoDashboard.Builder(app).withBaseUrl(url).withOneAppBaseUrl(url)
            .withRetrofit(Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build())
            .withLaunchDarklyKey("").withVersionName("1.0").build()
    }

    /** The ride SDK, which App built on its own backend, on the test's server (the shells host its ride homes). */
    fun buildVtc(app: Application, server: MockWebServer) {
        // A device has an id and the host its Firebase: the trip chat's client hashes the one and reports crashes to the other.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("dashboard-test").build())
        }
        val url = server.url("/").toString()
        MelrivoVtc.Builder(app).withRetrofit(Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build())
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(600_000).build()
        // The SDK keeps the graph of its first build: its services are pointed at this server.
        object : MelrivoVtc.KoinAware {}.getKoin().loadModules(listOf(networkModule(MelrivoVtc.getInstance().retrofit)))
    }

    /** A tap on a profile menu row, handed to the dashboard's delegate as the profile screen does. */
    fun tapProfileRow(host: AppCompatActivity, item: ProfileMenuItem) {
        val delegate: ProfileListenerDelegate = MelrivoDashboard.KoinHolder.koinApplication!!.koin.get()
        delegate.onRowClick(host, SectionItem.SectionRow(id = item.name, title = item.name, leftIcon = null))
        ShadowLooper.idleMainLooper()
    }

    class Node(val text: String, val node: SemanticsNode) {
        fun click() {
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n!!.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
    }

    /** The texts of every window on screen (bottom sheets open windows of their own). */
    fun nodes(): List<Node> {
        val out = mutableListOf<Node>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(Node(it.text, node)) }
            node.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        roots.filterIsInstance<View>().forEach { views(it) }
        return out
    }

    /**
     * Compose's main dispatcher and frame clock outlive a test, and Robolectric drops the test's pending main-looper
     * messages: a frame or dispatch still scheduled when the last test ended is never run, and Compose waits for it
     * ever after. Points them at this test's Choreographer with nothing scheduled (as RequestTripHostTest does).
     */
    fun freshChoreographer() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf(dispatcher, AndroidUiDispatcher.Main[MonotonicFrameClock]!!).forEach { part ->
            part.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(part, Choreographer.getInstance())
        }
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    fun waitForText(text: String): Node {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            nodes().firstOrNull { it.text == text }?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("\"$text\" never showed: " + nodes().map { it.text })
    }
}
