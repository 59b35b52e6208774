/*
 * Checks, in one test, that both location-permission screens act on a tap of their allow button,
 * and that the location-selection sheet opens the manual map picker. Each sheet is shown on a bare
 * AppCompatActivity and the main looper is drained so the fragment's view exists. Then its button
 * is clicked and the looper is drained again, so that fragment results and started activities are
 * delivered before the asserts.
 */
package com.melrivo.dashboard

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.address.ui.superapp.MapActivity
import com.melrivo.dashboard.DashboardTestSupport.buildDashboard
import com.melrivo.dashboard.fragment.LocationPermissionBottomSheet
import com.melrivo.dashboard.presentation.location.LocationPermissionDialog
import com.melrivo.dashboard.presentation.location.LocationSelectionBottomSheet
import com.melrivo.storage.location.data.LocationStorage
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
import java.net.InetAddress

/** The location permission sheets and the choose-location sheet. */
@RunWith(RobolectricTestRunner::class)
class LocationSheetsTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun permissionSheetsReportTheAnswerAndTheSelectionSheetOpensManualChoice() {
        // There is no setUp, so the server starts here, before buildDashboard reads its URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        buildDashboard(host.application, server)
        var allowed = false
        // The first sheet reports its answer as a fragment result under its request key. The
        // listener is tied to host's lifecycle, and allowed stays false unless the bundle's
        // boolean is true.
        host.supportFragmentManager.setFragmentResultListener(
            LocationPermissionBottomSheet.REQUEST_LOCATION_PERMISSSION_REQUEST_KEY, host
        ) { _, bundle -> allowed = bundle.getBoolean(LocationPermissionBottomSheet.REQUEST_LOCATION_PERMISSSION_BUNDLE_KEY) }

        fun show(sheet: androidx.fragment.app.DialogFragment, button: Int) {
            sheet.show(host.supportFragmentManager, null)
            ShadowLooper.idleMainLooper()
            sheet.requireView().findViewById<View>(button).performClick()
            ShadowLooper.idleMainLooper()
        }
        show(LocationPermissionBottomSheet.newInstance(), ViewIds.requestLocationBsBtn)
        assertTrue(allowed)

        // This dialog's effect is not read from a fragment result. It is read back from
        // LocationStorage instead.
        show(LocationPermissionDialog.createInstance(), ViewIds.requestLocationBsBtn)
        assertTrue(LocationStorage(host).hasLocationInformation())

        show(LocationSelectionBottomSheet.newInstance(), ViewIds.manualLocationTile)
        // nextStartedActivity pops the intent that the sheet started from host, which is expected
        // to target MapActivity.
        assertEquals(MapActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
