package com.melrivo.account.address

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.account.address.ui.adapter.superapp.SuperAppAddressAdapter
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.account.address.ui.superapp.AddressBookActivity
import com.melrivo.account.address.ui.superapp.ManageAddressActivity
import com.melrivo.account.address.ui.superapp.MapActivity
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

/** Job 14: the super-app address book, opened through MelrivoAddress: its list, its add row (the map, then the new address's form), an address's form and deletion sheet. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The book as MelrivoAddress opens it, once its list from the test's server shows. */
    private fun openBookWithItsList(): AddressBookActivity {
        server.enqueue(
            MockResponse().setBody(
                """{"userId":"u1","addresses":[{"_id":"a1","name":"Gym","country":"DZ",
                "formattedAddress":"12 Rue Didouche Mourad, Alger","location":{"lat":36.77,"lng":3.05},"type":"other"}]}"""
            )
        )
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()

        MelrivoAddress.KoinHolder.koinApp.close() // drops the singles of the instance App built
        MelrivoAddress.Builder(app).setRetrofit(retrofit).setPlaceUrl(server.url("/api/place").toString()).build().openAddressBook(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AddressBookActivity::class.java, intent).setup().get()

        assertEquals("/api/address-book", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        var formatted: List<String> = emptyList()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            val list = activity.findViewById<RecyclerView>(AddressIds.addressList)
            formatted = (list.adapter as? SuperAppAddressAdapter)?.differ?.currentList?.map { it.formattedAddress }.orEmpty()
            if (formatted.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertTrue(formatted.toString(), "12 Rue Didouche Mourad, Alger" in formatted)
        return activity
    }

    @Test
    fun addressBookListsTheAddressesTheBackendReturnsAndItsAddRowSavesAPlacePickedOnTheMap() {
        val book = openBookWithItsList()

        // a finger on the row's words
        val words = book.findViewById<TextView>(AddressIds.add_new_address_text)
        assertEquals("Add a new address", words.text.toString())
        val at = IntArray(2).also { words.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            book.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + words.width / 2f, at[1] + words.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        val mapIntent = shadowOf(app).nextStartedActivity
        assertEquals(MapActivity::class.java.name, mapIntent?.component?.className)

        // the map's place (where the device is) is named by the backend; confirmed, its form saves it as a new address
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        server.enqueue(MockResponse().setBody("""{"formatted_address":"5 Rue Larbi Ben Mhidi, Alger","country":"DZ"}"""))
        val map = Robolectric.buildActivity(MapActivity::class.java, mapIntent).setup().get()
        ShadowLooper.idleMainLooper()
        shadowOf(map.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.76; longitude = 3.06 })
        ShadowLooper.idleMainLooper()
        val geocode = server.takeRequest(5, TimeUnit.SECONDS)?.path.orEmpty()
        assertTrue(geocode, geocode.startsWith("/api/place?location=36.76"))
        var sheet: View? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            sheet = map.supportFragmentManager.findFragmentByTag(MapActivity::class.java.name)?.view
            if (sheet != null) break
            Thread.sleep(50)
        }
        // the sheet that offers the place is set aside; the map's confirm opens the confirm sheet, whose two buttons
        // each take a finger: "Choose another location" closes it, "Confirm" goes on to the new address's form
        sheet!!.findViewById<TextView>(AddressIds.tvSetAnotherLocation).also { assertEquals("Set another location", it.text.toString()) }.performClick()
        ShadowLooper.idleMainLooper()
        fun tapOnConfirmSheet(button: Int, words: String) {
            map.findViewById<View>(AddressIds.confirmLocationBTN).performClick()
            ShadowLooper.idleMainLooper()
            val view = map.supportFragmentManager.findFragmentByTag(MapActivity::class.java.name)!!.requireView().findViewById<TextView>(button)
            assertEquals(words, view.text.toString())
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.rootView.dispatchTouchEvent(
                    MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            }
            ShadowLooper.idleMainLooper()
        }
        tapOnConfirmSheet(AddressIds.btnChooseAddress, "Choose another location")
        assertEquals(null, map.supportFragmentManager.findFragmentByTag(MapActivity::class.java.name))
        assertEquals(null, shadowOf(map).nextStartedActivity)
        tapOnConfirmSheet(AddressIds.btnConfirmLocation, "Confirm")
        val formIntent = shadowOf(map).nextStartedActivity
        assertEquals(ManageAddressActivity::class.java.name, formIntent?.component?.className)
        val form = Robolectric.buildActivity(ManageAddressActivity::class.java, formIntent).setup().get()
        ShadowLooper.idleMainLooper()
        form.findViewById<TextInputLayout>(AddressIds.layoutLocationNameTv).editText!!.setText("Office")
        server.enqueue(MockResponse().setBody("""{"status":true}"""))
        form.findViewById<View>(AddressIds.btnSave).performClick()
        val saved = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /api/address-book", "${saved.method} ${saved.path}")
        val body = saved.body.readUtf8()
        assertTrue(body, body.contains("5 Rue Larbi Ben Mhidi, Alger") && body.contains("\"name\":\"Office\""))
    }

    @Test
    fun anAddressOfTheBookIsEditedInItsFormAndOffersItsDeletion() {
        val book = openBookWithItsList()
        val list = book.findViewById<RecyclerView>(AddressIds.addressList)
        ShadowLooper.idleMainLooper()
        // the book puts empty Home and Work rows ahead of the user's own
        val gym = (list.adapter as SuperAppAddressAdapter).differ.currentList.indexOfFirst { it.id == "a1" }
        list.scrollToPosition(gym)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(gym)!!.itemView.performClick()
        val started = shadowOf(book).nextStartedActivity
        assertEquals(ManageAddressActivity::class.java.name, started?.component?.className)
        val form = Robolectric.buildActivity(ManageAddressActivity::class.java, started).setup().get()

        val name = form.findViewById<TextInputLayout>(AddressIds.layoutLocationNameTv).editText!!
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (name.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("Gym", name.text.toString())
        name.setText("Gym 2")
        server.enqueue(MockResponse().setBody("""{"status":true}"""))
        form.findViewById<View>(AddressIds.btnSave).performClick()
        val saved = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PATCH /api/address-book/a1", "${saved.method} ${saved.path}")
        assertTrue(saved.body.readUtf8().contains("\"name\":\"Gym 2\""))

        form.findViewById<View>(AddressIds.ivDelete).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = form.supportFragmentManager.findFragmentByTag("DeleteAddress")!!.requireView()
        assertEquals("Are you sure you want to delete this address?", sheet.findViewById<TextView>(AddressIds.tvTitle).text.toString())
        assertEquals("Delete", sheet.findViewById<TextView>(AddressIds.btnDelete).text.toString())
    }
}
