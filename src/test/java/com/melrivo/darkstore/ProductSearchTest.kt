package com.melrivo.darkstore

import android.widget.EditText
import com.melrivo.darkstore.modules.searchProducts.userInterface.view.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 90: typing in the search field asks the backend for products matching the keyword. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest {

    private val support = DarkStoreTestSupport(
        mapOf("/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/products" to """{"products":[],"total":0}""")
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun typingAKeywordSearchesTheStore() {
        val fragment = support.show(SearchFragment())
        val field = fragment.requireView().findViewById<EditText>(R.id.tv_search)
        field.setText("milk")
        support.awaitMain { support.requests.size >= 1 }

        val request = support.requests.firstOrNull { it.path.orEmpty().contains("keyword=") }
        assertNotNull(request)
        assertEquals("GET", request!!.method)
        assertEquals("milk", request.requestUrl!!.queryParameter("keyword"))
        assertEquals("/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/products", request.requestUrl!!.encodedPath)
    }
}
