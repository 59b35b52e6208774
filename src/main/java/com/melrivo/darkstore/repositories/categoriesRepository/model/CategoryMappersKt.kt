/*
 * Converts a category DTO into the business model. It keeps id and name and prefers avatar2,
 * falling back to avatar when avatar2 is null or empty.
 */
package com.melrivo.darkstore.repositories.categoriesRepository.model

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel
import com.melrivo.darkstore.repositories.communModels.CategoryRepositoryDTO

internal fun CategoryRepositoryDTO.toCategoryModel() = CategoriesDetailsBusinessModel(
    id = id,
    name = name,
    avatar = if(secondaryAvatar.isNullOrEmpty()) primaryAvatar else secondaryAvatar

)
