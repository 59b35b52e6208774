/*
 * Registers three mapper classes with Koin as factories, so each injection request builds a new,
 * unshared mapper instance.
 */
package com.melrivo.dashboard.di

import com.melrivo.dashboard.domain.mappers.AccountEmailMapper
import com.melrivo.dashboard.domain.mappers.AddressMapper
import com.melrivo.dashboard.domain.mappers.LocationMapper
import org.koin.dsl.module

// Domain Module
val mapperModule = module {

    factory { AddressMapper() }
    factory { LocationMapper() }
    factory { AccountEmailMapper() }
}
