package com.melrivo.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.launchdarkly.sdk.LDValue
import com.melrivo.account.address.AddressIds
import com.melrivo.account.address.ui.superapp.AddressBookActivity
import com.melrivo.account.address.ui.superapp.MapActivity
import com.melrivo.account.address.ui.superapp.SearchAddressActivity
import com.launchdarkly.sdk.android.LDClient
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.activity.MelrivoActivity
import com.melrivo.activity.data.model.ActivityRoute
import com.melrivo.activity.presentation.UserActivity
import com.melrivo.client.App
import com.melrivo.dashboard.DashboardTestSupport.freshChoreographer
import com.melrivo.dashboard.DashboardTestSupport.waitForText
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.dashboard.presentation.gameball.ui.GameballOverlay
import com.melrivo.dashboard.presentation.home.HomeFragment2
import com.melrivo.dashboard.presentation.location.LocationPermissionDialog
import com.melrivo.dashboard.presentation.location.LocationSelectionBottomSheet
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.dashboard.presentation.root_warning.RootWarningDialog
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.darkstore.R as MarketR
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity
import com.melrivo.express_cart.awaitTexts
import com.melrivo.express_cart.graph
import com.melrivo.express_cart.signIn
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.ui.common.DarkStoreActivity
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.SelectedStore
import com.melrivo.home.HomeModule
import com.melrivo.home.databinding.HomeHeaderBinding
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.onboarding.activities.OnBoardingActivity
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.triphistory.ui.TripDetailsActivity
import com.melrivo.vtcservice.ui.tripDetails.TripDetailsFragment
import com.melrivo.vtcservice.ViewIds as VtcIds
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.wallet.ui.SplashPinActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import pub.devrel.easypermissions.RationaleDialogFragmentCompat
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The super-app home: the shell that MelrivoDashboard opens for a signed-in user (as LoginActivity
 * and the links do) hosts HomeFragment2, on a local backend that App's settings point at before App builds the parts.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardShellTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun signIn() = runBlocking {
        AuthenticationDataHandler(app).saveToken("t-1")
        AuthenticationDataHandler(app).saveIsoCode("DZ")
        AccountDataHandler(app).setUserProfile(UserProfileDAO(userID = "u1", firstName = "Amine", phone = "+213555123456"))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        freshChoreographer()
    }

    /** The dashboard as MelrivoDashboard opens it, with a link when one is given. */
    private fun openShell(link: Uri? = null): DashboardActivity = shell(link).get()

    private fun shell(link: Uri? = null): ActivityController<DashboardActivity> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoDashboard.getInstance().openDashboardLink(host, link)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
    }

    private fun DashboardActivity.home() = supportFragmentManager.findFragmentById(ViewIds.fragment_container) as HomeFragment2

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!check()) {
            assertTrue("$what; requests: $requests", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun started(from: android.app.Activity, expected: Class<*>): Intent {
        var intent: Intent? = null
        waitFor("${expected.simpleName} started") {
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break)
                .takeIf { it.component?.className == expected.name }
            intent != null
        }
        return intent!!
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the home's widget that shows [text], scrolling the home's list to it. */
    private fun DashboardActivity.tapText(text: String) {
        val list = views(window.decorView).filterIsInstance<RecyclerView>().first()
        var view: View? = null
        waitFor("\"$text\" shown") {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                ShadowLooper.idleMainLooper()
                view = views(list).firstOrNull { it is TextView && it.text.toString() == text }
                if (view != null) break
            }
            view != null
        }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun DashboardActivity.sheet(type: Class<out DialogFragment>) =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isAdded }

    @Test
    fun homeShowsTheBackendsWidgetsAndAV2WalletWidgetOpensTheV2Wallet() {
        val shell = openShell()
        assertTrue(shell.home().isAdded)
        waitForText("Rides")
        waitForText("Food")
        val list = views(shell.window.decorView).filterIsInstance<RecyclerView>().first()
        var wallet: HomeHeaderBinding? = null
        waitFor("wallet widget shown") {
            wallet = views(list).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? HomeHeaderBinding }
            wallet != null
        }
        wallet!!.root.performClick()
        started(shell, SplashPinActivity::class.java)
    }

    @Test
    fun rideTilesAndRequestAgainOpenTheRideHost() {
        val shell = openShell()
        waitForText("Rides").click()
        val normal = started(shell, RideHailingActivity::class.java)
        assertEquals(RideHailingEntryPoint.NormalFlow, normal.getParcelableExtra<RideHailingEntryPoint>("vtc_navigation_keyParam"))
        waitForText("Schedule").click()
        val schedule = started(shell, RideHailingActivity::class.java)
        assertEquals(RideHailingEntryPoint.ScheduleRide, schedule.getParcelableExtra<RideHailingEntryPoint>("vtc_navigation_keyParam"))

        // "My activity"'s request-again entry, as its trip card hands it on.
        val pickup = android.location.Location("").apply { latitude = 36.75; longitude = 3.06 }
        val destination = android.location.Location("").apply { latitude = 36.7; longitude = 3.2 }
        MelrivoActivity.getInstance().vtcActionListener(ActivityRoute.ReRequestRoute(pickup, "Alger Centre", destination, "Hydra", serviceId = "s1"))
        val again = started(shell, RideHailingActivity::class.java)
        val point = again.getParcelableExtra<RideHailingEntryPoint>("vtc_navigation_keyParam") as RideHailingEntryPoint.RequestAgain
        assertEquals("Hydra" to "s1", point.destinationAddress to point.serviceId)
    }

    @Test
    fun expressAndMarketTilesAndMyActivityOpenTheirScreens() {
        val controller = shell()
        val shell = controller.get()
        waitForText("Food").click()
        assertEquals("555123456", started(shell, MelrivoExpressActivity::class.java).getStringExtra("auth_phone_number"))
        shell.tapText("Corner Market")
        val market = Robolectric.buildActivity(MelrivoExpressActivity::class.java, started(shell, MelrivoExpressActivity::class.java))
        // Express opens on the market: the home's nearest dark store.
        assertEquals("ds1", (ExpressStoreExplore.requireInstance().storeSelection.value as SelectedStore.HomeRoute).store.id)
        // The ongoing-activity widget's "show more" hands on to the home, as its tap does.
        HomeModule.getInstance().onRetry!!.invoke()
        started(shell, UserActivity::class.java)

        // Express's home opens the market on that store: its home shows the store that the store info names,
        // asked for the express user whom the tile's phone signed in.
        ShadowChoreographer.setPaused(true)
        try {
            controller.pause()
            market.setup()
            val store = Robolectric.buildActivity(DarkStoreActivity::class.java, started(market.get(), DarkStoreActivity::class.java)).setup()
            try {
                awaitTexts(store.get()) { store.get().findViewById<View>(MarketR.id.inc_view)?.findViewById<TextView>(MarketR.id.tv_title)?.text?.toString() == "Corner Market" }
            } finally {
                store.pause().stop().destroy()
            }
            assertTrue(requests.toString(), requests.any { it.startsWith("POST /mobile/users/v2/darkstores/ds1 {\"user_id\":\"u1\"") })
        } finally {
            market.pause().stop().destroy()
            ShadowChoreographer.setPaused(false)
        }
    }

    /**
     * Express from the shell: the Food tile's first open shows express's home at the address the user picks
     * (App builds the picker, which follows the activities, as it starts), and back in the shell the Food tile opens
     * express again (the shell takes back the one-home handlers that express's home had set).
     */
    @Test
    fun theFoodTileOpensExpressAtThePickedAddressAndAgainOnceBack() {
        // A user whom express knows (signed in to it before); the phone that the tile hands express signs them in again.
        app.signIn()
        val shell = shell()
        waitForText("Food").click()
        val express = Robolectric.buildActivity(MelrivoExpressActivity::class.java, started(shell.get(), MelrivoExpressActivity::class.java))
        // Frames run only as the clock moves (express's loading placeholders animate without end).
        ShadowChoreographer.setPaused(true)
        try {
            shell.pause()
            express.setup()
            started(express.get(), SelectAddressActivity::class.java)
            runBlocking {
                app.graph.addressInteractorProvider.get().saveAddress(Address2(type = Address2.AddressType.SAVED, id = "a1",
                    lat = 34.02, lng = -6.84, label = "Home", address = "12 Palm Street"))
            }
            awaitTexts(express.get()) { "12 Palm Street" in it }

            express.pause()
            shell.resume()
            waitForText("Food").click()
            started(shell.get(), MelrivoExpressActivity::class.java)
        } finally {
            express.pause().stop().destroy()
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun locationBarOpensTheLocationSheets() {
        val shell = openShell()
        shell.home().binding.locationView.performClick()
        ShadowLooper.idleMainLooper()
        val selection = shell.sheet(LocationSelectionBottomSheet::class.java) as LocationSelectionBottomSheet
        // Current location without the permission, which the user declined once: the shell asks with its permission sheet.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION, true)
        selection.requireView().findViewById<View>(ViewIds.currentLocationTile).performClick()
        waitFor("permission sheet") { shell.sheet(LocationPermissionDialog::class.java) != null }

        // Its allow: the reason (declined once), then the permission request; granted, the device's place
        // is the home's: its location bar asks for the place's address, and its widgets are fetched again.
        shell.sheet(LocationPermissionDialog::class.java)!!.requireView().findViewById<View>(ViewIds.requestLocationBsBtn).performClick()
        ShadowLooper.idleMainLooper()
        val reason = shell.supportFragmentManager.findFragmentByTag(RationaleDialogFragmentCompat.TAG) as DialogFragment
        (reason.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(shell).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        shell.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        ShadowLooper.idleMainLooper()
        val fetches = synchronized(requests) { requests.count { it.startsWith("GET /configuration") } }
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.75; longitude = 3.06 })
        waitFor("home fetched for the device's place") {
            synchronized(requests) { "GET /public/api/v1/locations/geocode?location=36.75%2C3.06&lang=en" in requests && requests.count { it.startsWith("GET /configuration") } > fetches }
        }
        // The home loaded for the place, the location bar names the place.
        waitFor("place shown") { shell.home().binding.locationView.binding.locationLabel.text.toString() == "12 Rue Didouche Mourad, Alger" }
    }

    @Test
    fun aRootedDeviceShowsTheRootWarning() {
        // A build signed with test keys answers rooted (a host with su answers so as well).
        ShadowBuild.setTags("test-keys")
        val shell = openShell()
        waitFor("root warning") { shell.sheet(RootWarningDialog::class.java) != null }
    }

    /** With the flag that blocks rooted devices on, the warning keeps the app shut: no button, and no app data asked for. */
    @Test
    fun aRootedDeviceThatTheFlagBlocksKeepsAWarningWithoutItsButtonAndLoadsNothing() {
        ShadowBuild.setTags("test-keys")
        val appData = { synchronized(requests) { requests.count { it.startsWith("GET /public/api/v1/pub/b2c/rider/appdata/global") } } }
        val before = appData()
        // The flag service's answer, as the dashboard holds it.
        LDClient.get().serveFlag(FeatureFlag.BLOCK_ROOTED_DEVICE.key, LDValue.of(true))
        MelrivoDashboard.getInstance().setFeatureFlag(FeatureFlag.BLOCK_ROOTED_DEVICE.key, true)
        try {
            val shell = openShell()
            waitFor("root warning") { shell.sheet(RootWarningDialog::class.java)?.view != null }
            val warning = shell.sheet(RootWarningDialog::class.java)!!.requireView()
            assertEquals(app.getString(R.string.rooted_device_warning_message_fully_block),
                warning.findViewById<TextView>(ViewIds.rootWarningMessage).text.toString())
            assertEquals(View.GONE, warning.findViewById<View>(ViewIds.rootWarningButton).visibility)
            // The shell's start has its time to ask for the app's data.
            val deadline = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertEquals(requests.toString(), before, appData())
        } finally {
            LDClient.get().serveFlag(FeatureFlag.BLOCK_ROOTED_DEVICE.key, LDValue.of(false))
            MelrivoDashboard.getInstance().setFeatureFlag(FeatureFlag.BLOCK_ROOTED_DEVICE.key, false)
        }
    }

    @Test
    fun gameballLoadsThePlayersPointsIntoTheHomeAndTheReferralRowOpensItsScreen() {
        // App's Gameball settings, and the flag that shows points in Algeria.
        LDClient.get().serveFlag("GAMEBALL_ANDROID_POINTS_IN_AVATAR", LDValue.buildArray().add("DZ").build())
        val shell = openShell()
        waitFor("points shown") {
            views(shell.home().binding.locationView).any { it is TextView && it.isShown && it.text.toString() == "1.5K" }
        }
        assertTrue(requests.toString(), requests.contains("GET /api/v3.0/integrations/player/u1/balance"))
        shell.openProfile().row(app.getString(R.string.referral)).performClick()
        waitFor("referral shown") { com.gameball.gameball.a.g(app).lastShown == ("u1" to "details_referral") }
    }

    @Test
    fun pointsInThousandsKeepTheirTenth() {
        assertEquals("1.3K", GameballOverlay.formatPoints(1_300))
    }

    /** The chat flag that the run served reaches the ride SDK through the shell: the active trip's screen offers the chat. */
    @Test
    fun theActiveTripsScreenShowsTheChatButton() {
        val shell = openShell()
        waitForText("Rides").click()
        val ride = Robolectric.buildActivity(RideHailingActivity::class.java, started(shell, RideHailingActivity::class.java)).setup().get()
        fun fragments(m: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = m.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // Shown with the chat's state: its icon once connected, else its connecting bar.
        waitFor("chat button shown") {
            fragments(ride.supportFragmentManager).filterIsInstance<TripDetailsFragment>().mapNotNull { it.view }.any { v ->
                v.findViewById<View>(VtcIds.viewChatDriver).isShown &&
                    listOf(VtcIds.iconChat, VtcIds.iconChatCharging).any { v.findViewById<View>(it).visibility == View.GONE }
            }
        }
    }

    @Test
    fun theBannersButtonActsFromTheHome() {
        val shell = openShell()
        // The in-flow banner's button hands its action on to the notification center, as its tap does.
        NotificationCenter.requireInstance().onPairClick("https://offers.example/spring", "IN_WEB")
        val opened = shadowOf(shell).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://offers.example/spring", opened.action to opened.dataString)
    }

    @Test
    fun aLinkGivenToTheDashboardOpensItsScreen() {
        val shell = openShell(Uri.parse("https://www.rides.example/ride/trips?tripId=t7"))
        assertEquals("t7", started(shell, TripDetailsActivity::class.java).getStringExtra("trip.id"))
        // An express link: express's handler opens the order's tracking in the express host.
        val express = openShell(Uri.parse("https://express.example/track_order/o7"))
        var opened: Intent? = null
        waitFor("express link opened") {
            opened = shadowOf(express).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: opened
            opened != null
        }
        assertEquals("melrivo.express://app/track_order/o7", opened!!.dataString)
    }

    /** A finger on [view]'s middle as the screen shows it (as AddressBookTest.tap). */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    private fun DashboardActivity.openProfile(): ProfileActivity {
        tap(home().binding.locationView.binding.cardProfile)
        return Robolectric.buildActivity(ProfileActivity::class.java, started(this, ProfileActivity::class.java)).setup().get()
    }

    /** The profile's menu row that shows [text]. */
    private fun ProfileActivity.row(text: String): View {
        var row: View? = null
        waitFor("\"$text\" row") {
            row = views(window.decorView).firstOrNull { it is TextView && it.text.toString() == text }
            row != null
        }
        // The rows drop a tap within 1 s of the clock's start (their double-tap guard); a device's clock is long past it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    @Test
    fun theProfileOpenedFromTheHomeListsItsMenuRowsAndARowActs() {
        val profile = openShell().openProfile()
        profile.row(app.getString(R.string.dp_personal_information))
        // The address book and "My activity", whose flags the run served; a row acts: the dashboard's menu action opens its screen.
        profile.row(app.getString(R.string.dp_address_book))
        profile.row(app.getString(R.string.dp_activity)).performClick()
        started(profile, UserActivity::class.java)
    }

    /** A confirmed log out: the profile closes only once the sign-in is cleared and onboarding has opened. */
    @Test
    fun aConfirmedLogOutClearsTheSignInAndOpensOnboarding() {
        val shell = openShell()
        tap(shell.home().binding.locationView.binding.cardProfile)
        val controller = Robolectric.buildActivity(ProfileActivity::class.java, started(shell, ProfileActivity::class.java)).setup()
        val profile = controller.get()
        profile.row(app.getString(R.string.dp_logout)).performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The system destroys a finishing screen, and with it the work that the screen still runs.
        waitFor("profile finishing") { profile.isFinishing }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        val opened = generateSequence { shadowOf(profile).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), OnBoardingActivity::class.java.name in opened)
        assertEquals(null, runBlocking { AuthenticationDataHandler(app).getToken() })
    }

    /** The profile's address book row opens the book; its add row's map opens the search, which lists the places found for a typed text. */
    @Test
    fun theAddressBooksSearchShowsThePlacesFoundForTheTypedText() {
        val profile = openShell().openProfile()
        profile.row(app.getString(R.string.dp_address_book)).performClick()
        val book = Robolectric.buildActivity(AddressBookActivity::class.java, started(profile, AddressBookActivity::class.java)).setup().get()
        generateSequence(book.findViewById<View>(AddressIds.add_new_address_text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val map = Robolectric.buildActivity(MapActivity::class.java, started(book, MapActivity::class.java)).setup().get()
        map.findViewById<View>(AddressIds.addressField).performClick()
        val search = Robolectric.buildActivity(SearchAddressActivity::class.java, started(map, SearchAddressActivity::class.java)).setup().get()
        search.findViewById<EditText>(AddressIds.searchTextField).setText("Didouche")
        val results = search.findViewById<RecyclerView>(AddressIds.searchResultsList)
        waitFor("search results shown") { views(results).any { it is TextView && it.isShown && it.text.toString() == "Rue Didouche Mourad" } }
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /api/place/search?") && "input=Didouche" in it })
    }

    companion object {
        private val server = MockWebServer()
        private val requests = mutableListOf<String>()
        private val backend = mapOf(
            "/configuration" to """[
                {"_id":"services","class":"SERVICE_COMPONENT","services":[
                    {"_id":"ride","platform":"MELRIVO_VTC","title":"Rides","icon":"","link":"","serviceId":"r1","service":"ride","order":1},
                    {"_id":"schedule","platform":"MELRIVO_VTC","title":"Schedule","icon":"","link":"https://rider-link.example/schedule","serviceId":"r2","service":"ride","order":2},
                    {"_id":"food","platform":"MELRIVO_EXPRESS","title":"Food","icon":"","link":"","serviceId":"f1","service":"food","order":3}]},
                {"_id":"market","class":"SINGLE_SERVICE","type":"MARKET","name":"Corner Market","action":{"link":"","target":"IN_APP"}},
                {"_id":"wallet","class":"WIDGET","platform":"MELRIVO_WALLET","settings":{"version":"v2","transferActive":true}}]""",
            "/mobile/users/v2/darkstores/ds1" to """{"display_name":"Corner Market","store_status":true,"currency_symbol":"DA",
                "country":{"code":"DZ","name":"Algeria"},"delivery_time":"20-30","promo":{"free_delivery":true},"minimum_cart":50.0}""",
            "/delivery/nearest-darkstore" to """{"success":true,"dark_store":{"_id":"ds1","name":"Corner Market"}}""",
            "/public/api/v1/pub/b2c/rider/appdata/global" to """{"availableSmsCountry":[{"cca2":"DZ","country":"DZA"}],
                "fidelity_pm":{"fidelity_allowed":true,"gameball_referral_countries":["DZ"],"gameball_loyalty_countries":["DZ"]}}""",
            "/api/profile" to """{"user":"u1","phone":"+213555123456","firstname":"Amine","referralCode":"AMINE1"}""",
            "/api/v3.0/integrations/player/u1/balance" to """{"pointsBalance":1500}""",
            "/public/api/v1/locations/geocode" to """{"formatted_address":"12 Rue Didouche Mourad, Alger","country":"DZA"}""",
            "/api/place/search" to """{"status":"OK","predictions":[{"description":"Rue Didouche Mourad, Alger","id":"p1","place_id":"p1",
                "reference":"p1","structured_formatting":{"main_text":"Rue Didouche Mourad","secondary_text":"Alger"}}]}""",
            "/public/api/v1/b2c/rider/trips/v3/active-trip" to """{"trip":{"_id":"trip-7","status":"ACCEPTED","progress_status":"ACCEPTED",
                "driver_profile":{"driver":"driver-3"},"pickup":{"lat":36.75,"lng":3.05,"formatted_address":"Hydra"},
                "destination":{"lat":36.7,"lng":3.0,"formatted_address":"Kouba"}}}""",
            // express's login with the phone that the Food tile hands it
            "/users/updateInfo" to """{"status":"1","user_id":"u1","user_name":"Amine","last_name":"Haddad","email":"amine@example.com",
                "country_code":"+213","phone_number":"555123456","wallet_amount":0,"token":"t1"}""",
        )

        /** The local backend, started before App starts, and App's base-URL settings pointed at it; the flags served. */
        @BeforeClass @JvmStatic
        fun startTheBackend() {
            // The flag service's answers: the trip's chat, the profile's address book and "My activity" are on.
            listOf("chat", "address_management_feature_flag", "unified_activity_feature_flag").forEach { LDClient.get().serveFlag(it, LDValue.of(true)) }
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    synchronized(requests) { requests.add("${request.method} ${request.path} ${request.body.readUtf8()}".trim()) }
                    return backend[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val url = server.url("/").toString()
            App.ONE_APP_URL = url; App.AUTH_URL = url; App.ADDRESS_URL = url; App.PROFILE_URL = url + "api/profile"
            App.LOYALTY_URL = url; App.PAYMENT_URL = url.removeSuffix("/"); App.WALLET_URL = url; App.YFS_URL = url
            App.EXPRESS_URL = url; App.EXPRESS_IMAGES_URL = url; App.DARKSTORE_URL = url; App.VTC_URL = url
            App.VTC_SOCKET_URL = url; App.DASHBOARD_URL = url; App.GAMEBALL_URL = url
        }

        @AfterClass @JvmStatic
        fun stopTheBackend() = server.shutdown()
    }
}
