/*
 * Registers a single Koin UserProfileRepository whose service, mappers and account data handler
 * come from the container, with its URL resolved by the "profileUrl" qualifier.
 */
package com.melrivo.account.profile.di

import com.melrivo.account.profile.repository.UserProfileRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val profileModule = module {

    single {
        UserProfileRepository(
            profileService = get(),
            profileUrl = get(named("profileUrl")),
            accountDataHandler = get(),
            userProfileDTOMapper = get(),
            userProfileDAOMapper = get()
        )
    }
}
