/*
 * Binds BannerRepository to one shared BannerRepositoryImpl whose API service is resolved through
 * Koin.
 */
package com.example.melrivo_banner.di

import com.example.melrivo_banner.data.repository.BannerRepositoryImpl
import com.example.melrivo_banner.domain.repository.BannerRepository
import org.koin.dsl.module

val repositoryModule = module {
    single<BannerRepository> { BannerRepositoryImpl(get()) }
}
