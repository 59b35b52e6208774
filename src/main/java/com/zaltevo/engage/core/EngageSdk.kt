package com.zaltevo.engage.core

import android.content.Context
import com.zaltevo.engage.core.challenge.DirectChallenge
import com.zaltevo.engage.core.challenge.RegistrationQueue
import com.zaltevo.engage.core.di.KoinStarter
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** Restarts the SDK, so its configuration and remote config are read again. */
object EngageSdk {
    fun reinitialize() {
        val context = GlobalContext.getOrNull()?.get<Context>() ?: return
        stopKoin()
        DirectChallenge.instance = null
        RegistrationQueue.instance = null
        KoinStarter(context)
    }
}
