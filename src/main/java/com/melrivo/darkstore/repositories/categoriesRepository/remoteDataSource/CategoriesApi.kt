/*
 * Retrofit GET for a dark store's categories. The store id fills the {darkstore_id} path segment,
 * and every call sends isSection=false.
 */
package com.melrivo.darkstore.repositories.categoriesRepository.remoteDataSource

import com.melrivo.darkstore.repositories.categoriesRepository.model.CategoriesRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

internal interface CategoriesApi {
    @GET ("/mobile/users/v2/darkstores/{darkstore_id}/categories?isSection=false")
    suspend fun fetchCategories(@Path("darkstore_id") storeId: String) : CategoriesRepositoryDTO
}
