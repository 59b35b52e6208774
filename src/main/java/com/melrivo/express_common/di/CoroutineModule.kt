/*
 * Supplies the app-wide default background dispatcher and a long-lived coroutine scope built on
 * it, each selected by its qualifier annotation.
 */
package com.melrivo.express_common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

    @Provides
    @CoroutineDispatcherDefault
    fun provideDispatcher(): CoroutineDispatcher{
        return Dispatchers.Default
    }

    @Provides
    @CoroutineScopeDefault
    fun createScope(@CoroutineDispatcherDefault dispatcher: CoroutineDispatcher): CoroutineScope{
        // SupervisorJob stops a failing child coroutine from cancelling its siblings or the scope;
        // nothing here ever cancels the scope.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}
