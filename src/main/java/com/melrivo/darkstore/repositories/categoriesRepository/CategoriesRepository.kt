/*
 * Abstracts loading one store's categories into a CategoriesResult that callers branch on.
 */
package com.melrivo.darkstore.repositories.categoriesRepository

import com.melrivo.darkstore.repositories.categoriesRepository.model.CategoriesResult

interface CategoriesRepository {
    suspend fun fetchCategories(storeId: String): CategoriesResult
}
