package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.model.RecentSearchKeywordModel

/**
 * Field-for-field copy; id and keyword pass through unchanged.
 */
internal fun RecentSearchKeywordModel.toRecentSearchKeywordPresenterModel() =
    RecentSearchKeywordPresenterModel(
        id = this.id,
        keyword = this.keyword
    )
