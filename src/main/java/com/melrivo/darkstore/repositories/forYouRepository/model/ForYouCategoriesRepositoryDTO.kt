package com.melrivo.darkstore.repositories.forYouRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.CategoryDTO

/**
 * The response envelope; the categories sit under the "data" key.
 */
internal data class ForYouCategoriesRepositoryDTO(
    @SerializedName("data")
    val categories : List<CategoryDTO>
)
