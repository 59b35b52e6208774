package com.melrivo.triphistory.di

import com.melrivo.storage.account.data.AccountDataHandler
import org.koin.dsl.module

val dataHandlerModule = module {
    // bind `AccountDataHandler` as single instance
    single {
        // The constructor argument is resolved from whichever loaded module declares its type.
        AccountDataHandler(get())
    }
}
