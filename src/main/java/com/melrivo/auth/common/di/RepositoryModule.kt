/*
 * Registers the Repository as a lazily created Koin singleton, resolving most dependencies by type
 * and three URL values by qualifier name.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.domain.repository.Repository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val repositoryModule = module(createdAtStart = false) {

    single<Repository> { Repository(
        androidContext(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(named("requestPinUrl")),
        get(named("checkPinUrl")),
        get(named("otpCountryListUrl")),
    ) }
}
fun getRepositoryModule() = repositoryModule
