/*
 * Immutable category record with an id, a name and an optional avatar.
 */
package com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model

data class CategoriesDetailsBusinessModel(val id: String, val name: String, val avatar: String?)
