package com.melrivo.dashboard

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melrivo.account.profile.model.SectionItem
import com.melrivo.dashboard.data.profile.ProfileMenuItem
import com.melrivo.dashboard.presentation.profile.ProfileListenerDelegate
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Builds the dashboard the way App does, on the test's MockWebServer, and reads Compose screens. */
internal object DashboardTestSupport {

    fun buildDashboard(app: Application, server: MockWebServer): MelrivoDashboard {
        val url = server.url("/").toString()
        return MelrivoDashboard.Builder(app).withBaseUrl(url).withOneAppBaseUrl(url)
            .withRetrofit(Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build())
            .withLaunchDarklyKey("").withVersionName("1.0").build()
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

    fun waitForText(text: String): Node {
        repeat(100) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            nodes().firstOrNull { it.text == text }?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("\"$text\" never showed: " + nodes().map { it.text })
    }
}
