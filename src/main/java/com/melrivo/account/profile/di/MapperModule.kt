/*
 * Registers Koin factory definitions for the profile mappers, so each injection builds a new
 * instance. The six mappers that take a constructor argument resolve it through get() from
 * whatever the Koin graph holds when they are resolved.
 */
package com.melrivo.account.profile.di

import com.melrivo.account.profile.mapper.DataDaoMapper
import com.melrivo.account.profile.mapper.DataDtoMapper
import com.melrivo.account.profile.mapper.ProfileDaoMapper
import com.melrivo.account.profile.mapper.ProfileDtoMapper
import com.melrivo.account.profile.mapper.ProfileListDaoMapper
import com.melrivo.account.profile.mapper.ProfileListDtoMapper
import com.melrivo.account.profile.mapper.ScopeListDaoMapper
import com.melrivo.account.profile.mapper.ScopeListDtoMapper
import org.koin.dsl.module

/**
 * Module for injecting the required mappers.
 */
val mapperModule = module {

    // The two data mappers have no dependencies, so they resolve without any other definition
    // present.
    factory {
        DataDtoMapper()
    }

    factory {
        DataDaoMapper()
    }

    factory {
        ProfileDtoMapper(get())
    }

    factory {
        ProfileDaoMapper(get())
    }

    factory {
        ProfileListDtoMapper(get())
    }

    factory {
        ProfileListDaoMapper(get())
    }

    factory {
        ScopeListDtoMapper(get())
    }

    factory {
        ScopeListDaoMapper(get())
    }
}
