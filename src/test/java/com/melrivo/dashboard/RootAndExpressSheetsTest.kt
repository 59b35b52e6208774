/*
 * Shows two dialog fragments on a bare host with a built dashboard and checks their buttons. The
 * root warning must show its message string and run the dismiss action given to it. The express
 * link sheet must start a view intent for the URL it was created with. Each sheet is shown, then
 * the main looper is drained so its view exists before requireView is called.
 */
package com.melrivo.dashboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.dashboard.DashboardTestSupport.buildDashboard
import com.melrivo.dashboard.presentation.ExpressLinkFragment
import com.melrivo.dashboard.presentation.root_warning.RootWarningDialog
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

/** The rooted-device warning and the sheet that opens the express app's link. */
@RunWith(RobolectricTestRunner::class)
class RootAndExpressSheetsTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun rootWarningIsAcknowledgedAndExpressLinkOpens() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        buildDashboard(host.application, server)

        var acknowledged = false
        // The dismiss action is set before show. acknowledged only turns true if the button runs
        // it.
        val warning = RootWarningDialog().apply { setDismissAction { acknowledged = true } }
        warning.show(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        assertEquals(host.getString(R.string.rooted_device_warning_message),
            warning.requireView().findViewById<TextView>(ViewIds.rootWarningMessage).text.toString())
        warning.requireView().findViewById<View>(ViewIds.rootWarningButton).performClick()
        assertTrue(acknowledged)

        val link = ExpressLinkFragment.newInstance("https://express.app.example/download")
        link.show(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        link.requireView().findViewById<View>(ViewIds.get_express_app).performClick()
        // The intent is recorded on host, the activity the sheet was shown from.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://express.app.example/download", opened.dataString)
    }
}
