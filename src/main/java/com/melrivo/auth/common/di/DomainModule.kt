/*
 * Registers the authentication domain mappers as Koin singletons, so every consumer shares one
 * instance of each, and mappers with a constructor argument get it from Koin.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.domain.mapper.AuthRequestMapper
import com.melrivo.auth.domain.mapper.CredentialsDTOMapper
import com.melrivo.auth.domain.mapper.DataDAOMapper
import com.melrivo.auth.domain.mapper.DataDTOMapper
import com.melrivo.auth.domain.mapper.ScopeDAOMapper
import com.melrivo.auth.domain.mapper.ScopeDTOMapper
import com.melrivo.auth.domain.mapper.ScopeListDAOMapper
import com.melrivo.auth.domain.mapper.ScopeListDTOMapper
import com.melrivo.auth.domain.mapper.SessionDTOMapper
import com.melrivo.auth.domain.mapper.UserProfileDAOMapper
import com.melrivo.auth.domain.mapper.UserProfileDTOMapper
import com.melrivo.auth.domain.mapper.UserStatusDTOMapper
import org.koin.dsl.module

private val domainModule = module {
    single { CredentialsDTOMapper() }
    single { AuthRequestMapper() }
    single { DataDAOMapper() }
    // Koin resolves get() by the constructor's parameter type when the singleton is first created,
    // so declaration order does not matter, but that type must be registered in a loaded module.
    single { ScopeDAOMapper(get()) }
    single { DataDTOMapper() }
    single { ScopeDTOMapper(get()) }
    single { ScopeListDAOMapper(get()) }
    single { ScopeListDTOMapper(get()) }
    single { UserProfileDAOMapper(get()) }
    single { UserProfileDTOMapper(get()) }
    single { SessionDTOMapper(get()) }
    single { UserStatusDTOMapper(get()) }
}

/**
 * Returns the same module object on every call.
 */
fun getDomainModule() = domainModule
