package com.melrivo.account.profile.di

import com.melrivo.account.profile.repository.Repository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Create a Koin module for the profilerepository operations ( endpoints , services )
 */
val profileRepositoryModule = module {
    // The second argument resolves only from a definition qualified "profileUrl".
    single { Repository(get(), get(named("profileUrl"))) }
}
