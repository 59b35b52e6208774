package com.melrivo.triphistory.di

import com.melrivo.storage.account.data.AccountDataHandler
import org.koin.dsl.module

fun getDataHandlerModule() = module {
    // bind `AccountDataHandler` as single instance
    single {
        // The constructor argument is resolved from whichever loaded module declares its type.
        AccountDataHandler(get())
    }
}
