/*
 * Retrofit endpoint that loads the sub-categories and their products for one category of one dark
 * store.
 */
package com.melrivo.darkstore.repositories.subCategoryProducts.remoteDataSource

import com.melrivo.darkstore.repositories.subCategoryProducts.model.SubCategoryRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface SubCategoryProductsApi {

    /**
     * Both ids fill the path segments. The call suspends until the body is parsed, and it throws
     * instead when the HTTP status is not a success.
     */
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/categories/{category_id}/sub-categories")
    suspend fun fetchSubCategoriesProducts(
        @Path("darkstore_id") storeId: String,
        @Path("category_id") categoryId: String
    ): SubCategoryRepositoryDTO
}
