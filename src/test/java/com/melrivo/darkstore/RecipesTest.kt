package com.melrivo.darkstore

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 93: the home's recipe banners show the recipes the backend lists. */
@RunWith(RobolectricTestRunner::class)
class RecipesTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/recipes" to """
                {"data":[
                  {"_id":"r1","action_text":"Cook","name":"Tajine","short_description":"Slow cooked",
                   "image":"http://127.0.0.1/t.png","carousel_type":"recipe","url":""},
                  {"_id":"r2","action_text":"Cook","name":"Couscous","short_description":"Friday",
                   "image":"http://127.0.0.1/c.png","carousel_type":"recipe","url":""}]}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun recipeBannersShowTheStoreRecipes() {
        val home = support.show(HomeFragment())
        val section = home.requireView().findViewById<View>(R.id.recipes_fragment)
        val pager = section.findViewById<ViewPager2>(R.id.vp_recipes)
        support.awaitMain { (pager.adapter?.itemCount ?: 0) >= 2 }

        // With several recipes the view model repeats the last one as the carousel's closing page.
        assertEquals(3, pager.adapter?.itemCount)
    }
}
