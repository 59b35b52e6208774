package com.melrivo.darkstore.di.containers.modules.forYou.data

import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.repositories.forYouRepository.ForYouRepository
import com.melrivo.darkstore.repositories.forYouRepository.ForYouRepositoryImpl
import com.melrivo.darkstore.repositories.forYouRepository.remoteDataSource.ForYouApi

object ForYouDataModule {
    private var forYouRepository: ForYouRepository? = null

    fun clear() {
        forYouRepository = null
    }

    /**
     * The ForYouApi proxy is created once from RetrofitContainer.getRetrofit(). After clear(), the next
     * call creates a new proxy and repository.
     */
    fun getForYouRepository(): ForYouRepository {
        return forYouRepository ?: run {
            val api = RetrofitContainer.getRetrofit().create(ForYouApi::class.java)
            ForYouRepositoryImpl(api)
                .also { forYouRepository = it }
        }
    }
}
