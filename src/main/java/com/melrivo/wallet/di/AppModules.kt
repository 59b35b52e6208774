/*
 * Koin modules, exposed through getters: one ApiInterface is built once from the injected
 * RetrofitProvider's Retrofit, and each AccountRepository injection gets a new PinRepositoryImpl
 * that shares it.
 */
package com.melrivo.wallet.di

import com.melrivo.wallet.backend.data.server.services.ApiInterface
import com.melrivo.wallet.boundary.repo.AccountRepository
import com.melrivo.wallet.common.RetrofitProvider
import com.melrivo.wallet.repo.PinRepositoryImpl
import org.koin.dsl.module

object AppModules {

private val apiModule = module {
    single {
        get<RetrofitProvider>().retrofit.create(
            ApiInterface::class.java
        )
    }
}
private val repositoryModule = module {
    factory<AccountRepository> {
        PinRepositoryImpl(apiInterface = get<ApiInterface>())
    }
}

fun getApiModule() = apiModule
fun getRepositoryModule() = repositoryModule
}
