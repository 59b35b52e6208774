/*
 * Opens express on its favourites inside the full app against the shared mock backend and checks
 * the list and a removal. The dispatcher answers the list endpoint from a fixed pair of
 * restaurants minus those the add endpoint has recorded as removed, so a removal shows in the next
 * fetch. The test waits for rendered texts through awaitTexts, finds a card's heart by walking the
 * semantics tree and clicks it, then checks both the short-lived message and the refreshed list.
 */
package com.melrivo.express_favorites

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.express.domain.models.Destination
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.awaitTexts
import com.melrivo.express_cart.composeNodes
import com.melrivo.express_cart.openExpress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Express opened on its favourites (MelrivoExpress.startExpress with Destination.Home) lists the favourite
 * restaurants by name from the backend; the heart removes one. The screen's view model is App's graph's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FavoritesTest {

    /**
     * One server is shared by the whole class, started and stopped in the companion hooks; each
     * test installs its own dispatcher.
     */
    private val server = ExpressBackend.server
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Ids the add endpoint receives; the list endpoint leaves these out of later answers.
     */
    private val removed = mutableListOf<String>()
    /**
     * Bodies of every list request; the dispatcher runs on the server's thread, so appends are
     * synchronized.
     */
    private val bodies = mutableListOf<String>()

    @After
    fun tearDown() {
        // Leaves the shadow choreographer unpaused for later tests in the same process, whatever
        // state the test left it in.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Smallest card the list parses here: id, name, image, rating, and an availability that is
     * open.
     */
    private fun item(id: String, name: String) =
        """{"rest_id":"$id","rest_name":"$name","image":"$id.png","ratings":4.5,"restaurant_availability":{"isOpen":true}}"""

    @Test
    fun favouritesAreListedByNameAndTheHeartRemovesOne() {
        server.dispatcher = object : Dispatcher() {
            // Routes by exact path; any other request gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/users/get/favourite/restaurant" -> {
                    synchronized(bodies) { bodies += request.body.readUtf8() }
                    MockResponse().setBody(
                        """{"status":1,"rest_list":[""" +
                            listOf("r2" to "Zeta Grill", "r1" to "Alpha Pizza").filter { it.first !in removed }
                                .joinToString(",") { item(it.first, it.second) } + "]}")
                }
                "/users/add/favourite/restaurant" -> {
                    // Pulls rest_id out of the JSON body with a regex and records it as removed,
                    // then answers with status 1.
                    removed += Regex("\"rest_id\":\"(\\w+)\"").find(request.body.readUtf8())!!.groupValues[1]
                    MockResponse().setBody("""{"status":1}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val activity = app.openExpress(Destination.Home).get()

        val names = listOf("Alpha Pizza", "Zeta Grill")
        // The rendered names must come in the order Alpha then Zeta, though the backend sends Zeta
        // first.
        awaitTexts(activity) { it.filter { t -> t in names } == names }
        // The first list request carries the signed-in user's id u1.
        assertTrue(bodies.toString(), bodies.first().contains("\"user_id\":\"u1\""))

        // The heart of the first card (Alpha Pizza) removes it; the list is fetched again.
        heartOf(composeNodes(activity), "Alpha Pizza").config[SemanticsActions.OnClick].action!!.invoke()
        // The message shows for a while on the screen's clock, the list comes with the backend's answer: each is awaited.
        awaitTexts(activity) { "Alpha Pizza removed from favourites" in it }
        awaitTexts(activity) { "Alpha Pizza" !in it && "Zeta Grill" in it }
        // Exactly one toggle call, for r1.
        assertEquals(listOf("r1"), removed)
    }

    /**
     * Flattens a semantics subtree depth first, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The heart: the clickable inside the card (itself clickable) that shows [name]. */
    private fun heartOf(nodes: List<SemanticsNode>, name: String): SemanticsNode {
        // A node counts as clickable when it has an OnClick action.
        val clickable = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        // Of all clickable nodes whose subtree shows the name, takes the last in the given list;
        // the heart itself shows no name, so it is never picked here.
        val card = nodes.last { node ->
            clickable(node) && all(node).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }
        }
        // The first clickable descendant of the card in depth-first order, the card itself
        // excluded.
        return all(card).first { it !== card && clickable(it) }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startTheBackend() = ExpressBackend.start()

        @AfterClass @JvmStatic
        fun stopTheBackend() = ExpressBackend.stop()
    }
}
