/*
 * Starts a bare activity, fires a Web Interstitial action through Leanplum's internal trigger,
 * then reads the newest Robolectric dialog and checks the WebView inside it.
 */
package com.melrivo.client

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import com.leanplum.ActionContext
import com.leanplum.internal.LeanplumInternal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A Leanplum web interstitial message, through the action App registers, shows its page with JavaScript on. */
@RunWith(RobolectricTestRunner::class)
class WebInterstitialTest {

    @Test
    fun interstitialShowsMessagePageWithJavaScript() {
        Robolectric.buildActivity(Activity::class.java).setup()
        LeanplumInternal.triggerAction(ActionContext(
            "Web Interstitial",
            mapOf("URL" to "https://offers.example/welcome", "Close URL" to "http://leanplum/close", "Has dismiss button" to true),
            "message-1"
        ))
        // Runs whatever the action queued on the main thread before the dialog is looked up.
        ShadowLooper.idleMainLooper()

        val interstitial = ShadowDialog.getLatestDialog() as JsWebInterstitialController
        assertTrue(interstitial.isShowing)
        // The page is the container view's first child; the cast fails if another view comes
        // first.
        val page = interstitial.contentView.findViewById<ViewGroup>(R.id.container_view).getChildAt(0) as WebView
        assertTrue(page.settings.javaScriptEnabled)
        // Robolectric's WebView shadow records the URL given to loadUrl without fetching it.
        assertEquals("https://offers.example/welcome", shadowOf(page).lastLoadedUrl)
    }
}
