/*
 * Lazily builds one CategoriesRepositoryImpl whose CategoriesApi is a Retrofit-generated
 * implementation of that interface, made from the shared Retrofit instance, and caches it until
 * clear().
 */
package com.melrivo.darkstore.di.containers.modules.categories.data

import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.repositories.categoriesRepository.CategoriesRepository
import com.melrivo.darkstore.repositories.categoriesRepository.CategoriesRepositoryImpl
import com.melrivo.darkstore.repositories.categoriesRepository.remoteDataSource.CategoriesApi

object CategoriesRepositoryProvider {
    private var categoriesRepository: CategoriesRepository? = null

    fun getCategoriesRepository(): CategoriesRepository {
        if (categoriesRepository == null) {
            categoriesRepository = CategoriesRepositoryImpl(
                categoriesApi = RetrofitContainer.getRetrofit().create(CategoriesApi::class.java)
            )
        }
        return categoriesRepository!!
    }

    /**
     * After this, the next get call creates a new API implementation and repository, while use
     * cases built earlier keep the old repository.
     */
    fun clear() {
        categoriesRepository = null
    }
}
