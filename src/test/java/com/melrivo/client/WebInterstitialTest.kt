package com.melrivo.client

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import com.leanplum.ActionContext
import com.leanplum.messagetemplates.options.WebInterstitialOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6: a Leanplum web interstitial message shows its page with JavaScript on. */
@RunWith(RobolectricTestRunner::class)
class WebInterstitialTest {

    @Test
    fun interstitialShowsMessagePageWithJavaScript() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val message = ActionContext(
            "Web Interstitial",
            mapOf("URL" to "https://offers.example/welcome", "Close URL" to "http://leanplum/close", "Has dismiss button" to true),
            "message-1"
        )
        val interstitial = JsWebInterstitialController(activity, WebInterstitialOptions(message))
        interstitial.show()

        assertTrue(interstitial.isShowing)
        val page = interstitial.contentView.findViewById<ViewGroup>(R.id.container_view).getChildAt(0) as WebView
        assertTrue(page.settings.javaScriptEnabled)
        assertEquals("https://offers.example/welcome", shadowOf(page).lastLoadedUrl)
    }
}
