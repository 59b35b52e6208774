/*
 * Registers Koin factories that create new authentication and account data handlers per injection,
 * each given a dependency resolved through get().
 */
package com.melrivo.account.profile.di

import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.dsl.module

/**
 * Module for injecting the required data handlers.
 */
val storageModule = module {
    factory {
        AuthenticationDataHandler(get())
    }

    factory {
        AccountDataHandler(get())
    }
}
