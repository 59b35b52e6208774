package com.melrivo.express_common.di

import javax.inject.Qualifier

/** Marks the default dispatcher of CoroutineModule. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutineDispatcherDefault

/** Marks the long-lived scope of CoroutineModule. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutineScopeDefault
