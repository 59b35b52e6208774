/*
 * Fetches a store's For You categories through ForYouApi and maps the response DTO to the domain
 * model. Any exception is turned into a ForYouCategoriesResult rather than thrown to the caller.
 */
package com.melrivo.darkstore.repositories.forYouRepository

import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.forYouRepository.model.ForYouCategoriesResult
import com.melrivo.darkstore.repositories.forYouRepository.model.toForYouCategories
import com.melrivo.darkstore.repositories.forYouRepository.remoteDataSource.ForYouApi

internal class ForYouRepositoryImpl(
    private val forYouApi: ForYouApi
) : ForYouRepository {

    override suspend fun fetchForYouCategories(storeId: String): ForYouCategoriesResult {
        return try {
            ForYouCategoriesResult.Success(forYouApi.fetchForYouCategoriesList(storeId).toForYouCategories())
        } catch (e : Exception) {
            // Any exception from the request or the mapping, cancellation included, goes to
            // ErrorMapper along with the result to use for each kind of error.
            ErrorMapper.resolveError(
                exception = e,
                networkError = ForYouCategoriesResult.Failure,
                serverError = ForYouCategoriesResult.Loading,
                cancelled = ForYouCategoriesResult.Failure
            )
        }
    }
}
