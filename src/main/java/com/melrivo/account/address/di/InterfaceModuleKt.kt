package com.melrivo.account.address.di

import com.melrivo.account.address.interfaces.RecentSearchRepository
import org.koin.dsl.module

fun createInterfaceModule(recentSearchRepository: RecentSearchRepository?) = module {
    // Without a provider set on the builder, only the express search screen, which needs one, fails.
    // Every lookup returns the caller's own instance; Koin never builds one.
    single<RecentSearchRepository> { recentSearchRepository!! }
}
