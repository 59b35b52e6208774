package com.melrivo.account.address.di

import com.melrivo.account.address.interfaces.RecentSearchRepository
import org.koin.dsl.module

fun createInterfaceModule(recentSearchRepository: RecentSearchRepository?) = module {
    // Every lookup returns the caller's own instance; Koin never builds one.
    single<RecentSearchRepository> { recentSearchRepository }
}
