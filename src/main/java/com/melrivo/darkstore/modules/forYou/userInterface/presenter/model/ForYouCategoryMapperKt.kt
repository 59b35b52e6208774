package com.melrivo.darkstore.modules.forYou.userInterface.presenter.model

import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.model.ForYouCategory

/**
 * Convert from [ForYouCategory] technical to [CategoryUiModel]
 *
 * @param this is the current item which will convert to uiModel
 * @return the ui model
 */
fun ForYouCategory.toUiModel(): CategoryUiModel = CategoryUiModel(
    id = id,
    title = name,
    imageUrl = banner,
)
