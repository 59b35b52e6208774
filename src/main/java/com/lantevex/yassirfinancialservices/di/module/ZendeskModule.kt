package com.lantevex.yassirfinancialservices.di.module

import android.content.Context
import zendesk.chat.Chat
import zendesk.core.Zendesk
import zendesk.support.Support

/** Zendesk's support and chat SDKs, as the wallet's support data source uses them. */
object ZendeskModule {
    fun provideZendesk(context: Context): Zendesk = Zendesk

    fun provideSupport(zendesk: Zendesk): Support = Support

    fun provideChat(context: Context): Chat = Chat
}
