/*
 * Builds the chat client and the Zendesk module from a Context, with a new instance made on each
 * call and nothing cached here.
 */
package com.melrivo.express.di

import android.content.Context
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.ChatConnectionConfig
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.UserType
import com.melrivo.express.utils.SecretKeys
import com.melrivo.zendesk.ZendeskModule

object ChatModule {

    /**
     * The connection setup comes from the default configuration for this same context, and the
     * client is fixed to the express push service and the express client user type.
     */
    fun provideMelrivoChat(context: Context): MelrivoChat {
        return MelrivoChat(
            context,
            FCMServices.MelrivoExpress,
            UserType.EXPRESS_CLIENT,
            ChatConnectionConfig.defaultConnectionConfig(context).getXMPPTCPConnectionConfigurationWrapper()
        )
    }

    /**
     * The channel ID is read from SecretKeys on each call, before the builder runs.
     */
    fun provideZendeskModule(context: Context): ZendeskModule {
        return ZendeskModule.Builder(context)
            .withChannelID(SecretKeys.zendeskChannelId())
            .build()
    }

}
