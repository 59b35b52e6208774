/*
 * Gson envelope for the For You response, holding the category list under the JSON "data" key.
 */
package com.melrivo.darkstore.repositories.forYouRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.CategoryRepositoryDTO

data class ForYouCategoriesRepositoryDto(
    @SerializedName("data")
    val categories : List<CategoryRepositoryDTO>
)
