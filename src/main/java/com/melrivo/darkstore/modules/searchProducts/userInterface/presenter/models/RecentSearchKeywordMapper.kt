/*
 * Maps a recent-search keyword from the business layer to its presenter model, carrying id and
 * keyword over unchanged.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.model.RecentSearchKeywordBusinessModel

internal fun RecentSearchKeywordBusinessModel.toRecentSearchKeywordPresenterModel() =
    RecentSearchKeywordPresenterModel(
        id = this.id,
        keyword = this.keyword
    )
