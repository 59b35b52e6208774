package com.melrivo.darkstore

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.product
import com.melrivo.express_common.interactor.DarkStoreInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market card's search bar opens the market's search; each typed keyword searches the store's products and shows them. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/$STORE_ID/products?keyword=" to """{"data":[],"total":0}""",
            "/mobile/users/v2/darkstores/$STORE_ID/products?keyword=mint" to
                """{"data":[${product("p11", "Mint tea")},${product("p12", "Fresh mint")}],"total":2}""",
            "/mobile/users/v2/darkstores/$STORE_ID/products?keyword=milk" to """{"data":[${product("p1", "Milk")}],"total":1}""",
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun theSearchRouteOpensTheSearchAndAKeywordSearchesTheStore() {
        support.open(DarkStoreInteractor.Route.DS_SEARCH)
        support.closeWelcome()
        val search = support.screen(R.id.searchFragment).requireView()
        val field = search.findViewById<EditText>(R.id.tv_search)
        val results = search.findViewById<RecyclerView>(R.id.searchResultsList)
        // Each keyword shows its own results, by name.
        for ((keyword, names) in listOf("mint" to listOf("Mint tea", "Fresh mint"), "milk" to listOf("Milk"))) {
            field.setText(keyword)
            support.awaitMain { support.texts(results).containsAll(names) }
            assertEquals("${support.texts(search)} ${results.adapter?.itemCount} ${results.width}x${results.height}", names, (0 until results.childCount).map { results.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        }
        // A result's price is in the store's currency (its currency_symbol), not its country code "MA".
        assertEquals("10 MAD", results.getChildAt(0).findViewById<TextView>(R.id.price).text.toString())
        // A keyword the store has no product for shows the empty state.
        field.setText("quinoa")
        val placeholder = search.findViewById<View>(R.id.searchPlaceholderLAY)
        val noResult = support.app.getString(DarkStoreStrings.darkStore_search_no_result_title)
        support.awaitMain { placeholder.isShown && noResult in support.texts(placeholder) }
        assertTrue(support.texts(placeholder).toString(), placeholder.isShown && noResult in support.texts(placeholder))
        assertTrue(!results.isShown)

        val searches = support.requests.filter { it.path.orEmpty().contains("keyword=") }
        assertEquals(listOf("mint", "milk", "quinoa"), searches.map { it.requestUrl!!.queryParameter("keyword") })
        assertEquals("/mobile/users/v2/darkstores/$STORE_ID/products", searches.first().requestUrl!!.encodedPath)
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    @Test
    fun aFailedSearchNamesWhatFailed() {
        // The store answers "tea" with something other than its product list: a fault on its side.
        support.answer("/mobile/users/v2/darkstores/$STORE_ID/products?keyword=tea", "[]")
        support.open(DarkStoreInteractor.Route.DS_SEARCH)
        // Only the market's first opening in the run shows the welcome sheet; a later one goes on to the search.
        val welcome = {
            support.activity.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_main_fragment) }
                .childFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("WelcomeBottomSheet")?.view
        }
        support.awaitMain("the search or the welcome sheet") { support.navController.currentDestination?.id == R.id.searchFragment || welcome() != null }
        welcome()?.findViewById<View>(R.id.start_button)?.performClick()
        val search = support.screen(R.id.searchFragment).requireView()
        val error = search.findViewById<View>(R.id.networkErrorView)
        search.findViewById<EditText>(R.id.tv_search).setText("tea")
        val oops = support.app.getString(DarkStoreStrings.darkStore_oops_something_went_wrong)
        support.awaitMain { error.isShown }
        assertEquals(listOf(oops, support.app.getString(DarkStoreStrings.darkStore_please_try_again_at_a_later_stage)), support.texts(error).take(2))

        // The connection then breaks off in the middle of the answer; the user taps retry.
        support.answer("/mobile/users/v2/darkstores/$STORE_ID/products?keyword=tea", "{\"data\":[")
        error.findViewById<View>(R.id.retry).performClick()
        val noInternet = support.app.getString(DarkStoreStrings.darkStore_no_internet_connection)
        support.awaitMain { error.isShown && noInternet in support.texts(error) }
        assertEquals(listOf(noInternet, support.app.getString(DarkStoreStrings.darkStore_please_connect_to_the_internet_and_try_again)), support.texts(error).take(2))
        assertEquals(2, support.requests.count { it.requestUrl?.queryParameter("keyword") == "tea" })
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
