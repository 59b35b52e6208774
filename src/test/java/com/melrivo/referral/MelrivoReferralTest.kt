/*
 * Checks the referral entry point under Robolectric. After the base URL is set, start is called
 * from a host activity. The intent it records is used to build MelrivoReferralReactActivity. The
 * test then checks the props that sendData returns, the React root view in the content frame, and
 * that back finishes the screen.
 */
package com.melrivo.referral

import android.app.Activity
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class MelrivoReferralTest {

    @Test
    fun startOpensReactScreenWithTokenAndBaseUrl() {
        // Started from an activity, as the dashboard's menu does.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The trailing slash is kept, as the baseUrl assertion below expects it unchanged.
        MelrivoReferral.initBaseUrl("http://127.0.0.1:8080/")
        MelrivoReferral.start(host, "token-1")

        // Robolectric only records the started intent, so the activity is built from it to receive
        // its extras.
        val intent = Shadows.shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MelrivoReferralReactActivity::class.java, intent).setup().get()

        val props = activity.sendData()
        assertEquals("token-1", props.getString("token"))
        assertEquals("http://127.0.0.1:8080/", props.getString("baseUrl"))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The React root must be the first child of android.R.id.content.
        assertTrue(content.getChildAt(0) is ReactRootView)

        // Back closes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
