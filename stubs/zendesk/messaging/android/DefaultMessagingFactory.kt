// Stand-in for the Zendesk messaging SDK (not served): showMessaging opens the conversation screen.
package zendesk.messaging.android

import android.content.Context
import android.content.Intent
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context): Messaging = object : Messaging {
        override fun showMessaging(context: Context) {
            val intent = Intent(context, ConversationStandInActivity::class.java)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
