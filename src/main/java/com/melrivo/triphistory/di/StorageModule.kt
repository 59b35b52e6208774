/*
 * Registers one shared AccountDataHandler, created on first request from the Context that the Koin
 * container supplies.
 */
package com.melrivo.triphistory.di

import android.content.Context
import com.melrivo.storage.account.data.AccountDataHandler
import org.koin.dsl.module

internal val storageModule = module {
    single {
        AccountDataHandler(
            context = get<Context>(),
        )
    }
}
