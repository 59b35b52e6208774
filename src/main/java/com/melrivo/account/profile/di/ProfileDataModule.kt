/*
 * Registers Koin factories that build authentication and account data handlers from injected
 * dependencies.
 */
package com.melrivo.account.profile.di

import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.dsl.module

val profileDataModule = module {
    // Factory creates a new handler on each request; get() resolves its argument.
    factory {
        AuthenticationDataHandler(get())
    }

    factory {
        AccountDataHandler(get())
    }
}
