/*
 * Three outcomes of a categories fetch: Failure and Empty are singletons with no payload, while
 * Success holds the mapped category list.
 */
package com.melrivo.darkstore.repositories.categoriesRepository.model

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel

sealed interface CategoriesResult {
    object Failure : CategoriesResult
    object Empty : CategoriesResult
    data class Success(val data: List<CategoriesDetailsBusinessModel>) : CategoriesResult
}
