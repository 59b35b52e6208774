package com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.view

import android.widget.TextView
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.R
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 94: once the home has the store's general info (closed, taking scheduled orders), the
 * closed-store sheet tells the user scheduled orders are accepted.
 */
@RunWith(RobolectricTestRunner::class)
class StoreStatusSheetTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}" to """
                {"display_name":"Night Market","is_partner":false,"store_status":false,
                 "accept_schedule_order":true,"currency_symbol":"MAD",
                 "country":{"code":"MA","name":"Morocco"},"delivery_time":"20-30",
                 "promo":{"discount":null,"free_delivery":false},"minimum_cart":50.0}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun closedSheetSaysScheduledOrdersAreAccepted() {
        val home = support.show(HomeFragment())
        val header = home.requireView().findViewById<android.view.View>(R.id.inc_view)
        support.awaitMain { header.findViewById<TextView>(R.id.tv_title).text.toString() == "Night Market" }

        var dismissed = false
        val sheet = StoreClosedBottomSheet { dismissed = true }
        sheet.show(home.childFragmentManager, "closed")
        support.awaitMain { sheet.view?.findViewById<TextView>(R.id.tv_title)?.text?.isNotEmpty() == true }

        val title = sheet.requireView().findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals(support.app.getString(DarkStoreStrings.darkStore_closed_scheduled_orders_accepted_title), title)
        assertEquals(false, dismissed)
    }
}
