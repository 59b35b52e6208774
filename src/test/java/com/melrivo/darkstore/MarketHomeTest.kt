package com.melrivo.darkstore

import android.widget.TextView
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import com.melrivo.darkstore.modules.mainFragment.userInterface.view.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 88: the market (MainFragment, home first) loads the store's general info from the backend and names the store. */
@RunWith(RobolectricTestRunner::class)
class MarketHomeTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/" to """
                {"display_name":"Corner Market","is_partner":false,"store_status":true,
                 "accept_schedule_order":false,"currency_symbol":"MAD",
                 "country":{"code":"MA","name":"Morocco"},"delivery_time":"20-30",
                 "promo":{"discount":null,"free_delivery":true},"minimum_cart":50.0}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun homeShowsTheStoreFromGeneralInfo() {
        AppConfig.configure(
            storeId = DarkStoreTestSupport.STORE_ID, clientId = null, apiKey = null, storeUrl = null,
            remoteConfigValues = null, countryCode = "MA", languageCode = "fr", interactor = null
        )
        // The market's entry: MainFragment, whose nav host starts on the home screen.
        val main = support.show(MainFragment())
        val home = main.childFragmentManager.findFragmentById(R.id.nav_host_main_fragment)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(home is HomeFragment)
        val header = main.requireView().findViewById<android.view.View>(R.id.inc_view)
        val title = header.findViewById<TextView>(R.id.tv_title)
        support.awaitMain { title.text.toString() == "Corner Market" }

        support.awaitMain { support.requests.size >= 6 }
        val requests = support.requests.toList()
        val info = requests.first { it.method == "POST" }
        assertEquals("/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}", info.path)
        assertEquals("Corner Market", title.text.toString())
        // With the store known, the home's sections fetch their content from the same backend.
        val paths = requests.map { it.path.orEmpty() }
        assertTrue(paths.any { it.endsWith("/products?page=1&itemsPerPage=20&filter=popular") })
        assertTrue(paths.any { it.endsWith("/categories?isSection=true") })
    }
}
