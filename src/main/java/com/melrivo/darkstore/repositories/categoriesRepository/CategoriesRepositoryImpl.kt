/*
 * Fetches a store's categories through CategoriesApi and turns the outcome into a
 * CategoriesResult. A successful response becomes Success, with each DTO mapped to a business
 * model. Any thrown exception goes to ErrorMapper instead.
 */
package com.melrivo.darkstore.repositories.categoriesRepository

import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.categoriesRepository.model.CategoriesResult
import com.melrivo.darkstore.repositories.categoriesRepository.model.toCategoryModel
import com.melrivo.darkstore.repositories.categoriesRepository.remoteDataSource.CategoriesApi

internal class CategoriesRepositoryImpl(private val categoriesApi: CategoriesApi) : CategoriesRepository {
    override suspend fun fetchCategories(storeId: String) =
        try {
            categoriesApi.fetchCategories(storeId = storeId)
                .run {
                    CategoriesResult.Success(
                        data = categoriesList.map { it.toCategoryModel() }
                    )
                }
        } catch (error: Exception) {
            // ErrorMapper picks, from the exception, whether the caller gets Failure (the
            // network-error result) or Empty (the server-error result).
            ErrorMapper.resolveError(
                error,
                networkError = CategoriesResult.Failure,
                serverError = CategoriesResult.Empty,
            )
        }
}
