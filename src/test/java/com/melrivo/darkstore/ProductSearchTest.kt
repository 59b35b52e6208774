package com.melrivo.darkstore

import android.widget.EditText
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.express_common.interactor.DarkStoreInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 90: express opens the market on its search route; a typed keyword searches the store's products. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest {

    private val support = DarkStoreTestSupport(
        mapOf("/mobile/users/v2/darkstores/$STORE_ID/products?keyword=" to """{"products":[],"total":0}""")
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun theSearchRouteOpensTheSearchAndAKeywordSearchesTheStore() {
        support.open(DarkStoreInteractor.Route.DS_SEARCH)
        support.closeWelcome()
        val field = support.screen(R.id.searchFragment).requireView().findViewById<EditText>(R.id.tv_search)
        field.setText("milk")
        support.awaitMain { support.requests.any { it.path.orEmpty().contains("keyword=") } }

        val request = support.requests.firstOrNull { it.path.orEmpty().contains("keyword=") }
        assertNotNull(request)
        assertEquals("milk", request!!.requestUrl!!.queryParameter("keyword"))
        assertEquals("/mobile/users/v2/darkstores/$STORE_ID/products", request.requestUrl!!.encodedPath)
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
