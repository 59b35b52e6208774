package com.lantevex.yassirfinancialservices.di.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The dispatchers and the long-lived scope of the wallet's graph. */
object CoroutineModule {
    fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun getDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun provideCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
