/*
 * Drives the super-app address book under Robolectric against one MockWebServer. Bodies are queued
 * in the order the screens make their requests, because each request takes the next one.
 * openBookWithItsList builds MelrivoAddress on that server, opens the book, and polls until the
 * adapter's list holds the expected address. The tests then follow each started intent by building
 * the next activity from it. tap and the inline touch loops press a view by dispatching down and
 * up events at its centre, and assertInWindow checks the laid-out rectangle, so a view placed
 * off-screen fails even where a click on it would work.
 */
package com.melrivo.account.address

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.ui.adapter.superapp.SuperAppAddressAdapter
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.account.address.ui.superapp.AddressBookActivity
import com.melrivo.account.address.ui.superapp.ManageAddressActivity
import com.melrivo.account.address.ui.superapp.MapActivity
import com.melrivo.account.address.ui.superapp.SearchAddressActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The super-app address book, opened through MelrivoAddress (as the profile's address book row opens it): its list, its add row (the map, its search, then the new address's form), an address's form and deletion sheet. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    /**
     * JUnit makes a new instance for each test, and openBookWithItsList starts this server, so
     * each test calls it once.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The book as MelrivoAddress opens it, once its list from the test's server shows. */
    private fun openBookWithItsList(
        body: String = """{"userId":"u1","addresses":[{"_id":"a1","name":"Gym","country":"DZ",
                "formattedAddress":"12 Rue Didouche Mourad, Alger","location":{"lat":36.77,"lng":3.05},"type":"other"}]}""",
        shown: String = "12 Rue Didouche Mourad, Alger",
    ): AddressBookActivity {
        // Queued before start, so the book's first request, the list fetch, receives this body.
        server.enqueue(MockResponse().setBody(body))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()

        MelrivoAddress.KoinHolder.koinApp.close() // drops the singles of the instance App built
        // The place, search and details endpoints are separate URLs on the same server. That is
        // why every later body must be queued in the order the screens ask.
        MelrivoAddress.Builder(app).setRetrofit(retrofit).setPlaceUrl(server.url("/api/place").toString())
            .setSearchPlaceUrl(server.url("/api/place/search").toString()).setPlaceDetailsUrl(server.url("/api/place/details").toString())
            .build().openAddressBook(app)
        // openAddressBook starts the book from the application context. Robolectric only records
        // that intent, which is then built into the real activity.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AddressBookActivity::class.java, intent).setup().get()

        // The first request must be the list fetch. A different path means a queued body went to
        // the wrong call.
        assertEquals("/api/address-book", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        var formatted: List<String> = emptyList()
        // Polls up to 30 s, running the main looper on each pass, until the adapter's differ
        // publishes a non-empty list. An AsyncListDiffer can compute its diff off the main thread
        // and publish later.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            val list = activity.findViewById<RecyclerView>(AddressIds.addressList)
            // A missing or differently typed adapter reads as an empty list, so the loop keeps
            // waiting instead of throwing.
            formatted = (list.adapter as? SuperAppAddressAdapter)?.differ?.currentList?.map { it.formattedAddress }.orEmpty()
            if (formatted.isNotEmpty()) break
            Thread.sleep(50)
        }
        // The loop can stop at its deadline, so this assertion, which prints the list, is what
        // fails a book that never showed the address.
        assertTrue(formatted.toString(), shown in formatted)
        return activity
    }

    /**
     * Checks first, then advances the main looper's clock by 50 ms, so delayed main-looper tasks
     * become due. The final assert reports the request count, telling a missing request apart from
     * a missing screen update.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            if (check()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue("$what, not in 30 s; ${server.requestCount} requests", check())
    }

    /**
     * A depth-first list of the view and all of its descendants, the view itself first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A finger on the middle of [view], as the screen shows it. */
    private fun tap(view: View) {
        // Window coordinates are used, since the events go to the root view of that same window.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one point and time 0, and are sent from the root. Any view lying
            // over the target's centre would therefore take the touch instead.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // A view posts its click instead of running it inside the up event, so the looper is run
        // to deliver it.
        ShadowLooper.idleMainLooper()
    }

    /** After layout, [view] is shown with a size, and its rectangle lies inside its window and inside the screen. */
    private fun assertInWindow(what: String, view: View) {
        // Runs pending work first, so the sizes and positions read come from the finished layout.
        ShadowLooper.idleMainLooper()
        val root = view.rootView
        val inWindow = IntArray(2).also { view.getLocationInWindow(it) }
        val onScreen = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        // All numbers go into the message to show which bound was crossed. For example, a 300 px
        // wide view at x 900 in a 1080 px window fails, because 900 + 300 > 1080.
        assertTrue("$what: ${view.width}x${view.height} at ${inWindow.toList()} in a ${root.width}x${root.height} window, " +
            "at ${onScreen.toList()} on a ${screen.widthPixels}x${screen.heightPixels} screen, shown ${view.isShown}",
            view.isShown && view.width > 0 && view.height > 0 &&
                inWindow[0] >= 0 && inWindow[1] >= 0 && inWindow[0] + view.width <= root.width && inWindow[1] + view.height <= root.height &&
                onScreen[0] >= 0 && onScreen[1] >= 0 && onScreen[0] + view.width <= screen.widthPixels && onScreen[1] + view.height <= screen.heightPixels)
    }

    @Test
    fun addressBookListsTheAddressesTheBackendReturnsAndItsAddRowSavesAPlaceSearchedFromTheMap() {
        val book = openBookWithItsList()

        // a finger on the row's words
        val words = book.findViewById<TextView>(AddressIds.add_new_address_text)
        assertEquals("Add a new address", words.text.toString())
        // The touch is sent to the decor view at the words' centre, so it reaches the clickable
        // row holding them, as a finger would.
        val at = IntArray(2).also { words.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            book.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + words.width / 2f, at[1] + words.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        // The book started the map from the application's context, so the intent is read from the
        // application's shadow.
        val mapIntent = shadowOf(app).nextStartedActivity
        assertEquals(MapActivity::class.java.name, mapIntent?.component?.className)

        // the map's place (where the device is) is named by the backend; confirmed, its form saves it as a new address
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Queued before the fix is simulated, because the fix leads to a reverse geocode to
        // /api/place, which takes this body.
        server.enqueue(MockResponse().setBody("""{"formatted_address":"5 Rue Larbi Ben Mhidi, Alger","country":"DZ"}"""))
        val map = Robolectric.buildActivity(MapActivity::class.java, mapIntent).setup().get()
        ShadowLooper.idleMainLooper()
        // The simulated GPS fix at 36.76, 3.06 is the position the geocode path below must carry.
        shadowOf(map.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.76; longitude = 3.06 })
        ShadowLooper.idleMainLooper()
        val geocode = server.takeRequest(5, TimeUnit.SECONDS)?.path.orEmpty()
        assertTrue(geocode, geocode.startsWith("/api/place?location=36.76"))
        var sheet: View? = null
        val end = System.currentTimeMillis() + 30_000
        // Polls until the sheet fragment, tagged with the map activity's class name, has a view.
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            sheet = map.supportFragmentManager.findFragmentByTag(MapActivity::class.java.name)?.view
            if (sheet != null) break
            Thread.sleep(50)
        }
        // the sheet that offers the place is set aside; the place is searched instead (below); the map's confirm opens the
        // confirm sheet, whose title and two buttons lie inside the window and take a finger each: "Choose another
        // location" closes it, "Confirm" goes on to the new address's form
        sheet!!.findViewById<TextView>(AddressIds.tvSetAnotherLocation).also { assertEquals("Set another location", it.text.toString()) }.performClick()
        ShadowLooper.idleMainLooper()

        // a finger on the map's address card opens the search; its field and, for a typed text, the places found lie
        // inside the window; a finger on a place sends it back to the map, which shows it (its address named again by
        // the backend) and enables Confirm
        val addressCard = map.findViewById<View>(AddressIds.addressField)
        // Checked before the tap, so an off-screen card fails with its bounds instead of as a
        // touch that missed.
        assertInWindow("the map's address card", addressCard)
        assertInWindow("the map's Confirm", map.findViewById(AddressIds.confirmLocationBTN))
        tap(addressCard)
        // The map starts the search, so the intent is read from the map's shadow, and the result
        // is later handed back through receiveResult.
        val searchIntent = shadowOf(map).nextStartedActivity
        assertEquals(SearchAddressActivity::class.java.name, searchIntent?.component?.className)
        val search = Robolectric.buildActivity(SearchAddressActivity::class.java, searchIntent).setup().get()
        val field = search.findViewById<EditText>(AddressIds.searchTextField)
        assertInWindow("the search field", field)
        // Queued before the text is set, because typing the text is what sends the search request.
        server.enqueue(MockResponse().setBody("""{"status":"OK","predictions":[{"description":"Rue Didouche Mourad, Alger","id":"p1",
            "place_id":"p1","reference":"p1","structured_formatting":{"main_text":"Rue Didouche Mourad","secondary_text":"Alger"}}]}"""))
        field.setText("Didouche")
        val results = search.findViewById<RecyclerView>(AddressIds.searchResultsList)
        var place: View? = null
        // A place counts only when a shown text view in the results holds its main text exactly.
        waitFor("the place found shown") {
            place = views(results).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Rue Didouche Mourad" }
            place != null
        }
        val found = server.takeRequest(5, TimeUnit.SECONDS)?.path.orEmpty()
        // The search request is taken only once the row shows, and its query must carry
        // input=Didouche.
        assertTrue(found, found.startsWith("/api/place/search?") && "input=Didouche" in found)
        assertInWindow("the search field", field)
        assertInWindow("the search results", results)
        assertInWindow("the place found", place!!)
        // Compares the field's bottom edge with the results' top edge. For example, a field at y
        // 100 that is 56 px tall ends at 156, so the results must start at 156 or lower.
        assertTrue("the field lies above the results", IntArray(2).also { field.getLocationInWindow(it) }[1] + field.height <=
            IntArray(2).also { results.getLocationInWindow(it) }[1])
        // Queued before the tap, because picking a place asks for its details by place id.
        server.enqueue(MockResponse().setBody("""{"status":"OK","html_attributions":[],"result":{"formatted_address":"12 Rue Didouche Mourad, Alger",
            "geometry":{"location":{"lat":36.77,"lng":3.05}},"name":"Rue Didouche Mourad","id":"p1"}}"""))
        tap(place!!)
        // isFinishing turns true once the search has set its result and closed. waitFor keeps
        // running the looper until then.
        waitFor("the search closed with the place") { search.isFinishing }
        val details = server.takeRequest(5, TimeUnit.SECONDS)?.path.orEmpty()
        assertTrue(details, details.startsWith("/api/place/details?") && "placeid=p1" in details)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        server.enqueue(MockResponse().setBody("""{"formatted_address":"12 Rue Didouche Mourad, Alger","country":"DZ"}"""))
        // The count taken before delivery lets the wait below look for exactly one new request:
        // the map's geocode of the chosen place.
        val before = server.requestCount
        // The search's result is handed to the map by hand, keyed to the same intent that started
        // the search.
        shadowOf(map).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        val confirm = map.findViewById<View>(AddressIds.confirmLocationBTN)
        waitFor("the map's geocode of the place") { server.requestCount == before + 1 }
        // Waits for Confirm as well as the request, since the request can arrive before its answer
        // has been applied.
        waitFor("Confirm enabled") { confirm.isEnabled }
        val again = server.takeRequest(5, TimeUnit.SECONDS)?.path.orEmpty()
        // 36.77 is the chosen place's latitude from the details body, not the earlier device fix
        // at 36.76.
        assertTrue(again, again.startsWith("/api/place?location=36.77"))
        assertEquals("12 Rue Didouche Mourad, Alger", map.findViewById<TextView>(AddressIds.locationFormattedAddress).text.toString())
        // Each call opens the confirm sheet afresh from the map's Confirm and checks that its
        // title and both buttons lie in the window. It then taps the button given by id, after
        // checking its words.
        fun tapOnConfirmSheet(button: Int, words: String) {
            map.findViewById<View>(AddressIds.confirmLocationBTN).performClick()
            ShadowLooper.idleMainLooper()
            // The confirm sheet carries the same tag as the earlier sheet, so a single lookup
            // finds whichever one is shown.
            val confirmSheet = map.supportFragmentManager.findFragmentByTag(MapActivity::class.java.name)!!.requireView()
            assertTrue("the confirm sheet's title has words", confirmSheet.findViewById<TextView>(AddressIds.tvConfirmLocationTitle).text.isNotBlank())
            for ((name, id) in listOf("title" to AddressIds.tvConfirmLocationTitle, "Confirm" to AddressIds.btnConfirmLocation,
                    "Choose another location" to AddressIds.btnChooseAddress)) {
                assertInWindow("the confirm sheet's $name", confirmSheet.findViewById(id))
            }
            val view = confirmSheet.findViewById<TextView>(button)
            assertEquals(words, view.text.toString())
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.rootView.dispatchTouchEvent(
                    MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            }
            ShadowLooper.idleMainLooper()
        }
        tapOnConfirmSheet(AddressIds.btnChooseAddress, "Choose another location")
        // Choose another location must close the sheet and start no activity.
        assertEquals(null, map.supportFragmentManager.findFragmentByTag(MapActivity::class.java.name))
        assertEquals(null, shadowOf(map).nextStartedActivity)
        tapOnConfirmSheet(AddressIds.btnConfirmLocation, "Confirm")
        // Confirm must start the form for the new address.
        val formIntent = shadowOf(map).nextStartedActivity
        assertEquals(ManageAddressActivity::class.java.name, formIntent?.component?.className)
        val form = Robolectric.buildActivity(ManageAddressActivity::class.java, formIntent).setup().get()
        ShadowLooper.idleMainLooper()
        // a new address's form offers no delete icon; its name field is asked for the type Other only
        assertTrue("a new address's delete icon shown", !form.findViewById<View>(AddressIds.ivDelete).isShown)
        val nameField = form.findViewById<TextInputLayout>(AddressIds.layoutLocationNameTv)
        // Picks Home, then Other, through the type menu. The name field must stay hidden for Home
        // and show for Other.
        for ((tile, shown) in listOf(AddressIds.homeTile to false, AddressIds.otherTile to true)) {
            tap(form.findViewById(AddressIds.layoutAddressTypeMenuMask))
            // The type picker is a fragment tagged with the form's class name, and it is opened by
            // a finger on the menu's mask view.
            form.supportFragmentManager.findFragmentByTag(form.className)!!.requireView().findViewById<View>(tile).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("the name field shown for the type picked", shown, nameField.isShown)
        }
        // Filled after Other has left the field shown. The save body must carry this name and the
        // chosen place's address.
        form.findViewById<TextInputLayout>(AddressIds.layoutLocationNameTv).editText!!.setText("Office")
        server.enqueue(MockResponse().setBody("""{"status":true}"""))
        form.findViewById<View>(AddressIds.btnSave).performClick()
        // The save must be the next request, within five seconds. Without it, the !! fails.
        val saved = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /api/address-book", "${saved.method} ${saved.path}")
        val body = saved.body.readUtf8()
        assertTrue(body, body.contains("12 Rue Didouche Mourad, Alger") && body.contains("\"name\":\"Office\""))
    }

    @Test
    fun aUserWithoutSavedAddressesGetsTheBookWithEmptyHomeWorkAndOtherRows() {
        // An answer with no addresses field at all, rather than an empty list.
        val book = openBookWithItsList("""{"userId":"u1"}""", shown = "")
        val list = book.findViewById<RecyclerView>(AddressIds.addressList).adapter as SuperAppAddressAdapter
        // The book still lists three rows, Home, Work and Other, in that order.
        assertEquals(listOf(AddressType.Home, AddressType.Work, AddressType.Other), list.differ.currentList.map { it.type })
    }

    @Test
    fun anAddressOfTheBookIsEditedInItsFormAndOffersItsDeletion() {
        val book = openBookWithItsList()
        val list = book.findViewById<RecyclerView>(AddressIds.addressList)
        ShadowLooper.idleMainLooper()
        // the book puts empty Home and Work rows ahead of the user's own
        val gym = (list.adapter as SuperAppAddressAdapter).differ.currentList.indexOfFirst { it.id == "a1" }
        // Scrolled into view, so the recycler binds a holder for that position. An unbound
        // position returns null.
        list.scrollToPosition(gym)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(gym)!!.itemView.performClick()
        val started = shadowOf(book).nextStartedActivity
        assertEquals(ManageAddressActivity::class.java.name, started?.component?.className)
        val form = Robolectric.buildActivity(ManageAddressActivity::class.java, started).setup().get()

        val name = form.findViewById<TextInputLayout>(AddressIds.layoutLocationNameTv).editText!!
        val end = System.currentTimeMillis() + 30_000
        // The form fills its fields after it starts, so the name is polled the same way as the
        // book's list.
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (name.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("Gym", name.text.toString())
        name.setText("Gym 2")
        server.enqueue(MockResponse().setBody("""{"status":true}"""))
        form.findViewById<View>(AddressIds.btnSave).performClick()
        val saved = server.takeRequest(5, TimeUnit.SECONDS)!!
        // An existing address is saved with PATCH on its own id, not POST to the book.
        assertEquals("PATCH /api/address-book/a1", "${saved.method} ${saved.path}")
        assertTrue(saved.body.readUtf8().contains("\"name\":\"Gym 2\""))

        // Unlike a new address's form, the form for an existing address shows the delete icon
        // inside the window.
        assertInWindow("an address's delete icon", form.findViewById(AddressIds.ivDelete))
        form.findViewById<View>(AddressIds.ivDelete).performClick()
        ShadowLooper.idleMainLooper()
        // The icon opens a sheet tagged DeleteAddress. Only its texts are checked; no delete
        // request is sent.
        val sheet = form.supportFragmentManager.findFragmentByTag("DeleteAddress")!!.requireView()
        assertEquals("Are you sure you want to delete this address?", sheet.findViewById<TextView>(AddressIds.tvTitle).text.toString())
        assertEquals("Delete", sheet.findViewById<TextView>(AddressIds.btnDelete).text.toString())
    }
}
