/*
 * Koin module that builds a new CountryMapper on every injection.
 */
package com.melrivo.auth.di

import com.melrivo.auth.mapper.CountryMapper
import org.koin.dsl.module

val mapperModule = module {
    factory { CountryMapper() }
}
