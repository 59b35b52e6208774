/*
 * Registers one shared account data handler and one shared authentication data handler, each built
 * with the application context.
 */
package com.melrivo.home.common.di

import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val accountAuthModule = module {
    single { AccountDataHandler(androidContext()) }
    single { AuthenticationDataHandler(androidContext()) }
}
