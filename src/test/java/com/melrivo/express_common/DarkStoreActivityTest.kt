package com.melrivo.express_common

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.modules.mainFragment.userInterface.view.MainFragment
import com.melrivo.express_common.ui.common.DarkStoreActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * openDarkStore starts DarkStoreActivity (a Hilt activity on App's DaggerAppComponent), which hosts the market's
 * MainFragment under the store's header.
 */
@RunWith(RobolectricTestRunner::class)
class DarkStoreActivityTest {

    private val support = DarkStoreTestSupport()

    @After
    fun tearDown() = support.close()

    @Test
    fun openDarkStoreHostsTheMarketAndBackCloses() {
        // The express side (App's dark store interactor) configures the store, then opens it.
        val activity = support.openFromExpress()
        support.awaitMain { activity.supportFragmentManager.findFragmentByTag("4771235") != null }
        val main = activity.supportFragmentManager.findFragmentByTag("4771235")
        assertTrue(main is MainFragment)
        // The header names the store; under it the market asks the backend for the store it shows.
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Souk Atlas", "Casablanca")))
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

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
