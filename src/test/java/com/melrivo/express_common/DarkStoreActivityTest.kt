package com.melrivo.express_common

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melrivo.darkstore.AppConfig
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.modules.mainFragment.userInterface.view.MainFragment
import com.melrivo.express_common.ui.common.DarkStoreActivity
import com.melrivo.express_common.ui.common.openDarkStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 122: openDarkStore starts DarkStoreActivity (a Hilt activity on App's DaggerAppComponent), which hosts the market's
 * MainFragment under the store's header.
 */
@RunWith(RobolectricTestRunner::class)
class DarkStoreActivityTest {

    private val support = DarkStoreTestSupport(
        mapOf("/mobile/users/v2/darkstores/" to """{"display_name":"Corner Market","store_status":true,"currency_symbol":"MAD"}""")
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun openDarkStoreHostsTheMarketAndBackCloses() {
        // The express side configures the store (AppConfig.initialize is done by the support) before opening it.
        AppConfig.configure(DarkStoreTestSupport.STORE_ID, null, null, null, null, "MA", "fr", null)
        // Animations off (as on a test device): the theme's endless placeholder pulse then stops.
        Settings.Global.putFloat(support.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        openDarkStore(DarkStoreTestSupport.STORE_ID, "Corner Market", "Casablanca", support.app)

        val intent = shadowOf(support.app).nextStartedActivity
        assertEquals(DarkStoreActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DarkStoreActivity::class.java, intent).setup().get()
        support.awaitMain { activity.supportFragmentManager.findFragmentByTag("4771235") != null }
        val main = activity.supportFragmentManager.findFragmentByTag("4771235")
        assertTrue(main is MainFragment)
        // The header names the store; under it the market asks the backend for the store it shows.
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Corner Market", "Casablanca")))
        support.awaitMain { support.requests.any { it.path == "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}" } }
        assertTrue(support.requests.any { it.path == "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}" })

        // On the market's first screen, back leaves the dark store.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semantics(it, out) }
    }
}
