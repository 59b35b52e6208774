/*
 * Wraps a list of ForYouCategory entries under its data property.
 */
package com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.model

data class ForYouCategories(
    val data: List<ForYouCategory>,
)
