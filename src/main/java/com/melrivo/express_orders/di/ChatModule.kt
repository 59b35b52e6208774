package com.melrivo.express_orders.di

import com.melrivo.android.chat.MelrivoChat
import com.melrivo.express_orders.ExpressOrders
import com.melrivo.zendesk.ZendeskModule

/**
 * Both chat clients are read from ExpressOrders.requireInstance() on every call.
 */
internal class ChatModule {
    fun provideMelrivoChat(): MelrivoChat = ExpressOrders.requireInstance().melrivoChat

    fun provideZendeskChat(): ZendeskModule = ExpressOrders.requireInstance().zendesk
}
