package com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.storeInfo
import com.melrivo.darkstore.R
import com.melrivo.express_common.ui.common.DarkStoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The store's status sheets. On the market's first opening the welcome sheet names the store's delivery time;
 * the store being closed (taking scheduled orders), the closed-store sheet follows and says so. The system recreating
 * the market while a sheet shows (a rotation), the market opens again on its home.
 */
@RunWith(RobolectricTestRunner::class)
class StoreStatusSheetTest {

    private val support = DarkStoreTestSupport(
        mapOf("/mobile/users/v2/darkstores/$STORE_ID" to storeInfo(open = false, scheduled = true))
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun welcomeThenClosedSheetShowFromTheStoreStatus() {
        support.open()
        val home = support.screen(R.id.homeFragment)
        support.awaitMain("the welcome sheet") { home.childFragmentManager.findFragmentByTag("WelcomeBottomSheet")?.view != null }
        val welcome = home.childFragmentManager.findFragmentByTag("WelcomeBottomSheet") as DialogFragment
        val message = welcome.requireView().findViewById<TextView>(R.id.time_feature_message)
        val expected = support.app.getString(DarkStoreStrings.darkStore_time_feature_message, "20-30")
        support.awaitMain { message.text.toString() == expected }
        assertEquals(expected, message.text.toString())

        welcome.requireView().findViewById<TextView>(R.id.start_button).performClick()
        support.awaitMain("the store closed sheet") { home.childFragmentManager.findFragmentByTag("StoreClosedBottomSheet")?.view != null }
        val closed = home.childFragmentManager.findFragmentByTag("StoreClosedBottomSheet") as StoreClosedBottomSheet
        val title = closed.requireView().findViewById<TextView>(R.id.tv_title)
        support.awaitMain { title.text.isNotEmpty() }
        assertEquals(support.app.getString(DarkStoreStrings.darkStore_closed_scheduled_orders_accepted_title), title.text.toString())
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())

        // The system recreates the market while the sheet shows (a rotation): the market opens again on its home.
        recreate()
        val store = support.screen(R.id.homeFragment).requireView().findViewById<View>(R.id.inc_view).findViewById<TextView>(R.id.tv_title)
        support.awaitMain { store.text.toString() == "Souk Atlas" }
        assertEquals("Souk Atlas", store.text.toString())
    }

    /** The system recreates the market's activity, as on a rotation; the test then follows the new one. */
    private fun recreate() {
        var recreated: DarkStoreActivity? = null
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is DarkStoreActivity) recreated = activity
            }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }
        support.app.registerActivityLifecycleCallbacks(callbacks)
        support.activity.recreate()
        support.awaitMain("the recreated market") { recreated?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true }
        support.app.unregisterActivityLifecycleCallbacks(callbacks)
        support.activity = recreated!!
    }

    /** The market card where no store serves yet (the nearest store has no id): the opening-soon sheet shows, and closes it. */
    @Test
    fun openingSoonSheetShowsWithoutAStore() {
        val activity = support.open(storeId = "")
        val home = support.screen(R.id.homeFragment)
        support.awaitMain("the store soon opening sheet") { home.childFragmentManager.findFragmentByTag("StoreSoonOpeningBottomSheet")?.view != null }
        val sheet = home.childFragmentManager.findFragmentByTag("StoreSoonOpeningBottomSheet")!!
        assertTrue(support.requests.none { it.path.orEmpty().startsWith("/mobile/users/v2/darkstores/") })
        val words = listOf(DarkStoreStrings.darkStore_soon_opening_title, DarkStoreStrings.darkStore_soon_opening_description, DarkStoreStrings.darkStore_soon_opening_close)
        assertEquals(words.map { support.app.getString(it) }.toSet(), support.texts(sheet.requireView()).toSet())

        sheet.requireView().findViewById<TextView>(R.id.soon_opening_close_button).performClick()
        support.awaitMain("the market finishing") { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
