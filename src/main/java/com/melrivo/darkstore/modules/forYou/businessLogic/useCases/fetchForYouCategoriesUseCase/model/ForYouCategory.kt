package com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.model

/**
 * A category shown in the "for you" row, with the banner image to show for it.
 */
data class ForYouCategory(
    val id: String,
    val name: String,
    val banner: String,
)
