/*
 * Registers one shared Repository built from the app context and five Koin-resolved values.
 */
package com.melrivo.auth.di

import com.melrivo.auth.repository.Repository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoryModule = module {

    single {
        Repository(
            androidContext(),
            get(),
            get(),
            get(),
            get(named("requestPinUrl")),
            get(named("checkPinUrl"))
        )
    }

}
