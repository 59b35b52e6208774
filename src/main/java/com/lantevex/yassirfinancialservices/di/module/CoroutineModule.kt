package com.lantevex.yassirfinancialservices.di.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The dispatchers and the long-lived scope of the wallet's graph. */
object CoroutineModule {
    /** What IoDispatcherFactory hands the repositories for their network and disk work. */
    fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /** What MainDispatcherFactory hands the long-lived scope and the QR code generation. */
    fun getDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun provideCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
