/*
 * Wraps Zendesk messaging setup in a process-wide singleton. A Builder collects the channel ID,
 * and build() constructs the module. The module registers itself as the shared instance and starts
 * SDK initialization, whose success or failure is only logged. Other code gets the module through
 * requireInstance and reads the stored header image, bot image and user data.
 */
package com.melrivo.zendesk

import android.app.Activity
import android.content.Context
import android.util.Log
import com.melrivo.zendesk.models.UserData
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

class ZendeskModule private constructor(context: Context, builder: Builder) {
    /**
     * This must stay above the init block, since initializers run in declaration order. Because
     * channelID is lateinit, calling build() without withChannelID throws here.
     */
    private val channelId = builder.channelID

    init {
        // This is set before initialization finishes, so requireInstance succeeds even if
        // initialization later fails. Each build replaces the previous instance.
        instance = this
        Zendesk.initialize(
            context,
            channelId,
            ::onInitializationSuccess,
            ::onInitializationFailure,
            DefaultMessagingFactory()
        )
    }

    var messagingHeaderImage: Int? = null
        private set
    var messagingBotImage: Int? = null
        private set
    var userData: UserData? = null
        private set

    fun setMessagingHeaderImage(image: Int) {
        messagingHeaderImage = image
    }

    fun setMessaggingBotImage(image: Int) {
        messagingBotImage = image
    }

    fun setUserData(userData: UserData) {
        this.userData = userData
    }

    fun showMessaging(activity: Activity) {
        Zendesk.a().e().showMessaging(activity)
    }

    class Builder(
        private val context: Context,
    ) {
        lateinit var channelID: String

        fun withChannelID(channelID: String): Builder {
            this.channelID = channelID
            return this
        }

        fun build(): ZendeskModule {
            return ZendeskModule(context, builder = this)
        }

    }

    companion object {
        private var instance: ZendeskModule? = null
        /**
         * Throws until build() has run once.
         */
        fun requireInstance(): ZendeskModule {
            return this.instance
                ?: throw RuntimeException("zendesk module isn't initialized yet.")
        }

        private fun onInitializationSuccess(result: Zendesk) {
            Log.i(TAG, "Initialization successful")
        }

        private fun onInitializationFailure(error: Throwable) {
            Log.e(TAG, "Initialization failed", error)
        }

        private const val TAG = "ZendeskModule"
    }
}
