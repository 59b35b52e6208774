/*
 * Registers a factory that builds a new Repository on each lookup. Five constructor arguments are
 * URL strings resolved by qualifier, and the other four are resolved by type.
 */
package com.melrivo.account.address.di

import com.melrivo.account.address.repository.Repository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoryModule = module {
    factory<Repository> {
        Repository(
            get(),
            get(),
            get(named("addressUrl")),
            get(named("placeUrl")),
            get(named("userAddressUrl")),
            get(named("searchPlaceUrl")),
            get(named("placeDetailsUrl")),
            get(),
            get()
        )
    }
}
