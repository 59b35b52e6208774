// Stand-in for the Zendesk messaging SDK's entry point (not served by the registry): only the
// members the app calls. Initialization checks the channel key and keeps the messaging that the
// given factory makes; a() and e() keep the minified names the app calls (getInstance, messaging).
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor(private val messaging: Messaging) {

    fun e(): Messaging = messaging

    companion object {
        private var instance: Zendesk? = null

        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: (Zendesk) -> Unit,
            failureCallback: (Throwable) -> Unit,
            messagingFactory: MessagingFactory
        ) {
            if (channelKey.isBlank()) {
                failureCallback(IllegalArgumentException("Invalid channel key"))
                return
            }
            val zendesk = Zendesk(messagingFactory.create(context.applicationContext))
            instance = zendesk
            successCallback(zendesk)
        }

        fun a(): Zendesk = instance ?: throw IllegalStateException("Zendesk is not initialized")
    }
}
