/*
 * Lazily builds and caches one RecipesListRepository backed by a Retrofit-created CarouselListApi.
 * Every caller of getRepository shares that instance until clearRepository drops it, and the next
 * call then builds a fresh one.
 */
package com.melrivo.darkstore.di.containers.modules.recipesList.data

import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.repositories.recipesListRepository.RecipesListRepository
import com.melrivo.darkstore.repositories.recipesListRepository.RecipesListRepositoryImpl
import com.melrivo.darkstore.repositories.recipesListRepository.remoteDataSource.CarouselListApi

internal object RecipesListRepositoryProvider {
    private var repository: RecipesListRepository? = null

    internal fun getRepository(): RecipesListRepository {
        // The Elvis returns the cached instance; only when it is null does it build one and store
        // it through also before returning it.
        return repository ?: createRepository().also { repository = it }
    }

    internal fun clearRepository() {
        repository = null
    }

    private fun createRepository(): RecipesListRepository {
        val api = RetrofitContainer.getRetrofit().create(CarouselListApi::class.java)
        return RecipesListRepositoryImpl(api)
    }
}
