/*
 * Checks that showMessaging starts ConversationStandInActivity from the caller, and that the
 * header image set on the module beforehand appears in that screen's headerImage view. The module
 * is taken already built with requireInstance.
 */
package com.melrivo.zendesk

import android.app.Activity
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.messaging.android.ConversationStandInActivity

@RunWith(RobolectricTestRunner::class)
class ZendeskModuleTest {

    @Test
    fun showMessagingOpensConversationWithTheAppHeader() {
        // App builds the module at start; the dashboard sets the header image.
        val zendesk = ZendeskModule.requireInstance()
        // Any drawable will do; the test only checks that the header view ends up with one.
        zendesk.setMessagingHeaderImage(android.R.drawable.ic_dialog_info)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        zendesk.showMessaging(caller)

        val started = shadowOf(caller).nextStartedActivity
        assertEquals(ConversationStandInActivity::class.java.name, started.component!!.className)
        // Built from the started intent, so the screen gets the same extras that showMessaging put
        // on it.
        val screen = Robolectric.buildActivity(ConversationStandInActivity::class.java, started).setup().get()
        assertNotNull(screen.findViewById<ImageView>(R.id.headerImage).drawable)
    }
}
