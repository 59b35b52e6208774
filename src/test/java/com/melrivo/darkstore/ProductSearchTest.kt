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

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
