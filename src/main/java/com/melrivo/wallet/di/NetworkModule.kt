/*
 * Registers a factory that yields a new RetrofitProvider on each Koin request.
 */
package com.melrivo.wallet.di

import org.koin.dsl.module

object NetworkModule {

internal val networkModule = module {
    factory { RetrofitSourceDefinition(this, it) }
}
}
