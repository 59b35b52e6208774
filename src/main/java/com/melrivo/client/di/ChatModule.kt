package com.melrivo.client.di

import android.content.Context
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.UserType
import org.koin.dsl.module

object ChatModule {

    private val chatModule = module {
        // One MelrivoChat per Koin application, created on first request and shared afterwards.
        single{
            MelrivoChat(
                get<Context>(),
                FCMServices.MelrivoGo,
                UserType.RIDER
            )
        }
    }

    fun getChatModule() = chatModule
}
