// Stand-in for the Zendesk messaging SDK (not served): the messaging the app shows.
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun showMessaging(context: Context)
}

/** Makes the Messaging that Zendesk.initialize keeps. */
fun interface MessagingFactory {
    fun create(context: Context): Messaging
}
