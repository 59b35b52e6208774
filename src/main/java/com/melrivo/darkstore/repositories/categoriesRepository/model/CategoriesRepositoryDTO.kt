/*
 * Gson wrapper for the categories response, which unpacks the top-level "data" array into
 * CategoryRepositoryDTO items.
 */
package com.melrivo.darkstore.repositories.categoriesRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.CategoryRepositoryDTO

internal data class CategoriesRepositoryDTO(
    @SerializedName("data")
    val categoriesList: List<CategoryRepositoryDTO>
)
